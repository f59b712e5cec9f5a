package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockUI;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Mercury theme {@link DockUI} implementation
 */
public class MercuryDockUI extends DockUI {
	/** The name of the resource bundle to use */
	private final String bundleName;

	/**
	 * Creates a new DockUI
	 * 
	 * @param bundleName the name of the bundle to use
	 */
	public MercuryDockUI(String bundleName) {
		// This must be set before the next line, because getDefaultBundle reads bundleName.
		this.bundleName = bundleName;
		setBundle(getDefaultBundle(getLocale()));
	}

	public ResourceBundle getDefaultBundle(Locale locale) {	
		// The bundle is looked up through this class's own class loader.
		return ResourceBundle.getBundle(bundleName, locale, getClass().getClassLoader());
	}
}
