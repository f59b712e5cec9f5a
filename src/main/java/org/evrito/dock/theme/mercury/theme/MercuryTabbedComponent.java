/*
 * Swing tab strip for a dock station, built on the Rex tabbed component, that adds a panel for
 * action buttons, a tab painter and outer border chosen by the Mercury style property, and a
 * most-recently-selected list of tab indices. Each selection moves its index to the front of that
 * list. insertTab and removeTab raise adjustingRecent so that selections made by the superclass
 * during the call are only remembered; they then shift the stored indices and move the remembered
 * selection to the front. The style follows the controller's properties once setController is
 * called.
 */
package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.EclipseTheme;
import bibliothek.extension.gui.dock.theme.eclipse.rex.RexTabbedComponent;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabPainter;
import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ActionPopup;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.util.PropertyValue;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JComponent;

/**
 * Tabbed component of the Mercury theme, with a panel for tab buttons.
 */
public class MercuryTabbedComponent extends RexTabbedComponent {

    private static final long serialVersionUID = -4555164574566168466L;
    /**
     * Holds the buttons set through set(Dockable, DockActionSource); it is transparent so the
     * strip's own painting shows behind it.
     */
    private final MercuryTabButtonPanel itemPanel;
    /**
     * On each style change it swaps the tab painter and rebuilds the outer border.
     */
    private final PropertyValue<MercuryStyle> style;
    /**
     * Tab indices ordered from most to least recently selected, without duplicates; it may hold
     * fewer indices than there are tabs.
     */
    private final List<Integer> recentTabs = new ArrayList<Integer>();
    /**
     * Whether the set of recent tabs is being changed at the moment.
     */
    private boolean adjustingRecent;
    /**
     * If the set of recent tabs is being changed at the moment, then this is the index of the currently
     * selected tab.
     */
    private int recentSelected;

    public MercuryTabbedComponent(EclipseTheme theme, DockStation station) {
        super(theme, station);

        style = new PropertyValue<MercuryStyle>(MercuryTheme.STYLE) {
            @Override
            protected void valueChanged(MercuryStyle oldValue, MercuryStyle newValue) {
                setTabPainter(newValue);
                updateFullBorder();
            }
        };

        itemPanel = new MercuryTabButtonPanel(true);
        itemPanel.setOpaque(false);
        setTabStrip(new MercuryTabStrip(this));

        setTabPainter(MercuryTheme.DEFAULT_STYLE);
        updateFullBorder();

        setFocusable(false);
    }

    public JComponent getTabStrip() {
        return tabStrip;
    }

    public void set(Dockable dockable, DockActionSource source) {
        itemPanel.set(dockable, source);
    }

    public MercuryTabButtonPanel getItemPanel() {
        return itemPanel;
    }

    /**
     * Updates the border which displays the outer part of the drawing (outline of the drawing, background, ...)
     */
    protected void updateFullBorder() {
        // style is null until the constructor assigns it, so an earlier call does nothing. Without
        // a controller, a station and a painter the border is cleared.
        if (style != null) {
            TabPainter painter = style.getValue();
            DockController controller = getController();
            DockStation station = getStation();

            if (controller != null && station != null && painter != null) {
                setBorder(painter.getFullBorder(controller, station, this));
            } else {
                setBorder(null);
            }
        }
    }

    /**
     * Appends the lowest tab indices not yet listed until the list reaches count. With 4 tabs, a
     * list of [2] and count 3, it adds 0 and then 1, giving [2, 0, 1]. The caller must keep count
     * at or below getTabCount(), or no unused index is left to add.
     */
    private void addRecentTabs(int count) {
        while (recentTabs.size() < count) {
            for (int i = 0; i < getTabCount(); i++) {
                Integer value = i;
                if (!recentTabs.contains(value)) {
                    recentTabs.add(value);
                    break;
                }
            }
        }
    }

    public int[] getRecentTabs(int count) {
        // Clamping here is what lets addRecentTabs always find enough unused indices.
        if (count > getTabCount()) {
            count = getTabCount();
        }
        if (recentTabs.size() < count) {
            addRecentTabs(count);
        }
        int[] recent = new int[count];
        for (int i = 0; i < recent.length; i++) {
            recent[i] = recentTabs.get(i);
        }
        return recent;
    }

    @Override
    public void setSelectedTab(int index) {
        super.setSelectedTab(index);

        if (adjustingRecent) {
            recentSelected = index;
        } else {
            // Boxing makes remove(Object) drop the value instead of the element at that position.
            Integer indexValue = index;
            recentTabs.remove(indexValue);
            recentTabs.add(0, indexValue);
        }
    }

    @Override
    public void removeTab(int index) {
        adjustingRecent = true;
        // -1 means the superclass selected nothing while the tab was being removed.
        recentSelected = -1;
        try {
            super.removeTab(index);
        } finally {
            adjustingRecent = false;
        }

        ListIterator<Integer> i = recentTabs.listIterator();
        while (i.hasNext()) {
            int value = i.next();
            // Drops the removed index and closes the gap. Removing tab 1 from [3, 1, 0] gives [2,
            // 0].
            if (value == index) {
                i.remove();
            } else if (value > index) {
                i.set(value - 1);
            }
        }

        if (recentSelected != -1) {
            Integer indexValue = recentSelected;
            recentTabs.remove(indexValue);
            recentTabs.add(0, indexValue);
        }
    }

    @Override
    public void insertTab(Dockable dockable, int index) {
        adjustingRecent = true;
        recentSelected = -1;
        try {
            super.insertTab(dockable, index);
        } finally {
            adjustingRecent = false;
        }

        ListIterator<Integer> i = recentTabs.listIterator();
        while (i.hasNext()) {
            int value = i.next();
            // Indices at or after the insertion point move up by one, and any that would reach
            // past the last tab are dropped. Inserting at 1 into [2, 0, 1] with 4 tabs afterwards
            // gives [3, 0, 2].
            if (value >= index) {
                if (value + 1 >= getTabCount()) {
                    i.remove();
                } else {
                    i.set(value + 1);
                }
            }
        }

        // The new tab goes to the end as least recent, so [3, 0, 2] becomes [3, 0, 2, 1].
        recentTabs.add(index);

        if (recentSelected != -1) {
            Integer indexValue = recentSelected;
            recentTabs.remove(indexValue);
            recentTabs.add(0, indexValue);
        }
    }

    @Override
    public void setController(DockController controller) {
        super.setController(controller);
        // A null controller detaches the style from any properties. The border is rebuilt
        // afterwards because it depends on the controller even if the style value stays the same.
        style.setProperties(controller == null ? null : controller.getProperties());
        updateFullBorder();
    }

    protected void popup(final Dockable tab, MouseEvent e) {
        // Only an unconsumed popup-trigger event opens a menu; it lists the tab's global action
        // offers at the mouse position.
        if (!e.isConsumed() && e.isPopupTrigger()) {
            ActionPopup actionPopup = new ActionPopup(true) {
                @Override
                protected Dockable getDockable() {
                    return tab;
                }

                @Override
                protected DockActionSource getSource() {
                    return getDockable().getGlobalActionOffers();
                }

                @Override
                protected boolean isEnabled() {
                    return true;
                }
            };
            actionPopup.popup(e.getComponent(), e.getX(), e.getY());
        }
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // The border is painted again after the children so that it lies on top of them.
        paintBorder(g);
    }
}
