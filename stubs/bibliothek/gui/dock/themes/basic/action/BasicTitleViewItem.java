// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

/**
 * A view of an action shown on a title.
 * @param <A> the kind of component
 */
public interface BasicTitleViewItem<A> {
    /** @return the component showing the action */
    A getItem();

    /** Starts showing the state of the action. */
    void bind();

    /** Stops showing the state of the action. */
    void unbind();
}
