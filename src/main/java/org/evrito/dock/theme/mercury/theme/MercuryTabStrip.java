package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabComponent;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabStripPainter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The tab strip of a {@link MercuryTabbedComponent}: the tabs from left to right, the owner's item panel at
 * the right end.
 */
public class MercuryTabStrip extends JComponent {
    private static final long serialVersionUID = 7296184025573907742L;

    /** The component showing this strip */
    private final MercuryTabbedComponent owner;

    /**
     * Creates a new strip.
     *
     * @param owner the component showing this strip
     */
    public MercuryTabStrip(MercuryTabbedComponent owner) {
        this.owner = owner;
        add(owner.getItemPanel());
    }

    /**
     * Places the tabs at their preferred widths, or at their minimum widths when the preferred widths do not
     * fit beside the item panel. Each tab moves left by its overlap.
     */
    @Override
    public void doLayout() {
        Component items = owner.getItemPanel();
        int itemsWidth = items.getPreferredSize().width;
        int width = 0;
        for (int i = 0; i < owner.getTabCount(); i++) {
            width += owner.getTabAt(i).getComponent().getPreferredSize().width;
        }
        boolean fits = width <= getWidth() - itemsWidth;
        int x = 0;
        for (int i = 0; i < owner.getTabCount(); i++) {
            TabComponent tab = owner.getTabAt(i);
            Component component = tab.getComponent();
            Dimension size = fits ? component.getPreferredSize() : component.getMinimumSize();
            x -= tab.getOverlap();
            component.setBounds(x, 0, size.width, getHeight());
            x += size.width;
        }
        items.setBounds(getWidth() - itemsWidth, 0, itemsWidth, getHeight());
    }

    /**
     * The preferred widths of the tabs and of the item panel side by side, at the height of the tallest.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension result = new Dimension();
        for (Component child : getComponents()) {
            Dimension size = child.getPreferredSize();
            result.width += size.width;
            result.height = Math.max(result.height, size.height);
        }
        return result;
    }

    @Override
    protected void paintComponent(Graphics g) {
        TabStripPainter painter = owner.getTabStripPainter();
        if (painter != null) {
            painter.paintTabStrip(this, g);
        }
    }
}
