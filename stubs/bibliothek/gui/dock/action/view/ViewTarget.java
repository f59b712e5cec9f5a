// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.action.view;

import bibliothek.gui.dock.themes.basic.action.BasicTitleViewItem;

import javax.swing.JComponent;

/**
 * The place where a view of an action is shown.
 * @param <A> the kind of view
 */
public final class ViewTarget<A> {
    /** Views shown on titles and tabs. */
    public static final ViewTarget<BasicTitleViewItem<JComponent>> TITLE = new ViewTarget<BasicTitleViewItem<JComponent>>();

    private ViewTarget() {
    }
}
