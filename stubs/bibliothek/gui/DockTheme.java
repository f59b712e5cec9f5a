// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui;

import bibliothek.gui.dock.station.DisplayerFactory;
import bibliothek.gui.dock.station.StationPaint;
import bibliothek.gui.dock.station.stack.StackDockComponentFactory;

/**
 * The look of the stations of a {@link DockController}.
 */
public interface DockTheme {
    /** @param controller the controller that starts using this theme */
    void install(DockController controller);

    /** @return the factory for the components of stack stations */
    StackDockComponentFactory getStackDockComponentFactory();

    /** @return the factory for the displayers of split stations */
    DisplayerFactory getDisplayerFactory();

    /** @return the painter of station decorations */
    StationPaint getPaint();
}
