package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.rex.RexTabbedComponent;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabStripPainter;
import bibliothek.gui.DockController;
import bibliothek.gui.dock.themes.color.TabColor;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Paints the background of a tab strip and a line along its bottom that leaves out the selected tab, so that
 * this tab joins its content.
 */
public class MercuryTabStripPainter implements TabStripPainter {
    /** The component whose strip is painted */
    private final RexTabbedComponent component;
    /** The colour of the line */
    private final TabColor colorStackBorder = MercuryTabComponent.createBorderColor();

    /**
     * Creates a new painter.
     *
     * @param component the component whose strip is painted
     */
    public MercuryTabStripPainter(RexTabbedComponent component) {
        this.component = component;
    }

    public void setController(DockController controller) {
        // nothing to do: the colours do not depend on the controller
    }

    public void paintTabStrip(Component tabStrip, Graphics g) {
        int width = tabStrip.getWidth();
        int y = tabStrip.getHeight() - 1;
        g.setColor(tabStrip.getBackground());
        g.fillRect(0, 0, width, y + 1);
        g.setColor(colorStackBorder.value());
        int selected = component.getSelectedIndex();
        if (selected < 0) {
            g.fillRect(0, y, width, 1);
        } else {
            Rectangle tab = component.getTabAt(selected).getComponent().getBounds();
            g.fillRect(0, y, tab.x, 1);
            g.fillRect(tab.x + tab.width, y, width - tab.x - tab.width, 1);
        }
    }
}
