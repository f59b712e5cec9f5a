/*
 * Supplies the classic look for tabbed dock stations by pairing the classic tab component, the
 * Mercury tab strip painter and a classic border. Each call builds a new object, so no instance is
 * shared between stations.
 */
package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.rex.RexTabbedComponent;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabComponent;
import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabStripPainter;
import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.StackDockStation;

import javax.swing.border.Border;

public class MercuryClassicStyle implements MercuryStyle{

	@Override
	public TabComponent createTabComponent(DockController controller,
			RexTabbedComponent component, StackDockStation station,
			Dockable dockable, int index) {
		// All arguments are passed straight to the tab component's constructor.
		return new MercuryClassicTabComponent( controller, component, station, dockable, index);
	}

	@Override
	public TabStripPainter createTabStripPainter(RexTabbedComponent component) {
		return new MercuryTabStripPainter( component );
	}

	@Override
	public Border getFullBorder(DockController controller, Dockable dockable) {
		// The dockable is ignored; the border depends only on the controller and always gets the
		// flag true.
		return new MercuryClassicBorder( controller, true);
	}

	@Override
	public Border getFullBorder(DockController controller, DockStation station,
			RexTabbedComponent component) {
		// The station and the component are ignored, so this border is the same as the one for a
		// single dockable.
		return new MercuryClassicBorder( controller, true);
	}

}
