// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action;

import bibliothek.gui.Dockable;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A popup menu showing the actions of a dockable.
 */
public abstract class ActionPopup {
    /** @param suppressable kept for the callers; nothing suppresses popups here */
    public ActionPopup(boolean suppressable) {
    }

    /** @return the dockable whose actions are shown */
    protected abstract Dockable getDockable();

    /** @return the actions to show */
    protected abstract DockActionSource getSource();

    /** @return whether the popup may open */
    protected abstract boolean isEnabled();

    /**
     * Shows a menu with an item per action at x, y of owner.
     * @return whether a menu opened
     */
    public boolean popup(Component owner, int x, int y) {
        DockActionSource source = getSource();
        if (!isEnabled() || source == null || source.getDockActionCount() == 0) {
            return false;
        }
        JPopupMenu menu = new JPopupMenu();
        fill(menu, source, getDockable());
        menu.show(owner, x, y);
        return true;
    }

    private static void fill(JComponent menu, DockActionSource source, Dockable dockable) {
        for (int i = 0; i < source.getDockActionCount(); i++) {
            // Every action must be a StandardDockAction or this throws ClassCastException; the
            // library builds menu items through the controller's ActionViewConverter instead.
            StandardDockAction action = (StandardDockAction) source.getDockAction(i);
            JMenuItem item;
            if (action instanceof MenuDockAction) {
                item = new JMenu();
                fill(item, ((MenuDockAction) action).getMenu(dockable), dockable);
            } else {
                item = new JMenuItem();
                item.addActionListener(e -> {
                    if (action instanceof ButtonDockAction) {
                        ((ButtonDockAction) action).action(dockable);
                    } else if (action instanceof SelectableDockAction) {
                        SelectableDockAction s = (SelectableDockAction) action;
                        s.setSelected(dockable, !s.isSelected(dockable));
                    }
                });
            }
            item.setText(action.getText(dockable));
            item.setIcon(action.getIcon(dockable));
            item.setEnabled(action.isEnabled(dockable));
            menu.add(item);
        }
    }
}
