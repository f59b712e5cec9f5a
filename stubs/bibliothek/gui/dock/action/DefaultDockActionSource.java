// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

/**
 * A fixed list of actions.
 */
public class DefaultDockActionSource implements DockActionSource {
    private final DockAction[] actions;

    /** @param actions the actions of this source */
    public DefaultDockActionSource(DockAction... actions) {
        // This list is fixed; the library's DefaultDockActionSource can add and remove actions.
        this.actions = actions;
    }

    public int getDockActionCount() {
        return actions.length;
    }

    public DockAction getDockAction(int index) {
        return actions[index];
    }
}
