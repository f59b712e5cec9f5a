// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ButtonDockAction;

/**
 * Runs a button action when its button is clicked.
 */
public class BasicButtonHandler extends AbstractBasicHandler<ButtonDockAction> {
    /** @param action the action shown @param dockable the dockable the action is shown for */
    public BasicButtonHandler(ButtonDockAction action, Dockable dockable) {
        super(action, dockable);
    }

    /** Runs the action. */
    public void triggered() {
        getAction().action(getDockable());
    }
}
