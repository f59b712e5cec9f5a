package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.dock.themes.basic.action.BasicButtonModel;
import bibliothek.gui.dock.themes.basic.action.BasicTrigger;
import bibliothek.gui.dock.util.IconManager;

import javax.swing.Icon;

/**
 * A tab button showing the theme's "close" icon instead of the icon of its action.
 */
public class MercuryTabCloseButton extends MercuryTabButton {
    private static final long serialVersionUID = 3820475613024970152L;

    /** The icons of the controller */
    private final IconManager icons;
    /** The model of this button */
    private final BasicButtonModel model;

    /**
     * Creates a new button.
     *
     * @param trigger called when the button is pressed
     * @param icons the icons of the controller, holding the "close" icon
     */
    public MercuryTabCloseButton(BasicTrigger trigger, IconManager icons) {
        this.icons = icons;
        model = new BasicButtonModel(this, trigger);
    }

    @Override
    public BasicButtonModel getModel() {
        return model;
    }

    @Override
    protected Icon getPaintedIcon() {
        return icons.getIcon("close");
    }
}
