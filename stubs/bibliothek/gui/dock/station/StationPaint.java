// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.station;

import bibliothek.gui.DockStation;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Paints decorations of stations.
 */
public interface StationPaint {
    /**
     * Paints a divider between two children.
     * @param g the graphics to paint with
     * @param station the station that shows the divider
     * @param bounds the area of the divider
     */
    void drawDivider(Graphics g, DockStation station, Rectangle bounds);
}
