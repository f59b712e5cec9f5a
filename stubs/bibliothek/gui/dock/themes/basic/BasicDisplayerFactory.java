// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic;

import bibliothek.extension.gui.dock.theme.eclipse.NoTitleDisplayer;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.station.DisplayerFactory;
import bibliothek.gui.dock.station.DockableDisplayer;
import bibliothek.gui.dock.title.DockTitle;

/**
 * Makes displayers without title and border.
 */
public class BasicDisplayerFactory implements DisplayerFactory {
    /** @return a {@link NoTitleDisplayer} without border */
    public DockableDisplayer create(DockStation station, Dockable dockable, DockTitle title) {
        // Title ignored; the library's displayer shows it.
        return new NoTitleDisplayer(station, dockable, false, false);
    }
}
