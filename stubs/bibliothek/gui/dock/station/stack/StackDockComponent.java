// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.station.stack;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;

import java.awt.Component;

import javax.swing.Icon;

/**
 * The tabbed component of a stack station.
 */
public interface StackDockComponent {
    /**
     * Adds a tab.
     * @param title the title of the tab
     * @param icon the icon of the tab
     * @param comp the content of the tab
     * @param dockable the dockable of the tab
     */
    void addTab(String title, Icon icon, Component comp, Dockable dockable);

    /** @param index the index of the tab to remove */
    void remove(int index);

    /** @return the index of the selected tab, -1 if none */
    int getSelectedIndex();

    /** @param index the index of the tab to select */
    void setSelectedIndex(int index);

    /** @return the component to show */
    Component getComponent();

    /** @param controller the controller in whose realm this component works */
    void setController(DockController controller);
}
