// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.station;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;

import java.awt.Component;

/**
 * Shows a {@link Dockable} on a station.
 */
public interface DockableDisplayer {
    /** Where a title may be shown. */
    enum Location { TOP, BOTTOM, LEFT, RIGHT }

    /** @return the component of this displayer */
    Component getComponent();

    /** @param controller the controller in whose realm this displayer works */
    void setController(DockController controller);

    /** @return the dockable shown */
    Dockable getDockable();
}
