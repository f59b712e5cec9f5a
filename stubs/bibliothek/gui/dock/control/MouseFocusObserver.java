// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.control;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;

import java.awt.Component;

/**
 * Focuses the dockable on which the mouse was pressed.
 */
public abstract class MouseFocusObserver {
    private final DockController controller;

    /** @param controller the controller to focus with @param setup its setup steps */
    public MouseFocusObserver(DockController controller, ControllerSetupCollection setup) {
        this.controller = controller;
    }

    /** @return the controller to focus with */
    public DockController getController() {
        return controller;
    }

    /**
     * Focuses the dockable that <code>component</code> belongs to.
     * @param component the component that was pressed
     * @param checkParents whether a component inside a dockable counts, or only a dockable's own component
     */
    protected void check(Component component, boolean checkParents) {
        Dockable dockable = controller.searchDockable(component);
        if (dockable != null && (checkParents || dockable.getComponent() == component)) {
            controller.setFocusedDockable(dockable, false, false);
        }
    }
}
