// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse.rex.tab;

import bibliothek.extension.gui.dock.theme.eclipse.rex.RexTabbedComponent;
import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.StackDockStation;

import javax.swing.border.Border;

/**
 * Makes the parts that draw a tabbed component.
 */
public interface TabPainter {
    /**
     * @param component the component whose strip is painted
     * @return a new strip painter
     */
    TabStripPainter createTabStripPainter(RexTabbedComponent component);

    /**
     * @param controller the controller, may be <code>null</code>
     * @param component the component that shows the tab
     * @param station the stack station, may be <code>null</code>
     * @param dockable the dockable of the tab
     * @param index the index of the tab
     * @return a new tab
     */
    TabComponent createTabComponent(DockController controller, RexTabbedComponent component, StackDockStation station,
            Dockable dockable, int index);

    /**
     * @param controller the controller
     * @param station the station shown by the component
     * @param component the tabbed component
     * @return the border around the tabbed component
     */
    Border getFullBorder(DockController controller, DockStation station, RexTabbedComponent component);

    /**
     * @param controller the controller
     * @param dockable the dockable shown
     * @return the border around a displayer
     */
    Border getFullBorder(DockController controller, Dockable dockable);
}
