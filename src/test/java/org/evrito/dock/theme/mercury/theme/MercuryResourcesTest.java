/*
 * Tests three theme helpers: scaling theme icons to 16 by 16 with a cache per component,
 * inheriting the focus-neutral mark from an ancestor, and reading the theme's name from its
 * resource bundle.
 */
package org.evrito.dock.theme.mercury.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import bibliothek.gui.dock.themes.ThemeProperties;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class MercuryResourcesTest {

    @Test
    public void themeIconsAreScaledPaddedAndCachedPerComponent() {
        JLabel label = new JLabel();
        // A 32 by 24 icon comes back as 16 by 16, so the result is square even though the source
        // is not.
        Icon large = Fixture.icon(32, 24);
        Icon scaled = MercuryResources.getThemeIcon(label, "a", large);
        assertEquals(16, scaled.getIconWidth());
        assertEquals(16, scaled.getIconHeight());
        // The same component and key give back the cached instance, while another component with
        // the same key gets its own copy, so the cache is kept per component.
        assertSame(scaled, MercuryResources.getThemeIcon(label, "a", large));
        assertNotSame(scaled, MercuryResources.getThemeIcon(new JLabel(), "a", large));

        // Small icons are also brought up to 16 by 16 rather than kept at 8 by 8.
        Icon small = MercuryResources.getThemeIcon(label, "b", Fixture.icon(8, 8));
        assertEquals(16, small.getIconWidth());
        assertEquals(16, small.getIconHeight());

        Icon exact = Fixture.icon(16);
        // An icon already 16 by 16 and a StockIcon are both returned as they are, the stock one
        // even though it wraps the 32 by 24 icon; null in gives null out.
        assertSame(exact, MercuryResources.getThemeIcon(label, "c", exact));
        Icon stock = new MercuryResources.StockIcon(large);
        assertSame(stock, MercuryResources.getThemeIcon(label, "d", stock));
        assertNull(MercuryResources.getThemeIcon(label, "e", null));
    }

    @Test
    public void neutralAncestorMakesComponentNeutral() {
        JPanel panel = new JPanel();
        JButton button = new JButton();
        panel.add(button);
        assertFalse(MercuryFocusSupport.isFocusNeutral(button));
        // Only the panel is marked, yet the button reads as neutral, so the check looks at
        // ancestors; clearing the panel's mark turns it back off.
        MercuryFocusSupport.setFocusNeutral(panel, true);
        assertTrue(MercuryFocusSupport.isFocusNeutral(button));
        MercuryFocusSupport.setFocusNeutral(panel, false);
        assertFalse(MercuryFocusSupport.isFocusNeutral(button));
    }

    @Test
    public void dockUIReadsTheThemeName() {
        // The key comes from the ThemeProperties annotation on the theme class, so the test
        // follows whatever bundle key that annotation names.
        String key = MercuryTheme.class.getAnnotation(ThemeProperties.class).nameBundle();
        assertEquals("Mercury", new MercuryDockUI(MercuryResources.THEME_BUNDLE).getString(key));
    }
}
