package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.dock.themes.basic.action.BasicButtonModel;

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
}
