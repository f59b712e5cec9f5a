// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.station.stack;

import bibliothek.gui.dock.StackDockStation;

/**
 * Makes the {@link StackDockComponent} of a stack station.
 */
public interface StackDockComponentFactory {
    /**
     * @param station the station that will show the component
     * @return the new component
     */
    StackDockComponent create(StackDockStation station);
}
