package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.rex.tab.TabPainter;

/**
 * The style of the Mercury theme, used to paint tabs and borders
 */
public interface MercuryStyle extends TabPainter {
}
