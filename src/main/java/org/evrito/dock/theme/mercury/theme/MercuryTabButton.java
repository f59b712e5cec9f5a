package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.dock.themes.basic.action.BasicButtonModel;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The basic behavior of a <em>JTab</em> button in the Mercury theme.
 */
public abstract class MercuryTabButton extends JComponent {
	/**
	 * Usual ID
	 */
	private static final long serialVersionUID = 48585684943695229L;
	
	/**
	 * The model that stores the information about the button's behavior
	 * 
	 * @return the model
	 */
	public abstract BasicButtonModel getModel();

	/**
	 * Gets the icon this button paints.
	 * 
	 * @return the icon of the model, may be <code>null</code>
	 */
	protected Icon getPaintedIcon() {
		return getModel().getIcon();
	}

	/**
	 * The painted icon with 2 pixels on each side, a 16 pixel square without icon.
	 */
	@Override
	public Dimension getPreferredSize() {
		Icon icon = getPaintedIcon();
		if (icon == null)
			return new Dimension(20, 20);
		return new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4);
	}

	/**
	 * Paints a rounded background while the mouse is inside or the button is selected, darker while pressed
	 * or selected, then the icon, faded when disabled.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		BasicButtonModel model = getModel();
		Graphics2D g2d = (Graphics2D) g.create();
		if (model.isMouseInside() || model.isSelected()) {
			g2d.setColor(new Color(0, 0, 0, model.isMousePressed() || model.isSelected() ? 80 : 35));
			g2d.fillRoundRect(0, 0, getWidth(), getHeight(), 6, 6);
		}
		Icon icon = getPaintedIcon();
		if (icon != null) {
			if (!model.isEnabled())
				g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
			icon.paintIcon(this, g2d, (getWidth() - icon.getIconWidth()) / 2, (getHeight() - icon.getIconHeight()) / 2);
		}
		g2d.dispose();
	}
}
