// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.DropDownAction;

/**
 * Opens the entries of a drop-down action below its button.
 */
public class BasicDropDownButtonHandler extends BasicMenuHandler {
    /** @param action the action shown @param dockable the dockable the action is shown for */
    public BasicDropDownButtonHandler(DropDownAction action, Dockable dockable) {
        super(action, dockable);
    }
}
