package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.themes.color.TabColor;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * A one pixel outline in the colour of the stack border, optionally with rounded corners.
 */
public class MercuryClassicBorder implements Border {
    /** The colour of the outline */
    private final TabColor colorStackBorder = MercuryTabComponent.createBorderColor();
    /** Whether the corner pixels take the background of the component */
    private final boolean fillEdges;

    /**
     * Creates a new border.
     *
     * @param controller the controller in whose realm this border is used
     * @param fillEdges whether the corner pixels take the background of the component, so the outline
     *            looks rounded
     */
    public MercuryClassicBorder(DockController controller, boolean fillEdges) {
        this.fillEdges = fillEdges;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        g.setColor(colorStackBorder.value());
        g.drawRect(x, y, width - 1, height - 1);
        if (fillEdges) {
            int right = x + width - 1;
            int bottom = y + height - 1;
            g.setColor(c.getBackground());
            g.drawLine(x, y, x, y);
            g.drawLine(right, y, right, y);
            g.drawLine(x, bottom, x, bottom);
            g.drawLine(right, bottom, right, bottom);
        }
    }

    public Insets getBorderInsets(Component c) {
        return new Insets(1, 1, 1, 1);
    }

    public boolean isBorderOpaque() {
        return false;
    }
}
