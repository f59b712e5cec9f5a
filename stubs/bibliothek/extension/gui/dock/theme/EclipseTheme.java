// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme;

import bibliothek.gui.DockController;
import bibliothek.gui.DockTheme;
import bibliothek.gui.dock.station.DisplayerFactory;
import bibliothek.gui.dock.station.StationPaint;
import bibliothek.gui.dock.station.stack.StackDockComponentFactory;

/**
 * A theme whose factories and painter are set from outside.
 */
public class EclipseTheme implements DockTheme {
    private StackDockComponentFactory stackDockComponentFactory;
    private DisplayerFactory displayerFactory;
    private StationPaint paint;

    /** Nothing to prepare in this stand-in. */
    public void install(DockController controller) {
    }

    /** @param factory the factory for the components of stack stations */
    public void setStackDockComponentFactory(StackDockComponentFactory factory) {
        stackDockComponentFactory = factory;
    }

    /** @return the factory for the components of stack stations */
    public StackDockComponentFactory getStackDockComponentFactory() {
        return stackDockComponentFactory;
    }

    /** @param factory the factory for displayers */
    public void setDisplayerFactory(DisplayerFactory factory) {
        displayerFactory = factory;
    }

    /** @return the factory for displayers */
    public DisplayerFactory getDisplayerFactory() {
        return displayerFactory;
    }

    /** @param paint the painter of station decorations */
    public void setPaint(StationPaint paint) {
        this.paint = paint;
    }

    /** @return the painter of station decorations */
    public StationPaint getPaint() {
        return paint;
    }
}
