// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action.view;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.ActionType;
import bibliothek.gui.dock.action.DockAction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns actions into views, by the {@link ViewGenerator}s put for each type and target.
 */
public class ActionViewConverter {
    /**
     * Starts empty, so unput pairs give null; the library's converter comes with default
     * generators.
     */
    private final Map<List<Object>, ViewGenerator<?, ?>> generators = new HashMap<List<Object>, ViewGenerator<?, ?>>();

    /**
     * Sets the generator for one type of action and one target.
     * @param type the type of action
     * @param target the target of the views
     * @param generator the generator making the views
     */
    public <D extends DockAction, A> void putTheme(ActionType<D> type, ViewTarget<A> target, ViewGenerator<D, A> generator) {
        generators.put(Arrays.<Object>asList(type, target), generator);
    }

    /**
     * Makes a view of an action, asking the action for its type.
     * @param action the action
     * @param target the target of the view
     * @param dockable the dockable for which the view is made
     * @return the view or <code>null</code>
     */
    public <A> A createView(DockAction action, ViewTarget<A> target, Dockable dockable) {
        return action.createView(target, this, dockable);
    }

    /**
     * Makes a view with the generator put for <code>type</code> and <code>target</code>.
     * @param type the type of the action
     * @param action the action
     * @param target the target of the view
     * @param dockable the dockable for which the view is made
     * @return the view, <code>null</code> if there is no generator
     */
    @SuppressWarnings("unchecked")
    public <D extends DockAction, A> A createView(ActionType<D> type, D action, ViewTarget<A> target, Dockable dockable) {
        ViewGenerator<D, A> generator = (ViewGenerator<D, A>) generators.get(Arrays.<Object>asList(type, target));
        return generator == null ? null : generator.create(this, action, dockable);
    }
}
