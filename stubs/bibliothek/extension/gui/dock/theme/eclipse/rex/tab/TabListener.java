// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse.rex.tab;

import bibliothek.gui.Dockable;

/**
 * Told when the selected tab of a tabbed component changes.
 */
public interface TabListener {
    /** @param selected the newly selected dockable, <code>null</code> if none */
    void tabChanged(Dockable selected);
}
