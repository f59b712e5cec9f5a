// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.util;

/**
 * Told when a value of {@link DockProperties} changes.
 * @param <A> the kind of value
 */
public interface DockPropertyListener<A> {
    /**
     * @param properties the changed properties
     * @param property the key of the value
     * @param oldValue the value before
     * @param newValue the value now
     */
    void propertyChanged(DockProperties properties, PropertyKey<A> property, A oldValue, A newValue);
}
