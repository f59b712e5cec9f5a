// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.common.intern;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.common.CControl;

/**
 * Makes the controller of a {@link CControl}.
 */
public interface CControlFactory {
    /** @param control the control being built @return its controller */
    DockController createController(CControl control);
}
