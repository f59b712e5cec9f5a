// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.event;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;

/**
 * Told when the focused {@link Dockable} of a controller changes.
 */
public interface DockableFocusListener {
    /**
     * @param controller the controller whose focus changed
     * @param focused the newly focused dockable, may be <code>null</code>
     */
    void dockableFocused(DockController controller, Dockable focused);
}
