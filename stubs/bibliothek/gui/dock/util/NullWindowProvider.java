// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.awt.Window;

/**
 * A {@link WindowProvider} that has no window.
 */
public class NullWindowProvider implements WindowProvider {
    public Window searchWindow() {
        return null;
    }
}
