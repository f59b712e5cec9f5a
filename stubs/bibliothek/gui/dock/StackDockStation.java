// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock;

import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.station.stack.StackDockComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * A station showing its children as tabs of a {@link StackDockComponent}; itself a dockable without title and actions.
 */
public class StackDockStation implements DockStation, Dockable {
    private final List<Dockable> children = new ArrayList<Dockable>();
    private final JPanel panel = new JPanel(new BorderLayout());
    private StackDockComponent stackComponent;
    private DockController controller;
    private DockStation parent;

    /** @return the component showing the tabs, <code>null</code> without controller */
    public StackDockComponent getStackComponent() {
        return stackComponent;
    }

    /** @return the controller, or <code>null</code> */
    public DockController getController() {
        return controller;
    }

    /** Sets the controller, also of the children, and makes the stack component with the controller's theme. */
    public void setController(DockController controller) {
        this.controller = controller;
        panel.removeAll();
        stackComponent = null;
        for (Dockable child : children) {
            attach(child);
        }
        if (controller != null) {
            stackComponent = controller.getTheme().getStackDockComponentFactory().create(this);
            stackComponent.setController(controller);
            panel.add(stackComponent.getComponent());
            for (Dockable child : children) {
                addTab(child);
            }
        }
        panel.revalidate();
    }

    /** Adds a child as the last tab. */
    public void drop(Dockable dockable) {
        children.add(dockable);
        dockable.setDockParent(this);
        attach(dockable);
        if (stackComponent != null) {
            addTab(dockable);
        }
    }

    /** Removes a child and its tab. */
    public void drag(Dockable dockable) {
        int index = children.indexOf(dockable);
        children.remove(index);
        if (stackComponent != null) {
            stackComponent.remove(index);
        }
        if (controller != null) {
            controller.unregister(dockable);
        }
        dockable.setController(null);
        dockable.setDockParent(null);
    }

    /** Selects the child's tab. */
    public void setFrontDockable(Dockable dockable) {
        stackComponent.setSelectedIndex(children.indexOf(dockable));
    }

    /** @return no title */
    public String getTitleText() {
        return "";
    }

    /** @return no icon */
    public Icon getTitleIcon() {
        return null;
    }

    /** @return the panel holding the stack component */
    public Component getComponent() {
        return panel;
    }

    /** @return no actions */
    public DockActionSource getGlobalActionOffers() {
        return new DefaultDockActionSource();
    }

    /** @return the parent station */
    public DockStation getDockParent() {
        return parent;
    }

    /** @param parent the parent station */
    public void setDockParent(DockStation parent) {
        this.parent = parent;
    }

    private void attach(Dockable child) {
        attach(child, controller);
    }

    /** Moves <code>child</code> from its old controller to <code>controller</code>, which may be <code>null</code>. */
    static void attach(Dockable child, DockController controller) {
        if (child.getController() != null) {
            child.getController().unregister(child);
        }
        child.setController(controller);
        if (controller != null) {
            controller.register(child);
        }
    }

    private void addTab(Dockable child) {
        // The tab holds the child's own component; the library's station first wraps each child in
        // a displayer made by the theme.
        stackComponent.addTab(child.getTitleText(), child.getTitleIcon(), child.getComponent(), child);
    }
}
