// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse.rex.tab;

import bibliothek.gui.DockController;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Paints the background of a tab strip.
 */
public interface TabStripPainter {
    /** @param controller the controller in whose realm this painter works, may be <code>null</code> */
    void setController(DockController controller);

    /**
     * Paints the strip's background.
     * @param tabStrip the strip to paint
     * @param g the graphics to paint with
     */
    void paintTabStrip(Component tabStrip, Graphics g);
}
