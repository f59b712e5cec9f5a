/*
 * Eclipse-based docking theme whose constructor installs the Mercury stack components, displayer
 * factory and station paint. On install it adds the theme icons to the controller and registers
 * title views for five action types. Each view generator creates the matching basic handler, wraps
 * it in a button and gives the handler that button's model. Button actions that count as stock
 * actions (close actions, or actions whose icon is a stock icon) get buttons that never take
 * focus. The static keys are declared in dependency order: CLASSIC_STYLE must be initialised
 * before DEFAULT_STYLE and STYLE read it.
 */
package org.evrito.dock.theme.mercury.theme;

import bibliothek.extension.gui.dock.theme.EclipseTheme;
import bibliothek.extension.gui.dock.theme.eclipse.RoundRectDropDownButton;
import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.StackDockStation;
import bibliothek.gui.dock.action.ActionType;
import bibliothek.gui.dock.action.ButtonDockAction;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.DropDownAction;
import bibliothek.gui.dock.action.MenuDockAction;
import bibliothek.gui.dock.action.SelectableDockAction;
import bibliothek.gui.dock.action.StandardDockAction;
import bibliothek.gui.dock.action.view.ActionViewConverter;
import bibliothek.gui.dock.action.view.ViewGenerator;
import bibliothek.gui.dock.action.view.ViewTarget;
import bibliothek.gui.dock.facile.action.CloseAction;
import bibliothek.gui.dock.station.stack.StackDockComponent;
import bibliothek.gui.dock.station.stack.StackDockComponentFactory;
import bibliothek.gui.dock.themes.ThemeProperties;
import bibliothek.gui.dock.themes.basic.action.BasicButtonHandler;
import bibliothek.gui.dock.themes.basic.action.BasicDropDownButtonHandler;
import bibliothek.gui.dock.themes.basic.action.BasicMenuHandler;
import bibliothek.gui.dock.themes.basic.action.BasicSelectableHandler;
import bibliothek.gui.dock.themes.basic.action.BasicTitleViewItem;
import bibliothek.gui.dock.util.IconManager;
import bibliothek.gui.dock.util.PropertyKey;

import javax.swing.JComponent;

/**
 * Description of the mercury theme.
 */
@ThemeProperties(authors = { "Alex Example" }, descriptionBundle = "theme.mercury.description", nameBundle = "theme.mercury", webpages = { "" })
public class MercuryTheme extends EclipseTheme {

    /**
     * Whether the stock icons should always be visible.
     */
    public static final PropertyKey<Boolean> ICONS_ALWAYS_VISIBLE = new PropertyKey<Boolean>("MercuryTheme.IconsAlwaysVisible",
            Boolean.TRUE, true);
    /**
     * The classic style.
     */
    public static final MercuryStyle CLASSIC_STYLE = new MercuryClassicStyle();
    /**
     * The default style used by the mercury theme.
     */
    public static final MercuryStyle DEFAULT_STYLE = CLASSIC_STYLE;
    /**
     * Property of the controller defining which style is used by this theme. The value used is a {@link MercuryStyle}, the
     * default value is {@link #DEFAULT_STYLE}
     */
    public static final PropertyKey<MercuryStyle> STYLE = new PropertyKey<MercuryStyle>("MercuryTheme.Style",
            DEFAULT_STYLE, true);

    /**
     * Creates a new theme.
     */
    public MercuryTheme() {
        // Each stack station gets its own Mercury stack component bound to this theme.
        setStackDockComponentFactory(new StackDockComponentFactory() {
            @Override
            public StackDockComponent create(StackDockStation station) {
                return new MercuryStackDockComponent(MercuryTheme.this, station);
            }
        });

        setDisplayerFactory(new MercuryDisplayerFactory(this));
        setPaint(new MercuryStationPaint());
    }

    // Only CloseAction instances count, not other actions that merely close.
    static boolean isCloseAction(DockAction action) {
        return action instanceof CloseAction;
    }

    // An action whose icon is a stock icon counts as a stock action even when it is not a close
    // action.
    static boolean isStockAction(StandardDockAction action, Dockable dockable) {
        return (isCloseAction(action) || MercuryResources.isStockIcon(action.getIcon(dockable)));
    }

    // The icon manager is captured so close buttons can get their icons from it.
    private ViewGenerator<ButtonDockAction, BasicTitleViewItem<JComponent>> createButtonGenerator(final IconManager icons) {
        return new ViewGenerator<ButtonDockAction, BasicTitleViewItem<JComponent>>() {
            @Override
            public BasicTitleViewItem<JComponent> create(ActionViewConverter converter, ButtonDockAction action,
                    Dockable target) {

                BasicButtonHandler handler = new BasicButtonHandler(action, target);
                MercuryTabButton button;

                // Close actions get a dedicated close button; every other button action gets the
                // default button.
                if (isCloseAction(action)) {
                    button = new MercuryTabCloseButton(handler, icons);
                } else {
                    button = new MercuryTabDefaultButton(handler);
                }

                // Stock buttons neither take focus nor request it on click, and are marked
                // focus-neutral, so pressing them leaves focus where it was.
                if (isStockAction(action, target)) {
                    button.setFocusable(false);
                    button.setRequestFocusEnabled(false);
                    MercuryFocusSupport.setFocusNeutral(button, true);
                }

                // The handler drives the button through its model, so the model must be set before
                // the handler is returned as the view.
                handler.setModel(button.getModel());
                return handler;
            }
        };
    }

    private ViewGenerator<SelectableDockAction, BasicTitleViewItem<JComponent>> createSelectableGenerator() {
        return new ViewGenerator<SelectableDockAction, BasicTitleViewItem<JComponent>>() {
            @Override
            public BasicTitleViewItem<JComponent> create(ActionViewConverter converter, SelectableDockAction action,
                    Dockable target) {

                // The check handler keeps the button's selected state tied to the action's
                // selection.
                BasicSelectableHandler.Check handler = new BasicSelectableHandler.Check(action, target);
                MercuryTabDefaultButton button = new MercuryTabDefaultButton(handler);
                handler.setModel(button.getModel());
                return handler;
            }
        };
    }

    // Menu actions are shown as a default button whose model the menu handler drives.
    private ViewGenerator<MenuDockAction, BasicTitleViewItem<JComponent>> createMenuGenerator() {
        return new ViewGenerator<MenuDockAction, BasicTitleViewItem<JComponent>>() {
            @Override
            public BasicTitleViewItem<JComponent> create(ActionViewConverter converter, MenuDockAction action,
                    Dockable target) {

                BasicMenuHandler handler = new BasicMenuHandler(action, target);
                MercuryTabDefaultButton button = new MercuryTabDefaultButton(handler);
                handler.setModel(button.getModel());
                return handler;
            }
        };
    }

    // Takes the same action type as check actions but uses a radio handler, so it is registered
    // under RADIO.
    private ViewGenerator<SelectableDockAction, BasicTitleViewItem<JComponent>> createRadioGenerator() {
        return new ViewGenerator<SelectableDockAction, BasicTitleViewItem<JComponent>>() {
            @Override
            public BasicTitleViewItem<JComponent> create(ActionViewConverter converter, SelectableDockAction action,
                    Dockable target) {

                BasicSelectableHandler.Radio handler = new BasicSelectableHandler.Radio(action, target);
                MercuryTabDefaultButton button = new MercuryTabDefaultButton(handler);
                handler.setModel(button.getModel());
                return handler;
            }
        };
    }

    private ViewGenerator<DropDownAction, BasicTitleViewItem<JComponent>> createDropDownGenerator() {
        return new ViewGenerator<DropDownAction, BasicTitleViewItem<JComponent>>() {
            @Override
            public BasicTitleViewItem<JComponent> create(ActionViewConverter converter, DropDownAction action,
                    Dockable target) {

                BasicDropDownButtonHandler handler = new BasicDropDownButtonHandler(action, target);
                // Drop-downs use the Eclipse round-rect button rather than a Mercury button.
                RoundRectDropDownButton button = new RoundRectDropDownButton(handler);
                handler.setModel(button.getModel());
                return handler;
            }
        };
    }

    // The generators are registered for the TITLE target only; other view targets keep their
    // existing generators.
    private void installActionConverters(ActionViewConverter converter, IconManager icons) {
        converter.putTheme(ActionType.BUTTON, ViewTarget.TITLE, createButtonGenerator(icons));
        converter.putTheme(ActionType.CHECK, ViewTarget.TITLE, createSelectableGenerator());
        converter.putTheme(ActionType.MENU, ViewTarget.TITLE, createMenuGenerator());
        converter.putTheme(ActionType.RADIO, ViewTarget.TITLE, createRadioGenerator());
        converter.putTheme(ActionType.DROP_DOWN, ViewTarget.TITLE, createDropDownGenerator());
    }

    @Override
    public void install(DockController controller) {
        // The superclass installs first; the icon and view registrations that follow take effect
        // on top of it. Both steps read icons from the controller, so it must not be null.
        super.install(controller);

        MercuryResources.installThemeIcons(controller.getIcons());
        installActionConverters(controller.getActionViewConverter(), controller.getIcons());
    }
}
