// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.awt.Window;

/**
 * Tells the window that owns dialogs.
 */
public interface WindowProvider {
    /** @return the window, or <code>null</code> */
    Window searchWindow();
}
