// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.security;

import bibliothek.gui.DockController;

/**
 * A controller for restricted environments.
 */
public class SecureDockController extends DockController {
    /** @param factory the factory making the parts of this controller */
    public SecureDockController(SecureDockControllerFactory factory) {
        super(factory);
    }
}
