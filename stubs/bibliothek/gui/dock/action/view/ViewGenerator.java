// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action.view;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.DockAction;

/**
 * Makes views of one kind of action.
 * @param <D> the kind of action
 * @param <A> the kind of view
 */
public interface ViewGenerator<D extends DockAction, A> {
    /**
     * @param converter the converter asking for the view
     * @param action the action to show
     * @param dockable the dockable for which the view is made
     * @return the new view
     */
    A create(ActionViewConverter converter, D action, Dockable dockable);
}
