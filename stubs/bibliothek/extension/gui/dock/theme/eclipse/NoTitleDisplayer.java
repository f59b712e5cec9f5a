// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse;

import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.station.DockableDisplayer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A displayer without title, showing the dockable's component filling it.
 */
public class NoTitleDisplayer extends JPanel implements DockableDisplayer {
    private final DockStation station;
    private final boolean bordered;
    private Dockable dockable;
    private DockController controller;

    /**
     * @param station the station using this displayer
     * @param dockable the dockable shown
     * @param bordered whether a border is shown
     * @param respectHints whether the dockable's hints count (there are none here)
     */
    public NoTitleDisplayer(DockStation station, Dockable dockable, boolean bordered, boolean respectHints) {
        super(new BorderLayout());
        this.station = station;
        this.bordered = bordered;
        setDockable(dockable);
    }

    /** @return the controller, or <code>null</code> */
    public DockController getController() {
        return controller;
    }

    /** Sets the controller and updates the border. */
    public void setController(DockController controller) {
        this.controller = controller;
        updateFullBorder();
    }

    /** @return the dockable shown */
    public Dockable getDockable() {
        return dockable;
    }

    /** Shows another dockable and updates the border. */
    public void setDockable(Dockable dockable) {
        removeAll();
        this.dockable = dockable;
        if (dockable != null) {
            add(dockable.getComponent());
        }
        revalidate();
        updateFullBorder();
    }

    /** @return the station using this displayer */
    public DockStation getStation() {
        return station;
    }

    /** @return this panel */
    public Component getComponent() {
        return this;
    }

    /** @return whether a border is shown */
    protected boolean getBorderHint() {
        return bordered;
    }

    /** Sets a line border when bordered, else none. */
    protected void updateFullBorder() {
        setBorder(bordered ? BorderFactory.createLineBorder(Color.GRAY) : null);
    }
}
