// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

import bibliothek.gui.Dockable;

/**
 * An action that opens a menu of other actions.
 */
public interface MenuDockAction extends StandardDockAction {
    /** @param dockable the dockable shown with this action @return the entries of the menu */
    DockActionSource getMenu(Dockable dockable);
}
