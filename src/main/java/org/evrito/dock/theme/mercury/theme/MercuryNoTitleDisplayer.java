package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.NoTitleDisplayer;
import bibliothek.gui.DockController;
import bibliothek.gui.DockStation;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.util.PropertyValue;

/**
 * A {@link DockableDisplayer} that does not show an own title.
 */
public class MercuryNoTitleDisplayer extends NoTitleDisplayer {
    /** the usual <code>serialVersionUID</code> */
    private static final long serialVersionUID = -9029814521831251748L;
    /** whether the displayer may use Dockable's hints to decide which border to use */
    private final boolean respectHints;
    /** The style used by this displayer to paint the border */
    private final PropertyValue<MercuryStyle> style;

    /**
     * Constructs a new displayer
     * 
     * @param station the station for which this displayer is used
     * @param dockable the Dockable shown by this displayer
     * @param bordered whether a border should be shown
     * @param respectHints <code>true</code> if Dockable's hints should be used to decide whether a border should be shown
     */
    public MercuryNoTitleDisplayer(DockStation station, Dockable dockable, boolean bordered, boolean respectHints) {
        super(station, dockable, bordered, respectHints);
        this.respectHints = respectHints;

        // The style is tracked only if a border may be shown. Otherwise style stays null and
        // updateFullBorder does nothing.
        if (bordered || respectHints) {
            style = new PropertyValue<MercuryStyle>(MercuryTheme.STYLE) {
				protected void valueChanged(MercuryStyle oldValue, MercuryStyle newValue) {
					// Any change of the theme's style re-creates the border.
					updateFullBorder();
				}
            };

            // The border is applied once right away, without waiting for a style change.
            updateFullBorder();
        } else {
            style = null;
        }

		setFocusCycleRoot(false);
    }

    @Override
    public void setController(DockController controller) {
        super.setController(controller);
        // The style follows the controller's properties, as in MercuryTabbedComponent.
        if (style != null)
            style.setProperties(controller == null ? null : controller.getProperties());
    }

    /**
	 * Updates the border of this displayer
	 */
	protected void updateFullBorder() {
		if (style != null) {
			MercuryStyle style = this.style.getValue();
			// No border is set until a controller, a style and a Dockable are all present.
			if (getController() == null || style == null || getDockable() == null) {
				setBorder(null);
			}
			else {
				// When hints are respected, a Dockable whose hint asks for no border gets none,
				// even if bordered was true.
				if (respectHints && !getBorderHint())
					setBorder(null);
				else
					setBorder(style.getFullBorder(getController(), getDockable()));
			}
		}
    }
}
