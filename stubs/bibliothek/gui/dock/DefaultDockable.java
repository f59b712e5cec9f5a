// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock;

import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockActionSource;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * A dockable showing a given component, title and icon.
 */
public class DefaultDockable implements Dockable {
    private final JPanel panel = new JPanel(new BorderLayout());
    /**
     * Title and icon are fixed here; the library's DefaultDockable lets them be changed later and
     * tells its listeners.
     */
    private final String title;
    private final Icon icon;
    private DockActionSource actions = new DefaultDockActionSource();
    private DockStation parent;
    private DockController controller;

    /**
     * @param content the content to show
     * @param title the title
     * @param icon the icon, may be <code>null</code>
     */
    public DefaultDockable(Component content, String title, Icon icon) {
        panel.add(content);
        this.title = title;
        this.icon = icon;
    }

    /** @param actions the actions this dockable offers */
    public void setActionOffers(DockActionSource actions) {
        this.actions = actions;
    }

    /** @return the title */
    public String getTitleText() {
        return title;
    }

    /** @return the icon */
    public Icon getTitleIcon() {
        return icon;
    }

    /** @return the panel holding the content */
    public Component getComponent() {
        return panel;
    }

    /** @return the actions set, an empty source until then */
    public DockActionSource getGlobalActionOffers() {
        return actions;
    }

    /** @return the parent station */
    public DockStation getDockParent() {
        return parent;
    }

    /** @param parent the parent station */
    public void setDockParent(DockStation parent) {
        this.parent = parent;
    }

    /** @return the controller */
    public DockController getController() {
        return controller;
    }

    /** @param controller the controller */
    public void setController(DockController controller) {
        this.controller = controller;
    }
}
