// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse.rex.tab;

import java.awt.Component;

/**
 * One tab of a tabbed component.
 */
public interface TabComponent {
    /** @return the component showing this tab */
    Component getComponent();

    /** @param selected whether this tab is the selected one */
    void setSelected(boolean selected);

    /** @param focused whether this tab's dockable has the focus */
    void setFocused(boolean focused);

    /** @param index the index of this tab */
    void setIndex(int index);

    /** Updates this tab after the tabs changed. */
    void update();

    /** @return how many pixels this tab overlaps its left neighbour */
    int getOverlap();

    /** Starts showing the dockable's properties. */
    void bind();

    /** Stops showing the dockable's properties. */
    void unbind();
}
