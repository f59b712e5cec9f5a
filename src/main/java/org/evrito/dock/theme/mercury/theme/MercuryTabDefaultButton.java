package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.dock.themes.basic.action.BasicButtonModel;
import bibliothek.gui.dock.themes.basic.action.BasicTrigger;

/**
 * A tab button showing the icon of its action.
 */
public class MercuryTabDefaultButton extends MercuryTabButton {
    private static final long serialVersionUID = -2514728301947206613L;

    /** The model of this button */
    private final BasicButtonModel model;

    /**
     * Creates a new button.
     *
     * @param trigger called when the button is pressed
     */
    public MercuryTabDefaultButton(BasicTrigger trigger) {
        model = new BasicButtonModel(this, trigger);
    }

    @Override
    public BasicButtonModel getModel() {
        return model;
    }
}
