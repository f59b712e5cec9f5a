package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockStation;
import bibliothek.gui.dock.station.StationPaint;
import bibliothek.gui.dock.themes.color.TabColor;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * {@link StationPaint} of the Mercury theme: dividers in the colour of the stack border.
 */
public class MercuryStationPaint implements StationPaint {
    /** The colour of the dividers */
    private final TabColor colorStackBorder = MercuryTabComponent.createBorderColor();

    public void drawDivider(Graphics g, DockStation station, Rectangle bounds) {
        g.setColor(colorStackBorder.value());
        g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
