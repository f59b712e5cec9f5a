package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.station.DockableDisplayer;
import bibliothek.gui.dock.title.DockTitle;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;

/**
 * The {@link DockableDisplayer} for the Mercury theme. It displays a tab strip and a single Dockable.
 */
public class MercuryDockableDisplayer extends MercuryStackDockComponent implements DockableDisplayer {
    /**
     * The usual UID
     */
    private static final long serialVersionUID = 6371333224365614449L;
    /**
	 * The initial size, used as long as {@link #dockable} is not yet set.
	 */
	private static final Dimension EMPTY_SIZE = new Dimension(50, 50);
	/**
	 * The station that created this displayer
	 */
	private DockStation station;
	/**
	 * The current Dockable
	 */
	private Dockable dockable;
	/**
	 * The title to use for the current Dockable
	 */
	private DockTitle title;
	/**
	 * The orientation of the title
	 */
	private DockableDisplayer.Location location;

	/**
	 * Creates a new displayer
	 * 
	 * @param theme the theme to use
	 * @param station the station for which this displayer is used
	 * @param dockable the Dockable shown by this displayer
	 */
	public MercuryDockableDisplayer(MercuryTheme theme, DockStation station, Dockable dockable) {
		super(theme, station);
		this.station = station;
		// This adds the Dockable as the only tab.
		setDockable(dockable);
		// Focus traversal cycles inside this displayer.
		setFocusCycleRoot(true);
	}

    @Override
    public Dimension getMinimumSize() {
		// Without a Dockable the fixed 50x50 size is reported.
		if (dockable != null)
			return dockable.getComponent().getMinimumSize();
        return EMPTY_SIZE;
    }

    @Override
    public Dimension getPreferredSize() {
		if (dockable != null) {
			return dockable.getComponent().getPreferredSize();
		}
        return EMPTY_SIZE;
    }

    public DockStation getStation() {
        return station;
    }

    public void setStation(DockStation station) {
        this.station = station;
    }

    public Dockable getDockable() {
        return dockable;
    }

    public void setDockable(Dockable dockable) {
		// The old tab is removed only if a Dockable was set before. A null Dockable leaves the
		// displayer empty.
		if (getDockable() != null)
			removeAll();
        this.dockable = dockable;
		if (dockable != null)
			addTab(dockable.getTitleText(), dockable.getTitleIcon(), dockable.getComponent(), dockable);
		revalidate();
    }

	public void setTitleLocation(DockableDisplayer.Location location) {
		this.location = location;
	}
    
	public DockableDisplayer.Location getTitleLocation() {
		return location;
	}

    public DockTitle getTitle() {
        return title;
    }

    public void setTitle(DockTitle title) {
        this.title = title;
    }

    public boolean titleContains(int x, int y) {
        Point point = new Point(x, y);
		int tabCount = getTabCount();
		// A point counts as inside the title when it lies in the bounds of any tab.
		for (int i = 0; i < tabCount; i++) {
			if (getBoundsAt(i).contains(point))
                    return true;
            }
			return false;
    }

    public Insets getDockableInsets() {
        return getTabs().getContentInsets();
    }
}
