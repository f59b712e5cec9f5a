// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.util.Objects;

/**
 * Follows the value of one key of some {@link DockProperties}.
 * @param <A> the kind of value
 */
public abstract class PropertyValue<A> {
    private final PropertyKey<A> key;
    private DockProperties properties;
    private final DockPropertyListener<A> listener = new DockPropertyListener<A>() {
        public void propertyChanged(DockProperties properties, PropertyKey<A> property, A oldValue, A newValue) {
            valueChanged(oldValue, newValue);
        }
    };

    /** @param key the key of the followed value */
    public PropertyValue(PropertyKey<A> key) {
        this.key = key;
    }

    /**
     * Moves to other properties, calling {@link #valueChanged(Object, Object)} when the value differs.
     * @param properties the properties to follow, may be <code>null</code>
     */
    public void setProperties(DockProperties properties) {
        A oldValue = getValue();
        if (this.properties != null) {
            this.properties.removeListener(key, listener);
        }
        this.properties = properties;
        if (properties != null) {
            properties.addListener(key, listener);
        }
        A newValue = getValue();
        if (!Objects.equals(oldValue, newValue)) {
            valueChanged(oldValue, newValue);
        }
    }

    /** @return the current value, the key's default without properties */
    public A getValue() {
        return properties == null ? key.getDefault() : properties.get(key);
    }

    /**
     * Called when the value changes.
     * @param oldValue the value before
     * @param newValue the value now
     */
    protected abstract void valueChanged(A oldValue, A newValue);
}
