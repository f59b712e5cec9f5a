// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock;

import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.station.DockableDisplayer;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A station showing its children side by side at equal widths, with 4-pixel dividers between them.
 */
public class SplitDockStation implements DockStation {
    private static final int DIVIDER = 4;
    private final List<Dockable> children = new ArrayList<Dockable>();
    private DockController controller;
    private final JPanel panel = new JPanel(new GridLayout(1, 0, DIVIDER, 0)) {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            for (int i = 1; i < getComponentCount(); i++) {
                // Dividers are only painted and cannot be dragged; the library's station lets the
                // user move them to resize children.
                Rectangle bounds = new Rectangle(getComponent(i).getX() - DIVIDER, 0, DIVIDER, getHeight());
                controller.getTheme().getPaint().drawDivider(g, SplitDockStation.this, bounds);
            }
        }
    };

    /** @return the panel showing the children */
    public Component getComponent() {
        return panel;
    }

    /** @return the controller, or <code>null</code> */
    public DockController getController() {
        return controller;
    }

    /** Sets the controller, also of the children, and makes their displayers anew. */
    public void setController(DockController controller) {
        this.controller = controller;
        panel.removeAll();
        for (Dockable child : children) {
            show(child);
        }
    }

    /** Adds a child at the right end. */
    public void drop(Dockable dockable) {
        children.add(dockable);
        dockable.setDockParent(this);
        show(dockable);
    }

    /** Removes a child and its displayer. */
    public void drag(Dockable dockable) {
        int index = children.indexOf(dockable);
        children.remove(index);
        if (controller != null) {
            panel.remove(index);
            controller.unregister(dockable);
        }
        dockable.setController(null);
        dockable.setDockParent(null);
        panel.revalidate();
        panel.repaint();
    }

    /** Nothing to do: every child is visible. */
    public void setFrontDockable(Dockable dockable) {
    }

    private void show(Dockable child) {
        StackDockStation.attach(child, controller);
        if (controller != null) {
            DockableDisplayer displayer = controller.getTheme().getDisplayerFactory().create(this, child, null);
            displayer.setController(controller);
            panel.add(displayer.getComponent());
        }
        panel.revalidate();
        panel.repaint();
    }
}
