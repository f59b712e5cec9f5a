// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

/**
 * The kind of a {@link DockAction}, used to find its view.
 * @param <D> the kind of action
 */
public final class ActionType<D extends DockAction> {
    /** Actions that run when pressed. */
    public static final ActionType<ButtonDockAction> BUTTON = new ActionType<ButtonDockAction>();
    /** Actions shown as check box. */
    public static final ActionType<SelectableDockAction> CHECK = new ActionType<SelectableDockAction>();
    /** Actions shown as radio button. */
    public static final ActionType<SelectableDockAction> RADIO = new ActionType<SelectableDockAction>();
    /** Actions opening a menu. */
    public static final ActionType<MenuDockAction> MENU = new ActionType<MenuDockAction>();
    /** Actions shown as drop-down button. */
    public static final ActionType<DropDownAction> DROP_DOWN = new ActionType<DropDownAction>();

    private ActionType() {
    }
}
