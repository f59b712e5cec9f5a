// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ActionPopup;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.action.MenuDockAction;

import javax.swing.JComponent;

/**
 * Opens the menu of a menu action below its button.
 */
public class BasicMenuHandler extends AbstractBasicHandler<MenuDockAction> {
    /** @param action the action shown @param dockable the dockable the action is shown for */
    public BasicMenuHandler(MenuDockAction action, Dockable dockable) {
        super(action, dockable);
    }

    /** Shows the action's menu below the button. */
    public void triggered() {
        JComponent owner = getItem();
        new ActionPopup(false) {
            protected Dockable getDockable() {
                return BasicMenuHandler.this.getDockable();
            }

            protected DockActionSource getSource() {
                return getAction().getMenu(getDockable());
            }

            protected boolean isEnabled() {
                return true;
            }
        }.popup(owner, 0, owner.getHeight());
    }
}
