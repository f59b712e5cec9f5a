// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.awt.Window;

/**
 * A {@link WindowProvider} that gives one fixed window.
 */
public class DirectWindowProvider implements WindowProvider {
    private final Window window;

    /** @param window the window to give */
    public DirectWindowProvider(Window window) {
        this.window = window;
    }

    public Window searchWindow() {
        return window;
    }
}
