// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.control;

/**
 * Setup steps of a controller; none here.
 */
public interface ControllerSetupCollection {
}
