package org.evrito.dock.theme.mercury.theme;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Support class to determine which component should count as "focus neutral". If some component is focus neutral, then that
 * component does not influence the behavior and look of other components that show some kind of "focus".
 */
public class MercuryFocusSupport {
	/**
	 * Key used when storing whether a component should be neutral
	 */
	private static String FOCUS_NEUTRAL = "Mercury.FocusNeutral";

	/**
	 * Sets whether the {@code component} is focus neutral.
	 * 
	 * @param component some component
	 * @param neutral whether the {@code component} should be focus neutral
	 */
    public static void setFocusNeutral(JComponent component, boolean neutral) {
		// The flag is stored as a boxed Boolean client property.
		component.putClientProperty(FOCUS_NEUTRAL, neutral);
    }

	/**
	 * Tests whether {@code component} is focus neutral. Not only {@code component} gets tested but also all parents. If either of
	 * those components is focus neutral, then the {@code component} is focus neutral as well.
	 * 
	 * @param component some component
	 * @return {@code true} if the {@code component} is focus neutral
	 */
	public static boolean isFocusNeutral(Component component) {
		// Reaching a null parent ends the search with false.
		if (component == null)
			return false;

		// Only a stored Boolean.TRUE counts. A missing value or false falls through to the parent.
		if (component instanceof JComponent && Boolean.TRUE.equals(((JComponent) component).getClientProperty(FOCUS_NEUTRAL)))
			return true;

		// The check walks up the parent chain, so any neutral ancestor makes this component
		// neutral.
		return isFocusNeutral(component.getParent());
    }
    
	private MercuryFocusSupport() {
		// nothing to do
	}
}
