// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.title;

/**
 * A title of a dockable; this stand-in shows no titles.
 */
public interface DockTitle {
}
