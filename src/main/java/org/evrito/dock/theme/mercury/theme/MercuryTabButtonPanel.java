package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.action.StandardDockAction;
import bibliothek.gui.dock.action.view.ViewTarget;
import bibliothek.gui.dock.themes.basic.action.BasicTitleViewItem;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A transparent row of action buttons. In the tab strip it shows the actions of the selected dockable that
 * are not stock actions, on a tab only the stock actions of its dockable.
 */
public class MercuryTabButtonPanel extends JPanel {
    private static final long serialVersionUID = -6012853489735862451L;

    /** Whether this panel belongs to the tab strip */
    private final boolean strip;
    /** The views shown at the moment */
    private final List<BasicTitleViewItem<JComponent>> views = new ArrayList<BasicTitleViewItem<JComponent>>();

    /**
     * Creates a new panel.
     *
     * @param strip <code>true</code> for the tab strip, <code>false</code> for a tab
     */
    public MercuryTabButtonPanel(boolean strip) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.strip = strip;
        setOpaque(false);
    }

    /**
     * Shows the actions of <code>source</code> that belong to this panel.
     *
     * @param dockable the dockable for which the actions are shown, may be <code>null</code>
     * @param source the actions, <code>null</code> to show nothing
     */
    public void set(Dockable dockable, DockActionSource source) {
        for (BasicTitleViewItem<JComponent> view : views) {
            view.unbind();
        }
        views.clear();
        removeAll();
        DockController controller = dockable == null ? null : dockable.getController();
        if (source != null && controller != null) {
            for (int i = 0; i < source.getDockActionCount(); i++) {
                DockAction action = source.getDockAction(i);
                if (action instanceof StandardDockAction && strip != MercuryTheme.isStockAction((StandardDockAction) action, dockable)) {
                    BasicTitleViewItem<JComponent> view = controller.getActionViewConverter().createView(action, ViewTarget.TITLE, dockable);
                    if (view != null) {
                        add(view.getItem());
                        view.bind();
                        views.add(view);
                    }
                }
            }
        }
        revalidate();
        repaint();
    }
}
