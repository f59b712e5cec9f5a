// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.common.intern;

import bibliothek.gui.DockController;
import bibliothek.gui.dock.common.CControl;

/**
 * Makes a plain {@link DockController}.
 */
public class EfficientControlFactory implements CControlFactory {
    public DockController createController(CControl control) {
        return new DockController();
    }
}
