// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.control;

import bibliothek.gui.DockController;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

/**
 * Observes every mouse press of the application.
 */
public class DefaultMouseFocusObserver extends MouseFocusObserver {
    /** @param controller the controller to focus with @param setup its setup steps */
    public DefaultMouseFocusObserver(DockController controller, ControllerSetupCollection setup) {
        super(controller, setup);
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            public void eventDispatched(AWTEvent event) {
                if (event.getID() == MouseEvent.MOUSE_PRESSED) {
                    check(((MouseEvent) event).getComponent(), true);
                }
            }
        }, AWTEvent.MOUSE_EVENT_MASK);
    }
}
