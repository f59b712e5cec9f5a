// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.control;

import bibliothek.gui.DockController;

/**
 * Makes the parts of a {@link DockController}.
 */
public interface DockControllerFactory {
    /**
     * @param controller the controller being built
     * @param setup its setup steps
     * @return the observer that focuses dockables on mouse presses
     */
    MouseFocusObserver createMouseFocusObserver(DockController controller, ControllerSetupCollection setup);
}
