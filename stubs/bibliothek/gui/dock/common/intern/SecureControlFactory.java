// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.common.intern;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.common.CControl;
import bibliothek.gui.dock.security.SecureDockController;
import bibliothek.gui.dock.security.SecureDockControllerFactory;

/**
 * Makes a {@link SecureDockController}.
 */
public class SecureControlFactory implements CControlFactory {
    public DockController createController(CControl control) {
        return new SecureDockController(new SecureDockControllerFactory());
    }
}
