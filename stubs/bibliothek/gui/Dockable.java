// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui;

import bibliothek.gui.dock.action.DockActionSource;

import java.awt.Component;

import javax.swing.Icon;

/**
 * An element that can be put onto a {@link DockStation}.
 */
public interface Dockable {
    /** @return the title of this dockable */
    String getTitleText();

    /** @return the icon of this dockable, may be <code>null</code> */
    Icon getTitleIcon();

    /** @return the component showing the content */
    Component getComponent();

    /** @return the actions this dockable offers */
    DockActionSource getGlobalActionOffers();

    /** @return the station holding this dockable, or <code>null</code> */
    DockStation getDockParent();

    /** @param parent the station holding this dockable */
    void setDockParent(DockStation parent);

    /** @return the controller of this dockable, or <code>null</code> */
    DockController getController();

    /** @param controller the controller of this dockable */
    void setController(DockController controller);
}
