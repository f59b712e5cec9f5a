package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.station.DockableDisplayer;
import bibliothek.gui.dock.themes.basic.BasicDisplayerFactory;
import bibliothek.gui.dock.title.DockTitle;

/**
 * {@link DisplayerFactory} for the Mercury theme
 */
public class MercuryDisplayerFactory extends BasicDisplayerFactory {
    /**
     * The theme to use
     */
    private final MercuryTheme theme;

    /**
     * Creates a new factory
     *
     * @param theme the theme to use
     */
    public MercuryDisplayerFactory(MercuryTheme theme) {
        this.theme = theme;
    }

	public DockableDisplayer create(DockStation station, Dockable dockable, DockTitle title) {
		// Nested stations get a displayer without a border that still follows the Dockable's
		// border hints. The title argument is not used in either branch.
		if (dockable instanceof DockStation)
			return new MercuryNoTitleDisplayer(station, dockable, false, true);
		return new MercuryDockableDisplayer(theme, station, dockable);
    }
}
