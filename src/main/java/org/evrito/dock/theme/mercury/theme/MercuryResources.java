package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.dock.util.DockUtilities;
import bibliothek.gui.dock.util.IconManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Central repository for the resources of the Mercury theme
 */
public final class MercuryResources {
    /** The name of this theme */
	public static final String THEME_NAME = "Mercury";
    /** The base name of some resource bundle */
	public static final String THEME_BUNDLE = "org.evrito.dock.theme.mercury.resources.theme";
    /** The prefix for any resources */
	public static final String THEME_RESOURCES = "org/evrito/dock/theme/mercury/resources/";
    /** The path to several icons */
	public static final String THEME_ICONS = THEME_RESOURCES + "icons.properties";
    /** The size of the icons */
	public static final int THEME_ICON_SIZE = 16;

	/**
	 * Prefix used to create keys to access client properties of components that store icons. This key is used to store some
	 * {@link IconCache}.
	 */
	private static final String ICON_CACHE_PREFIX = "Mercury.IconCache.";

    /**
     * Wrapper marking an icon of this theme; icons wrapped this way will not be scaled
     */
    public static class StockIcon implements Icon {
        /**
         * Wrapped icons pass through getScaledIcon unchanged, whatever their size.
         */
        private final Icon icon;
        /**
         * Instantiates a new stock icon.
         *
         * @param icon the icon
         */
        public StockIcon(Icon icon) {
            this.icon = icon;
        }
        public int getIconWidth() {
            return icon.getIconWidth();
        }
        public int getIconHeight() {
            return icon.getIconHeight();
            }
        public void paintIcon(Component c, Graphics g, int x, int y) {
            icon.paintIcon(c, g, x, y);
        }
    }
	/**
	 * Gets a map with all the theme icons that are defined in the file named by {@link #THEME_ICONS}.
	 * 
	 * @return the icons
	 */
	private static final Map<String, Icon> getThemeIcons() {
		return DockUtilities.loadIcons(THEME_ICONS, THEME_RESOURCES, MercuryResources.class.getClassLoader());
    }

	/**
	 * Installs all the icons returned by {@link #getThemeIcons()} into the <code>manager</code>.
	 * 
	 * @param manager the manager to modify
	 */
	public static final void installThemeIcons(IconManager manager) {
		for (Map.Entry<String, Icon> entry : getThemeIcons().entrySet()) {
			// Every theme icon is wrapped, so it is recognised as a stock icon and is never
			// scaled.
			manager.setIconTheme(entry.getKey(), new StockIcon(entry.getValue()));
		}
    }

	/**
	 * Checks whether the icon was instantiated by this class
	 * 
	 * @param icon the icon to check
	 * @return whether this the icon is user defined or directly fetched from this class, will return <code>false</code> for
	 *         every icon that got scaled here.
	 */
	public static final boolean isStockIcon(Icon icon) {
		return icon instanceof StockIcon;
    }

    /**
     * Gets the size of an theme icon. Note that icons fetched from the standard-iconset need not to have this size.
     * @return the icon size
     */
    public static final Dimension getThemeIconSize() {
        return new Dimension(THEME_ICON_SIZE, THEME_ICON_SIZE);
    }

	/**
	 * An icon this theme may need.
	 * 
	 * @param component some component that will show the icon
	 * @param id the id of the icon
	 * @param icon the icon that may be needed
	 * @return <code>icon</code> or some translated icon
	 */
	public static final Icon getThemeIcon(JComponent component, String id, Icon icon) {
		return getScaledIcon(component, id, icon, THEME_ICON_SIZE);
    }
    
	/**
	 * Scales an icon
	 * 
	 * @param component the component that shows the icon
	 * @param id the id of the icon
	 * @param icon some icon that may need to be resized
	 * @param iconSize the size of the returned icon
	 * @return the icon of size <code>iconSize</code> or <code>icon</code> if <code>icon</code> does not need to be resized
	 */
	private static final Icon getScaledIcon(JComponent component, String id, Icon icon, int iconSize) {
		if (icon == null)
			return null;
		if (isStockIcon(icon))
			return icon;
		// Only icons that are not exactly iconSize square are scaled.
		if (icon.getIconWidth() != iconSize || icon.getIconHeight() != iconSize) {
			// One cache is kept per component and icon id, stored as a client property.
			String key = ICON_CACHE_PREFIX + id;
			IconCache cache = (IconCache) component.getClientProperty(key);
			// The cache is rebuilt when the icon's identity hash code differs from the cached one.
			if (cache == null || !cache.isCacheFor(icon)) {
				cache = new IconCache(icon, iconSize);
				component.putClientProperty(key, cache);
			}
			return cache.getIcon();
		}
		return icon;
    }
    
    /**
     * Transforms a normal icon into an icon of the desired theme-specific size. The scaling (if needed) is done with a bilinear
     * interpolation
     * 
     * @param icon the icon to scale
     * @return an icon of the theme-specific size
     */
    public static final Icon createThemeIcon(Icon icon) {
        return createScaledIcon(icon, THEME_ICON_SIZE);
    }

	/**
	 * Scales <code>icon</code> to the desired size.
	 * 
	 * @param icon an icon to scale
	 * @param size the desired dimensions
	 * @return the new icon or <code>icon</code> if no scaling is required
	 */
	private static final Icon createScaledIcon(Icon icon, int size) {
		if (icon == null)
			return null;

		int w = icon.getIconWidth();
		int h = icon.getIconHeight();

		// Icons larger than size are shrunk so that the longer side equals size, keeping the
		// aspect ratio.
		if (w > size || h > size) {
			BufferedImage image = createIconImage(icon);
			// For a 32x24 icon and size 16, the factor is 0.5, which gives 16x12.
			double factor = (double) size / (double) Math.max(w, h);

			w = (int) (w * factor);
			h = (int) (h * factor);

			icon = new ImageIcon(createScaledImage(image, w, h));
			// A non-square result is padded. The 16x12 example is drawn at a y offset of 2 inside
			// a 16x16 icon.
			if (icon.getIconWidth() != size || icon.getIconHeight() != size)
				return new CenteredIcon(icon, size);

			return icon;
		}

		// Smaller icons are padded to size without being scaled.
		if (w < size || h < size) {
			return new CenteredIcon(icon, size);
		}

		return icon;
	}

	/**
	 * Creates an {@link BufferedImage} that shows the <code>icon</code>
	 * 
	 * @param icon some icon
	 * @return an image showing the icon
	 */
	private static final BufferedImage createIconImage(Icon icon) {
		int w = icon.getIconWidth();
		int h = icon.getIconHeight();

		// ARGB keeps the transparency of the icon.
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = image.createGraphics();
		JPanel panel = new JPanel();
		// the icon is painted with a dummy panel of matching size
		panel.setSize(w, h);
		icon.paintIcon(panel, g2d, 0, 0);
		g2d.dispose();

		return image;
	}

	/**
	 * Creates a scaled instance of <code>image</code>
	 * 
	 * @param image the original image to scale
	 * @param width the width of the new image
	 * @param height the height of the new image
	 * @return the new image
	 */
	public static final BufferedImage createScaledImage(Image image, int width, int height) {
		BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = scaled.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// With a null observer, the image is expected to be fully loaded.
		g2d.drawImage(image, 0, 0, width, height, null);
		g2d.dispose();

		return scaled;
    }
    
	private MercuryResources() {
		// do nothing
	}

	private static class CenteredIcon implements Icon {
		private final Icon original;
		private final int size;

		public CenteredIcon(Icon original, int size) {
			this.original = original;
			this.size = size;
		}

		public int getIconWidth() {
			return size;
		}

		public int getIconHeight() {
			return size;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			// The integer division rounds odd leftovers down, so the spare pixel falls to the
			// right or bottom.
			int xo = (getIconWidth() - original.getIconWidth()) / 2;
			int yo = (getIconHeight() - original.getIconHeight()) / 2;
			original.paintIcon(c, g, x + xo, y + yo);
		}
	}

	/**
	 * Tool to cache the result of scaling icons
	 */
	private static class IconCache {
		private int hash;
		private Icon icon;

		/**
		 * Creates a new cache
		 * 
		 * @param icon the icon to store
		 * @param size the size of the icon
		 */
		public IconCache(Icon icon, int size) {
			// The cache remembers its source only by identity hash code, not by holding the icon
			// itself.
			hash = System.identityHashCode(icon);
			this.icon = createScaledIcon(icon, size);
		}

		/**
		 * Checks whether this cache is a cache for the given <code>object</code>
		 * 
		 * @param object some icon
		 * @return <code>true</code> if this cache stores a scaled version of <code>object</code>
		 */
		public boolean isCacheFor(Icon object) {
			if (hash == System.identityHashCode(object))
				return true;

			return false;
		}

		/**
		 * Gets the cached icon
		 * 
		 * @return the scaled icon
		 */
		public Icon getIcon() {
			return icon;
		}
	}
}
