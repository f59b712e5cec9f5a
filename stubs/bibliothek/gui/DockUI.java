// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Access to the texts of a resource bundle.
 */
public class DockUI {
    private ResourceBundle bundle;

    /** Creates a new access without bundle. */
    protected DockUI() {
    }

    /** @return the default locale */
    public Locale getLocale() {
        return Locale.getDefault();
    }

    /** @param bundle the bundle to read texts from */
    public void setBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * @param key the key of a text
     * @return the text of the bundle
     */
    public String getString(String key) {
        return bundle.getString(key);
    }
}
