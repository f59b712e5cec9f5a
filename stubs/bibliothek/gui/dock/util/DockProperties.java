// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Settings of a controller, by {@link PropertyKey}.
 */
public class DockProperties {
    private final Map<PropertyKey<?>, Object> values = new HashMap<PropertyKey<?>, Object>();
    private final Map<PropertyKey<?>, List<DockPropertyListener<?>>> listeners = new HashMap<PropertyKey<?>, List<DockPropertyListener<?>>>();

    /**
     * Sets a value and tells the key's listeners when the value they see changes.
     * @param key the key
     * @param value the new value
     */
    @SuppressWarnings("unchecked")
    public <A> void set(PropertyKey<A> key, A value) {
        A oldValue = get(key);
        values.put(key, value);
        A newValue = get(key);
        if (!Objects.equals(oldValue, newValue)) {
            for (DockPropertyListener<?> listener : new ArrayList<DockPropertyListener<?>>(listenersOf(key))) {
                ((DockPropertyListener<A>) listener).propertyChanged(this, key, oldValue, newValue);
            }
        }
    }

    /**
     * @param key the key
     * @return the value set, else the key's default
     */
    @SuppressWarnings("unchecked")
    public <A> A get(PropertyKey<A> key) {
        A value = (A) values.get(key);
        if (!values.containsKey(key) || (value == null && key.nullValueReplacedByDefault)) {
            return key.getDefault();
        }
        return value;
    }

    /** @param key the key @param listener told when the key's value changes */
    public <A> void addListener(PropertyKey<A> key, DockPropertyListener<A> listener) {
        listenersOf(key).add(listener);
    }

    /** @param key the key @param listener no longer told */
    public <A> void removeListener(PropertyKey<A> key, DockPropertyListener<A> listener) {
        listenersOf(key).remove(listener);
    }

    private List<DockPropertyListener<?>> listenersOf(PropertyKey<?> key) {
        List<DockPropertyListener<?>> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<DockPropertyListener<?>>();
            listeners.put(key, list);
        }
        return list;
    }
}
