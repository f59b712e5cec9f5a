package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabListener;
import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.event.DockableFocusListener;
import bibliothek.gui.dock.station.stack.StackDockComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * {@link StackDockComponent} of the Mercury theme: a panel filled by one {@link MercuryTabbedComponent}.
 */
public class MercuryStackDockComponent extends JPanel implements StackDockComponent, TabListener {
    private static final long serialVersionUID = -1562383720466180290L;

    /** The tabs shown by this component */
    private final MercuryTabbedComponent tabs;
    /** The controller in whose realm this component works */
    private DockController controller;
    /** Marks the tab of the controller's focused dockable */
    private final DockableFocusListener focusListener = new DockableFocusListener() {
        public void dockableFocused(DockController controller, Dockable focused) {
            tabs.setFocusedTab(focused);
        }
    };

    /**
     * Creates a new component.
     *
     * @param theme the theme to use
     * @param station the station for which this component is used
     */
    public MercuryStackDockComponent(MercuryTheme theme, DockStation station) {
        super(new BorderLayout());
        tabs = new MercuryTabbedComponent(theme, station);
        tabs.addTabListener(this);
        add(tabs, BorderLayout.CENTER);
    }

    /**
     * Gets the tabs shown by this component.
     *
     * @return the tabs
     */
    public MercuryTabbedComponent getTabs() {
        return tabs;
    }

    /**
     * Adds <code>dockable</code> as the last tab and selects it.
     */
    public void addTab(String title, Icon icon, Component comp, Dockable dockable) {
        tabs.insertTab(dockable, tabs.getTabCount());
        tabs.setSelectedTab(tabs.getTabCount() - 1);
    }

    @Override
    public void remove(int index) {
        tabs.removeTab(index);
    }

    /**
     * Removes every tab.
     */
    @Override
    public void removeAll() {
        while (tabs.getTabCount() > 0) {
            tabs.removeTab(0);
        }
    }

    /**
     * Gets the number of tabs.
     *
     * @return the number of tabs
     */
    public int getTabCount() {
        return tabs.getTabCount();
    }

    public int getSelectedIndex() {
        return tabs.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
        tabs.setSelectedTab(index);
    }

    /**
     * Gets the bounds of a tab.
     *
     * @param index the index of the tab
     * @return the bounds in the coordinates of this component
     */
    public Rectangle getBoundsAt(int index) {
        return SwingUtilities.convertRectangle(tabs, tabs.getBoundsAt(index), this);
    }

    public Component getComponent() {
        return this;
    }

    /**
     * Hands <code>controller</code> to the tabs and follows its focused dockable.
     */
    public void setController(DockController controller) {
        if (this.controller != null) {
            this.controller.removeDockableFocusListener(focusListener);
        }
        this.controller = controller;
        tabs.setController(controller);
        if (controller != null) {
            controller.addDockableFocusListener(focusListener);
        }
    }

    /**
     * Shows the actions of the selected dockable in the tab strip.
     */
    public void tabChanged(Dockable dockable) {
        tabs.set(dockable, dockable == null ? null : dockable.getGlobalActionOffers());
    }
}
