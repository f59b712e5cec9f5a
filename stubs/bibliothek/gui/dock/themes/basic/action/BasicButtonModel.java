// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.gui.dock.themes.basic.action;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The state of a title button; a press and release inside its owner triggers it.
 */
public class BasicButtonModel {
    private final JComponent owner;
    private Icon icon;
    private boolean enabled = true;
    private boolean selected;
    private boolean inside;
    private boolean pressed;

    /** @param owner the button, whose mouse is observed @param trigger told when the button is clicked */
    public BasicButtonModel(JComponent owner, BasicTrigger trigger) {
        this.owner = owner;
        owner.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                inside = true;
                owner.repaint();
            }

            public void mouseExited(MouseEvent e) {
                inside = false;
                owner.repaint();
            }

            public void mousePressed(MouseEvent e) {
                pressed = true;
                owner.repaint();
            }

            public void mouseReleased(MouseEvent e) {
                boolean click = pressed && inside && enabled;
                pressed = false;
                owner.repaint();
                if (click) {
                    trigger.triggered();
                }
            }
        });
    }

    /** @return the button */
    public JComponent getOwner() {
        return owner;
    }

    /** @return the icon to paint */
    public Icon getIcon() {
        return icon;
    }

    /** @param icon the icon to paint */
    public void setIcon(Icon icon) {
        this.icon = icon;
        owner.repaint();
    }

    /** @return the owner's tooltip */
    public String getToolTipText() {
        return owner.getToolTipText();
    }

    /** @param text the owner's new tooltip */
    public void setToolTipText(String text) {
        owner.setToolTipText(text);
        owner.repaint();
    }

    /** @return whether the button can be triggered */
    public boolean isEnabled() {
        return enabled;
    }

    /** @param enabled whether the button can be triggered */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        owner.repaint();
    }

    /** @return whether the button is shown selected */
    public boolean isSelected() {
        return selected;
    }

    /** @param selected whether the button is shown selected */
    public void setSelected(boolean selected) {
        this.selected = selected;
        owner.repaint();
    }

    /** @return whether the mouse is over the owner */
    public boolean isMouseInside() {
        return inside;
    }

    /** @return whether a mouse button is pressed on the owner */
    public boolean isMousePressed() {
        return pressed;
    }
}
