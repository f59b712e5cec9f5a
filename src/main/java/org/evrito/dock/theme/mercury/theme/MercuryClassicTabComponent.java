package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.eclipse.rex.RexTabbedComponent;
import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.StackDockStation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;

/**
 * MercuryClassicTabComponent a classic tab component using Mercury properties
 */
public class MercuryClassicTabComponent extends MercuryTabComponent implements MouseListener {
    /**
     * Tabs have a 22 pixel minimum height. The title text adds at most MAX_TEXT_WIDTH pixels to
     * the preferred width, and at most MIN_TEXT_WIDTH pixels to the minimum width.
     */
    private static final long serialVersionUID = -3297983793354530670L;
    /**
     * Size of border
     */
    private static final int BORDER_GAP = 4;
    /**
     * Gap between the title icon and the title text
     */
    private static final int ICON_TEXT_GAP = 4;
    /**
     * Gap between the title and the buttons
     */
    private static final int TEXT_BUTTONS_GAP = 4;
    /**
     * the minimal width of a title
     */
    private static final int MIN_TEXT_WIDTH = 20;
    /**
     * the maximal width of a title
     */
    private static final int MAX_TEXT_WIDTH = 100;

    /**
     * Creates a new component.
     *
     * @param controller the controller in whose realm this component works
     * @param parent the parent of this component
     * @param station the station for which this component is set up
     * @param dockable the dockable for which this component is set up
     * @param index the index of this component
     */
    public MercuryClassicTabComponent(DockController controller, RexTabbedComponent parent, StackDockStation station, Dockable dockable, int index) {
        super(controller, parent, station, dockable, index);
    }

    /**
     * Creates a new {@link FontRenderContext}
     *
     * @return the new context
     */
    private FontRenderContext createFontRenderContext() {
        // A null transform means identity. The antialias flag follows isAntialiased() so that
        // sizes measured here match what paintComponent draws.
        return new FontRenderContext(null, isAntialiased(), false);
    }

    /**
     * Checks whether one of the {@link #getButtons() buttons} is visible.
     *
     * @return <code>true</code> if at least one of the buttons appears on the tab.
     */
    private boolean isButtonPanelVisible() {
        // The buttons count as visible whenever getButtons() is non-null, whatever their own
        // visibility.
        if (getButtons() != null) {
            return true;
        }
        return false;
    }

    /**
     * Gets the best size that this component would have if the title text has a width of
     * <code>textWidth</code>.
     *
     * @param minTextWidth the size of the text
     * @param maxTextWidth the size of the text
     * @return the size
     */
    private Dimension getSize(int minTextWidth, int maxTextWidth) {
        // width
        int width = BORDER_GAP;
        // minimal height of a tab
        int height = 22;

        // icon
        Icon icon = getTitleIcon();
        // The icon adds its width plus ICON_TEXT_GAP, and can only raise the height above 22.
        if (icon != null) {
            width += icon.getIconWidth() + ICON_TEXT_GAP;
            height = Math.max(height, icon.getIconHeight());
        }

        // text
        Rectangle2D textBounds = getFont().getStringBounds(getTitleText(), createFontRenderContext());
        // The text width is capped by both limits. For a title 150 pixels wide, the preferred size
        // adds 100 and the minimum size adds 20.
        width += Math.min(maxTextWidth, Math.min(minTextWidth, (int) textBounds.getWidth()));
        height = Math.max(height, (int) textBounds.getHeight());

        // buttons
        if (isButtonPanelVisible()) {
            // The buttons contribute their preferred size, as in doLayout.
            Dimension buttonsSize = getButtons().getPreferredSize();
            width += TEXT_BUTTONS_GAP + buttonsSize.width;
            height = Math.max(height, buttonsSize.height);
        }

        return new Dimension(width, height);
    }

    /**
     * Determines what part of <code>text</code> can be read on the string, assuming that the length
     * of the strings starts at zero and moves to <code>maxWidth</code> pixel.
     *
     * @param text the string to check, not <code>null</code>
     * @param maxWidth the mazimal allowed size of <code>text</code>
     * @param font the font of <code>text</code>
     * @param frc informations for measurements
     * @return the new text, is never <code>null</code>
     */
    private String getVisibleText(String text, int maxWidth, Font font, FontRenderContext frc) {
        // Characters are cut from the end one at a time, re-measuring the text after each cut.
        int width = (int) font.getStringBounds(text, frc).getWidth();
        // This returns the empty string if not even the first character fits in maxWidth.
        while (text.length() > 0 && width > maxWidth) {
            text = text.substring(0, text.length() - 1);
            width = (int) font.getStringBounds(text, frc).getWidth();
        }
        return text;
    }

    /**
     * Tabs of this kind do not overlap.
     *
     * @return always 0
     */
    public int getOverlap() {
        return 0;
    }

    /**
     * Invoke in case of layout.
     */
    public void update() {
        revalidate();
        repaint();
    }

    @Override
    public Dimension getMinimumSize() {
        return getSize(MIN_TEXT_WIDTH, MAX_TEXT_WIDTH);
    }

    @Override
    public Dimension getPreferredSize() {
        // With no lower limit, only MAX_TEXT_WIDTH caps the text width.
        return getSize(Integer.MAX_VALUE, MAX_TEXT_WIDTH);
    }

    @Override
    public void doLayout() {
        if (isButtonPanelVisible()) {
            Dimension buttonsSize = getButtons().getPreferredSize();
            // The buttons sit at the right edge, inset by one pixel, and leave the bottom row
            // free.
            getButtons().setBounds(getWidth() - buttonsSize.width - 1, 0, buttonsSize.width, getHeight() - 1);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        Shape oldClip = g.getClip();
        // Unselected tabs leave their bottom pixel row unpainted. Only a selected tab fills the
        // full height.
        int height = getHeight() - (isSelected() ? 0 : 1);
        g.setClip(0, 0, getWidth(), height);

        Graphics2D g2d = (Graphics2D) g;

        Color lineColor = colorStackBorder.value();
        Color topColor;
        Color bottomColor;
        Color textColor;

        // A focused tab takes the focused or focus-lost colours depending on isActive(). A
        // selected but unfocused tab has a white top and black text.
        if (isFocused()) {
            if (isActive()) {
                topColor = colorStackTabTopSelectedFocused.value();
                bottomColor = colorStackTabBottomSelectedFocused.value();
                textColor = colorStackTabTextSelectedFocused.value();
            } else {
                topColor = colorStackTabTopSelectedFocusLost.value();
                bottomColor = colorStackTabBottomSelectedFocusLost.value();
                textColor = colorStackTabTextSelectedFocusLost.value();
            }
        } else if (isSelected()) {
            topColor = Color.WHITE;
            bottomColor = colorStackTabBottom.value();
            textColor = Color.BLACK;
        } else {
            topColor = colorStackTabTop.value();
            bottomColor = colorStackTabBottom.value();
            textColor = colorStackTabText.value();
        }

        // Equal colours use a plain fill. Otherwise the gradient runs vertically from the top to
        // the painted height.
        if (topColor.equals(bottomColor)) {
            g2d.setColor(topColor);
        } else {
            g2d.setPaint(new GradientPaint(0.0f, 0.0f, topColor, 0.0f, height, bottomColor));
        }
        g.fillRect(0, 0, getWidth(), height);

        g.setColor(lineColor);
        // Without a selected tab before it, the right border runs from the top row. Otherwise it
        // starts one pixel lower.
        if (!isTabBeforeSelected()) {
            g.drawLine(getWidth() - 1, 0, getWidth() - 1, height);
            if (isSelected()) {
                // top corners
                if (getIndex() > 0) {
                    // The top-left corner pixel is drawn for every tab except the first one.
                    g.drawLine(0, 0, 0, 0);
                }

                g.drawLine(getWidth() - 2, 0, getWidth() - 2, 0);
                // The outermost top-right pixel is repainted in the unselected top colour to round
                // the corner.
                g.setColor(colorStackTabTop.value());
                g.drawLine(getWidth() - 1, 0, getWidth() - 1, 0);
            }
        } else {
            g.drawLine(getWidth() - 1, 1, getWidth() - 1, height);
        }

        // set clip
        int textWidth = getWidth();
        if (isButtonPanelVisible()) {
            // The text is clipped short of the buttons so that the title cannot paint under them.
            textWidth -= getButtons().getWidth();
            g.setClip(0, 0, textWidth, height);
        }

        int textOffset = BORDER_GAP;

        // paint Icon
        if (isSelected() || doPaintIconWhenInactive()) {
            Icon icon = getTitleIcon();
            if (icon != null) {
                // The icon is centred vertically. With a height of 22 and a 16 pixel icon it is
                // drawn at y = 3.
                int iconCenterY = (getHeight() - icon.getIconHeight()) / 2;
                icon.paintIcon(this, g2d, BORDER_GAP, iconCenterY);
                textOffset += icon.getIconWidth() + ICON_TEXT_GAP;
            }
        }

        // paint text
        g.setColor(textColor);
        // The previous antialias hint is kept so it can be restored after the text is drawn.
        Object antialiasing = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        if (isAntialiased()) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g2d.setFont(getFont());
        // This is the baseline. With a height of 22 and an ascent of 12 it is (22 + 12) / 2 - 2 =
        // 15.
        int textCenterY = (getHeight() + g.getFontMetrics().getAscent()) / 2 - 2;
        String titleText = getTitleText();
        String visibleTitleText = getVisibleText(titleText, textWidth - textOffset, g2d.getFont(), g2d.getFontRenderContext());
        // The full title becomes the tooltip only when the drawn text was shortened.
        if ( ! titleText.equals(visibleTitleText) ) {
            setToolTipText(titleText);
        } else {
            setToolTipText(null);
        }
	    g.drawString(visibleTitleText, textOffset, textCenterY);
        if (isAntialiased()) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing);
        }

        // The clip from before painting is restored.
        g.setClip(oldClip);
    }
}
