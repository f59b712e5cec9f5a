// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

import bibliothek.gui.Dockable;

/**
 * An action with a selected state, shown as check or radio button.
 */
public interface SelectableDockAction extends StandardDockAction {
    /** @param dockable the dockable shown with this action @return whether it is selected */
    boolean isSelected(Dockable dockable);

    /** @param dockable the dockable shown with this action @param selected the new state */
    void setSelected(Dockable dockable, boolean selected);
}
