// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

import bibliothek.gui.Dockable;

import javax.swing.Icon;

/**
 * An action with text, tooltip, icon and enabled state.
 */
public interface StandardDockAction extends DockAction {
    /** @param dockable the dockable shown with this action @return the text */
    String getText(Dockable dockable);

    /** @param dockable the dockable shown with this action @return the tooltip */
    String getTooltipText(Dockable dockable);

    /** @param dockable the dockable shown with this action @return the icon */
    Icon getIcon(Dockable dockable);

    /** @param dockable the dockable shown with this action @return whether it can be triggered */
    boolean isEnabled(Dockable dockable);
}
