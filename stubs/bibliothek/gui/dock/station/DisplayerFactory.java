// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.station;

import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.title.DockTitle;

/**
 * Makes the {@link DockableDisplayer}s that show children of a station.
 */
public interface DisplayerFactory {
    /**
     * @param station the station showing the dockable
     * @param dockable the dockable to show
     * @param title the title of the dockable, may be <code>null</code>
     * @return the new displayer
     */
    DockableDisplayer create(DockStation station, Dockable dockable, DockTitle title);
}
