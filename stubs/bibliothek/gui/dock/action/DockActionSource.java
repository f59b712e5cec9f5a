// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

/**
 * A list of {@link DockAction}s.
 */
public interface DockActionSource {
    /** @return the number of actions */
    int getDockActionCount();

    /** @param index the index of an action @return the action */
    DockAction getDockAction(int index);
}
