// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.StandardDockAction;

import javax.swing.JComponent;

/**
 * Connects an action with the model of the button showing it.
 * @param <D> the kind of action
 */
public abstract class AbstractBasicHandler<D extends StandardDockAction> implements BasicTitleViewItem<JComponent>, BasicTrigger {
    private final D action;
    private final Dockable dockable;
    private BasicButtonModel model;

    /** @param action the action shown @param dockable the dockable the action is shown for */
    public AbstractBasicHandler(D action, Dockable dockable) {
        this.action = action;
        this.dockable = dockable;
    }

    /** @param model the model of the button */
    public void setModel(BasicButtonModel model) {
        this.model = model;
    }

    /** @return the model of the button */
    public BasicButtonModel getModel() {
        return model;
    }

    /** @return the action shown */
    public D getAction() {
        return action;
    }

    /** @return the dockable the action is shown for */
    public Dockable getDockable() {
        return dockable;
    }

    /** @return the button, the model's owner */
    public JComponent getItem() {
        return model.getOwner();
    }

    /** Copies the action's icon, tooltip and enabled state into the model. */
    public void bind() {
        // Copied once; unlike the library, no listener updates the model when the action changes.
        model.setIcon(action.getIcon(dockable));
        model.setToolTipText(action.getTooltipText(dockable));
        model.setEnabled(action.isEnabled(dockable));
    }

    /** Nothing to release here. */
    public void unbind() {
    }
}
