// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

/**
 * The key of a value in {@link DockProperties}.
 * @param <A> the kind of value
 */
public class PropertyKey<A> {
    private final String id;
    private final A defaultValue;
    final boolean nullValueReplacedByDefault;

    /**
     * @param id the unique name of the key
     * @param defaultValue the value when none is set
     * @param nullValueReplacedByDefault whether a <code>null</code> value gives the default too
     */
    public PropertyKey(String id, A defaultValue, boolean nullValueReplacedByDefault) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.nullValueReplacedByDefault = nullValueReplacedByDefault;
    }

    /** @return the value when none is set */
    public A getDefault() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return id;
    }
}
