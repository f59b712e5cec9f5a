// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Helpers for loading resources.
 */
public final class DockUtilities {
    private DockUtilities() {
    }

    /**
     * Loads icons listed in a properties resource, each line being <code>id=file</code>.
     * @param list the properties resource
     * @param path the folder of the icon files
     * @param loader the loader reading the resources
     * @return id to icon
     */
    public static Map<String, Icon> loadIcons(String list, String path, ClassLoader loader) {
        Properties properties = new Properties();
        try (InputStream in = loader.getResourceAsStream(list)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Icon> icons = new HashMap<String, Icon>();
        for (String id : properties.stringPropertyNames()) {
            icons.put(id, new ImageIcon(loader.getResource(path + properties.getProperty(id))));
        }
        return icons;
    }
}
