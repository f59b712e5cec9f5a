// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.security;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.control.ControllerSetupCollection;
import bibliothek.gui.dock.control.DefaultMouseFocusObserver;

/**
 * The mouse focus observer of a secure controller; it observes the same way here.
 */
public class SecureMouseFocusObserver extends DefaultMouseFocusObserver {
    /** @param controller the controller to focus with @param setup its setup steps */
    public SecureMouseFocusObserver(DockController controller, ControllerSetupCollection setup) {
        // Still uses the global AWT listener, unlike the library.
        super(controller, setup);
    }
}
