// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.security;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.control.ControllerSetupCollection;
import bibliothek.gui.dock.control.DefaultDockControllerFactory;
import bibliothek.gui.dock.control.MouseFocusObserver;

/**
 * Makes a {@link SecureMouseFocusObserver}.
 */
public class SecureDockControllerFactory extends DefaultDockControllerFactory {
    @Override
    public MouseFocusObserver createMouseFocusObserver(DockController controller, ControllerSetupCollection setup) {
        return new SecureMouseFocusObserver(controller, setup);
    }
}
