// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

/**
 * An action shown as drop-down button; its menu holds the entries.
 */
public interface DropDownAction extends MenuDockAction {
}
