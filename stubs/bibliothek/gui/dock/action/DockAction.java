// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.view.ActionViewConverter;
import bibliothek.gui.dock.action.view.ViewTarget;

/**
 * An action that a {@link Dockable} offers.
 */
public interface DockAction {
    /**
     * Makes a view of this action: hands itself to the converter with its {@link ActionType}.
     * @param target the kind of view
     * @param converter the converter that knows the views
     * @param dockable the dockable for which the view is made
     * @return the view or <code>null</code>
     */
    <A> A createView(ViewTarget<A> target, ActionViewConverter converter, Dockable dockable);
}
