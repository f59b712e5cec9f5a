// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.control;

import bibliothek.gui.DockController;

/**
 * Makes a {@link DefaultMouseFocusObserver}.
 */
public class DefaultDockControllerFactory implements DockControllerFactory {
    public MouseFocusObserver createMouseFocusObserver(DockController controller, ControllerSetupCollection setup) {
        return new DefaultMouseFocusObserver(controller, setup);
    }
}
