// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.common.intern;

import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;

/**
 * Keeps dockables visible.
 */
public class CStateManager {
    /**
     * Makes <code>dockable</code> the front dockable of its parent, and each station on the way up
     * the front dockable of its own parent.
     * @param dockable the dockable to show
     */
    public void ensureNotHidden(Dockable dockable) {
        DockStation parent = dockable.getDockParent();
        while (parent != null) {
            parent.setFrontDockable(dockable);
            if (!(parent instanceof Dockable)) {
                return;
            }
            dockable = (Dockable) parent;
            parent = dockable.getDockParent();
        }
    }
}
