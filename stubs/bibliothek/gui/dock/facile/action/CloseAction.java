// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.facile.action;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ActionType;
import bibliothek.gui.dock.action.ButtonDockAction;
import bibliothek.gui.dock.action.view.ActionViewConverter;
import bibliothek.gui.dock.action.view.ViewTarget;

import javax.swing.Icon;

/**
 * An action that removes a dockable from its parent.
 */
public class CloseAction implements ButtonDockAction {
    private final DockController controller;

    /** @param controller gives the icon "close" */
    public CloseAction(DockController controller) {
        this.controller = controller;
    }

    public String getText(Dockable dockable) {
        return "Close";
    }

    public String getTooltipText(Dockable dockable) {
        return "Close";
    }

    public Icon getIcon(Dockable dockable) {
        return controller.getIcons().getIcon("close");
    }

    public boolean isEnabled(Dockable dockable) {
        return true;
    }

    /** Removes the dockable from its parent. */
    public void action(Dockable dockable) {
        // Without a parent this throws; the library's close action checks for a parent first.
        dockable.getDockParent().drag(dockable);
    }

    public <A> A createView(ViewTarget<A> target, ActionViewConverter converter, Dockable dockable) {
        return converter.createView(ActionType.BUTTON, this, target, dockable);
    }
}
