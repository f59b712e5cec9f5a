// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

/**
 * Told when a button is clicked.
 */
public interface BasicTrigger {
    /** Called when the button was clicked. */
    void triggered();
}
