// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse.rex;

import bibliothek.extension.gui.dock.theme.EclipseTheme;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabComponent;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabListener;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabPainter;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabStripPainter;
import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.StackDockStation;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A tab strip on top of a content area that shows the selected dockable's component.
 */
public class RexTabbedComponent extends JComponent {
    /** The strip holding the tab components. */
    protected JComponent tabStrip = new JPanel();
    private final JPanel content = new JPanel(new CardLayout());
    private final DockStation station;
    private final List<Dockable> dockables = new ArrayList<Dockable>();
    private final List<TabComponent> tabs = new ArrayList<TabComponent>();
    private final List<TabListener> listeners = new ArrayList<TabListener>();
    private DockController controller;
    private TabPainter painter;
    private TabStripPainter stripPainter;
    private int selected = -1;
    private final MouseListener mouse = new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent e) {
            setSelectedTab(indexOfTab(e.getComponent()));
            mouseReleased(e);
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            int index = indexOfTab(e.getComponent());
            if (index >= 0) {
                popup(dockables.get(index), e);
            }
        }
    };

    /**
     * @param theme the theme of this component
     * @param station the station shown
     */
    public RexTabbedComponent(EclipseTheme theme, DockStation station) {
        this.station = station;
        setLayout(new BorderLayout());
        add(tabStrip, BorderLayout.NORTH);
        add(content);
    }

    /** @param strip the new strip; the tab components move onto it */
    public void setTabStrip(JComponent strip) {
        remove(tabStrip);
        tabStrip = strip;
        for (TabComponent tab : tabs) {
            strip.add(tab.getComponent());
        }
        add(strip, BorderLayout.NORTH);
        revalidate();
    }

    /** @param painter the painter; makes the strip painter and every tab component anew */
    public void setTabPainter(TabPainter painter) {
        this.painter = painter;
        stripPainter = painter.createTabStripPainter(this);
        stripPainter.setController(controller);
        rebuild();
    }

    /** @return the painter of the tabs */
    public TabPainter getTabPainter() {
        return painter;
    }

    /** @return the painter of the strip */
    public TabStripPainter getTabStripPainter() {
        return stripPainter;
    }

    /** @param controller the controller; given to the strip painter, and the tab components are made anew */
    public void setController(DockController controller) {
        this.controller = controller;
        if (stripPainter != null) {
            stripPainter.setController(controller);
        }
        rebuild();
    }

    /** @return the controller, or <code>null</code> */
    public DockController getController() {
        return controller;
    }

    /** @return the station shown */
    public DockStation getStation() {
        return station;
    }

    /** Inserts a tab; selects it when no tab was selected. */
    public void insertTab(Dockable dockable, int index) {
        int at = index < tabs.size() ? tabStrip.getComponentZOrder(tabs.get(index).getComponent()) : -1;
        if (index <= selected) {
            selected++;
        }
        dockables.add(index, dockable);
        tabs.add(index, createTab(index, at));
        content.add(dockable.getComponent(), key(dockable.getComponent()));
        for (int i = index + 1; i < tabs.size(); i++) {
            tabs.get(i).setIndex(i);
        }
        if (selected == -1) {
            setSelectedTab(index);
        }
        revalidate();
        repaint();
    }

    /** Removes a tab; when it was selected, selects its successor, else its predecessor. */
    public void removeTab(int index) {
        TabComponent tab = tabs.remove(index);
        tab.unbind();
        tabStrip.remove(tab.getComponent());
        content.remove(dockables.remove(index).getComponent());
        for (int i = index; i < tabs.size(); i++) {
            tabs.get(i).setIndex(i);
        }
        if (index < selected) {
            selected--;
        } else if (index == selected) {
            selected = -1;
            setSelectedTab(Math.min(index, tabs.size() - 1));
        }
        revalidate();
        repaint();
    }

    /** @param index the tab to select and show, -1 for none */
    public void setSelectedTab(int index) {
        if (selected >= 0) {
            tabs.get(selected).setSelected(false);
        }
        selected = index;
        Dockable dockable = index < 0 ? null : dockables.get(index);
        if (dockable != null) {
            tabs.get(index).setSelected(true);
            ((CardLayout) content.getLayout()).show(content, key(dockable.getComponent()));
        }
        for (TabComponent tab : tabs) {
            tab.update();
        }
        for (TabListener listener : listeners) {
            listener.tabChanged(dockable);
        }
        repaint();
    }

    /** @param listener told when the selection changes */
    public void addTabListener(TabListener listener) {
        listeners.add(listener);
    }

    /** @return the index of the selected tab, -1 if none */
    public int getSelectedIndex() {
        return selected;
    }

    /** @return the selected tab, <code>null</code> if none */
    public TabComponent getSelectedTab() {
        return selected < 0 ? null : tabs.get(selected);
    }

    /** @return the tab at an index */
    public TabComponent getTabAt(int index) {
        return tabs.get(index);
    }

    /** @return the index of the dockable's tab, -1 if none */
    public int indexOf(Dockable dockable) {
        return dockables.indexOf(dockable);
    }

    /** @return the number of tabs */
    public int getTabCount() {
        return dockables.size();
    }

    /** @param dockable the dockable whose tab shows the focus, the others not */
    public void setFocusedTab(Dockable dockable) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setFocused(dockables.get(i) == dockable);
        }
    }

    /** @return the bounds of a tab in this component's coordinates */
    public Rectangle getBoundsAt(int index) {
        return SwingUtilities.convertRectangle(tabStrip, tabs.get(index).getComponent().getBounds(), this);
    }

    /** @return the distances from this component's edges to the content area */
    public Insets getContentInsets() {
        Insets insets = getInsets();
        return new Insets(insets.top + tabStrip.getPreferredSize().height, insets.left, insets.bottom, insets.right);
    }

    /** Called on a mouse press or release on a tab; empty here. */
    protected void popup(Dockable dockable, MouseEvent e) {
    }

    private TabComponent createTab(int index, int at) {
        StackDockStation stack = station instanceof StackDockStation ? (StackDockStation) station : null;
        TabComponent tab = painter.createTabComponent(controller, this, stack, dockables.get(index), index);
        tab.bind();
        tab.setSelected(index == selected);
        tab.getComponent().addMouseListener(mouse);
        tabStrip.add(tab.getComponent(), at);
        return tab;
    }

    private void rebuild() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).unbind();
            tabStrip.remove(tabs.get(i).getComponent());
            tabs.set(i, createTab(i, -1));
        }
        revalidate();
        repaint();
    }

    private int indexOfTab(Component component) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getComponent() == component) {
                return i;
            }
        }
        return -1;
    }

    private static String key(Component component) {
        return Integer.toString(System.identityHashCode(component));
    }
}
