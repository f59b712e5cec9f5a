// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui;

import bibliothek.gui.dock.action.view.ActionViewConverter;
import bibliothek.gui.dock.control.ControllerSetupCollection;
import bibliothek.gui.dock.control.DefaultDockControllerFactory;
import bibliothek.gui.dock.control.DockControllerFactory;
import bibliothek.gui.dock.event.DockableFocusListener;
import bibliothek.gui.dock.util.DockProperties;
import bibliothek.gui.dock.util.IconManager;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows the dockables and stations of an application, its theme, and which dockable is focused.
 */
public class DockController {
    /**
     * setTheme neither uninstalls the previous theme nor re-themes stations already added; the
     * library's controller uninstalls the old theme and updates its stations.
     */
    private final IconManager icons = new IconManager();
    private final ActionViewConverter actionViewConverter = new ActionViewConverter();
    private final DockProperties properties = new DockProperties();
    private final List<Dockable> dockables = new ArrayList<Dockable>();
    private final List<DockableFocusListener> focusListeners = new ArrayList<DockableFocusListener>();
    private DockTheme theme;
    private Dockable focused;

    /** Creates a controller with a {@link DefaultDockControllerFactory}. */
    public DockController() {
        this(new DefaultDockControllerFactory());
    }

    /** @param factory makes the mouse focus observer of this controller */
    public DockController(DockControllerFactory factory) {
        factory.createMouseFocusObserver(this, new ControllerSetupCollection() {
        });
    }

    /** @return the icons of this controller */
    public IconManager getIcons() {
        return icons;
    }

    /** @return the converter making views of actions */
    public ActionViewConverter getActionViewConverter() {
        return actionViewConverter;
    }

    /** @return the settings of this controller */
    public DockProperties getProperties() {
        return properties;
    }

    /** @param theme the theme, set before stations are added */
    public void setTheme(DockTheme theme) {
        this.theme = theme;
        theme.install(this);
    }

    /** @return the theme */
    public DockTheme getTheme() {
        return theme;
    }

    /** @param station a root station, which gets this controller */
    public void add(DockStation station) {
        station.setController(this);
    }

    /** @param dockable a dockable that is now known to this controller */
    public void register(Dockable dockable) {
        dockables.add(dockable);
    }

    /** @param dockable a dockable that is no longer known to this controller */
    public void unregister(Dockable dockable) {
        dockables.remove(dockable);
    }

    /**
     * @param component some component
     * @return the registered dockable whose component is <code>component</code> or its nearest ancestor, else <code>null</code>
     */
    public Dockable searchDockable(Component component) {
        for (; component != null; component = component.getParent()) {
            for (Dockable dockable : dockables) {
                if (dockable.getComponent() == component) {
                    return dockable;
                }
            }
        }
        return null;
    }

    /**
     * Sets the focused dockable.
     * @param dockable the focused dockable, may be <code>null</code>
     * @param force whether to tell the listeners even if the focus did not change
     * @param ensureFocusSet whether the dockable's component asks for the keyboard focus
     */
    public void setFocusedDockable(Dockable dockable, boolean force, boolean ensureFocusSet) {
        boolean changed = focused != dockable;
        focused = dockable;
        if (changed || force) {
            for (DockableFocusListener listener : new ArrayList<DockableFocusListener>(focusListeners)) {
                listener.dockableFocused(this, dockable);
            }
        }
        if (ensureFocusSet && dockable != null) {
            dockable.getComponent().requestFocusInWindow();
        }
    }

    /** @return the focused dockable, or <code>null</code> */
    public Dockable getFocusedDockable() {
        return focused;
    }

    /** @param listener told when the focused dockable changes */
    public void addDockableFocusListener(DockableFocusListener listener) {
        focusListeners.add(listener);
    }

    /** @param listener no longer told */
    public void removeDockableFocusListener(DockableFocusListener listener) {
        focusListeners.remove(listener);
    }
}
