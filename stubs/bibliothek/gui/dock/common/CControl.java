// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.common;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.common.intern.CControlFactory;
import bibliothek.gui.dock.common.intern.CStateManager;
import bibliothek.gui.dock.util.WindowProvider;

/**
 * Owns a {@link DockController} and a {@link CStateManager}.
 */
public class CControl {
    private final DockController controller;
    private final CStateManager stateManager;

    /**
     * Makes the controller first and the state manager after it.
     * @param window the window owning dialogs
     * @param factory the factory making the controller
     */
    public CControl(WindowProvider window, CControlFactory factory) {
        controller = factory.createController(this);
        stateManager = new CStateManager();
    }

    /** @return the controller */
    public DockController getController() {
        return controller;
    }

    /** @return the state manager, <code>null</code> while the controller is built */
    public CStateManager getStateManager() {
        return stateManager;
    }
}
