// Stand-in for DockingFrames 1.0.7, which no registry serves: only the members this project calls.
package bibliothek.extension.gui.dock.theme.eclipse;

import bibliothek.gui.dock.themes.basic.action.BasicButtonModel;
import bibliothek.gui.dock.themes.basic.action.BasicDropDownButtonHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * A button showing an icon and a small down arrow, with a rounded rectangle behind them while the mouse is inside.
 */
public class RoundRectDropDownButton extends JComponent {
    private final BasicButtonModel model;

    /** @param handler the handler triggered by this button */
    public RoundRectDropDownButton(BasicDropDownButtonHandler handler) {
        model = new BasicButtonModel(this, handler);
    }

    /** @return the model of this button */
    public BasicButtonModel getModel() {
        return model;
    }

    @Override
    public Dimension getPreferredSize() {
        Icon icon = model.getIcon();
        return icon == null ? new Dimension(20, 20) : new Dimension(icon.getIconWidth() + 11, icon.getIconHeight() + 4);
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (model.isMouseInside()) {
            g.setColor(model.isMousePressed() ? Color.GRAY : Color.LIGHT_GRAY);
            g.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 6, 6);
        }
        int x = 2;
        Icon icon = model.getIcon();
        if (icon != null) {
            icon.paintIcon(this, g, x, (getHeight() - icon.getIconHeight()) / 2);
            x += icon.getIconWidth();
        }
        int y = getHeight() / 2 - 1;
        g.setColor(Color.BLACK);
        g.fillPolygon(new int[] { x + 1, x + 7, x + 4 }, new int[] { y, y, y + 3 }, 3);
    }
}
