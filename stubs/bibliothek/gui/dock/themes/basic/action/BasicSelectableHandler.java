// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.SelectableDockAction;

/**
 * Connects a selectable action with its button; the model shows the selected state.
 */
public abstract class BasicSelectableHandler extends AbstractBasicHandler<SelectableDockAction> {
    /** @param action the action shown @param dockable the dockable the action is shown for */
    public BasicSelectableHandler(SelectableDockAction action, Dockable dockable) {
        super(action, dockable);
    }

    /** Copies the state, including the selection, into the model. */
    public void bind() {
        super.bind();
        getModel().setSelected(getAction().isSelected(getDockable()));
    }

    private void select(boolean selected) {
        getAction().setSelected(getDockable(), selected);
        getModel().setSelected(getAction().isSelected(getDockable()));
    }

    /**
     * A check button: a click flips the selection.
     */
    public static class Check extends BasicSelectableHandler {
        /** @param action the action shown @param dockable the dockable the action is shown for */
        public Check(SelectableDockAction action, Dockable dockable) {
            super(action, dockable);
        }

        /** Flips the selection. */
        public void triggered() {
            super.select(!getAction().isSelected(getDockable()));
        }
    }

    /**
     * A radio button: a click selects.
     */
    public static class Radio extends BasicSelectableHandler {
        /** @param action the action shown @param dockable the dockable the action is shown for */
        public Radio(SelectableDockAction action, Dockable dockable) {
            super(action, dockable);
        }

        /** Selects the action. */
        public void triggered() {
            super.select(true);
        }
    }
}
