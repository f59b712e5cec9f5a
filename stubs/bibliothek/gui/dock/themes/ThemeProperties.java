// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes a theme.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ThemeProperties {
    /** @return the authors */
    String[] authors();

    /** @return the key of the description in the theme's bundle */
    String descriptionBundle();

    /** @return the key of the name in the theme's bundle */
    String nameBundle();

    /** @return web pages about the theme */
    String[] webpages();
}
