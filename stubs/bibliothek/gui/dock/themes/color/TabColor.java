// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.color;

import java.awt.Color;

/**
 * A colour of a tab; this stand-in has no colour schemes, so it always gives its backup.
 */
public class TabColor {
    private final Color backup;

    /**
     * @param id the identifier of the colour
     * @param backup the colour to use
     */
    public TabColor(String id, Color backup) {
        this.backup = backup;
    }

    /** @return the backup colour */
    public Color value() {
        return backup;
    }
}
