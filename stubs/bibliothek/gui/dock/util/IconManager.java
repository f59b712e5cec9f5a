// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * The icons of a controller, by id.
 */
public class IconManager {
    private final Map<String, Icon> icons = new HashMap<String, Icon>();

    /** @param id the id of the icon @param icon the icon the theme uses for it */
    public void setIconTheme(String id, Icon icon) {
        icons.put(id, icon);
    }

    /** @param id the id of an icon @return the icon, <code>null</code> if unknown */
    public Icon getIcon(String id) {
        return icons.get(id);
    }
}
