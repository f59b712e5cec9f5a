// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

import bibliothek.gui.Dockable;

/**
 * An action that runs when its button is pressed.
 */
public interface ButtonDockAction extends StandardDockAction {
    /** @param dockable the dockable for which the action runs */
    void action(Dockable dockable);
}
