package org.evrito.dock.theme.mercury.theme;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.DefaultDockable;
import bibliothek.gui.dock.SplitDockStation;
import bibliothek.gui.dock.StackDockStation;
import bibliothek.gui.dock.action.ActionType;
import bibliothek.gui.dock.action.ButtonDockAction;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.action.DropDownAction;
import bibliothek.gui.dock.action.SelectableDockAction;
import bibliothek.gui.dock.action.view.ActionViewConverter;
import bibliothek.gui.dock.action.view.ViewTarget;
import bibliothek.gui.dock.facile.action.CloseAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;

/**
 * Joins control, theme and stations the way the example does.
 */
class Fixture {
    final CMercuryControl control;
    final DockController controller;
    final SplitDockStation root = new SplitDockStation();
    final StackDockStation stack = new StackDockStation();
    final List<DefaultDockable> dockables = new ArrayList<DefaultDockable>();
    JFrame frame;

    Fixture(boolean secure, String... titles) {
        control = new CMercuryControl(secure);
        controller = control.getController();
        controller.setTheme(new MercuryTheme());
        controller.add(root);
        root.drop(stack);
        for (String title : titles) {
            dockables.add(dockable(title));
            stack.drop(dockables.get(dockables.size() - 1));
        }
    }

    /** A dockable offering a close action and an own button. */
    DefaultDockable dockable(String title) {
        DefaultDockable dockable = new DefaultDockable(new JTextArea(title), title, icon(16));
        dockable.setActionOffers(new DefaultDockActionSource(new CloseAction(controller), new Action(ActionType.BUTTON)));
        return dockable;
    }

    MercuryStackDockComponent stackComponent() {
        return (MercuryStackDockComponent) stack.getStackComponent();
    }

    MercuryTabbedComponent tabs() {
        return stackComponent().getTabs();
    }

    MercuryTabComponent tab(int index) {
        return (MercuryTabComponent) tabs().getTabAt(index);
    }

    Fixture show() {
        frame = new JFrame();
        frame.add(root.getComponent());
        frame.setSize(600, 400);
        frame.setVisible(true);
        frame.validate();
        return this;
    }

    void dispose() {
        if (frame != null) {
            frame.dispose();
        }
    }

    /** A red square. */
    static Icon icon(int size) {
        return icon(size, size);
    }

    static Icon icon(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, width, height);
        return new ImageIcon(image);
    }

    /** Paints a component at its current size. */
    static BufferedImage paint(Component component) {
        BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
        component.paint(image.getGraphics());
        return image;
    }

    /** Whether some pixel of the image has the colour. */
    static boolean contains(BufferedImage image, Color color) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    static void mouse(Component component, int id, boolean popupTrigger) {
        component.dispatchEvent(new MouseEvent(component, id, 0, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, popupTrigger, MouseEvent.BUTTON1));
    }

    /** Presses and releases the mouse on a component. */
    static void click(Component component) {
        mouse(component, MouseEvent.MOUSE_ENTERED, false);
        mouse(component, MouseEvent.MOUSE_PRESSED, false);
        mouse(component, MouseEvent.MOUSE_RELEASED, false);
    }

    /** An action of any type, counting its runs. */
    static class Action implements ButtonDockAction, SelectableDockAction, DropDownAction {
        final ActionType<?> type;
        int runs;
        boolean selected;
        Icon icon = icon(16);
        DockActionSource menu = new DefaultDockActionSource();

        Action(ActionType<?> type) {
            this.type = type;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public <A> A createView(ViewTarget<A> target, ActionViewConverter converter, Dockable dockable) {
            return (A) converter.createView((ActionType) type, (DockAction) this, target, dockable);
        }

        public String getText(Dockable dockable) {
            return "Own";
        }

        public String getTooltipText(Dockable dockable) {
            return "Own action";
        }

        public Icon getIcon(Dockable dockable) {
            return icon;
        }

        public boolean isEnabled(Dockable dockable) {
            return true;
        }

        public void action(Dockable dockable) {
            runs++;
        }

        public boolean isSelected(Dockable dockable) {
            return selected;
        }

        public void setSelected(Dockable dockable, boolean selected) {
            this.selected = selected;
        }

        public DockActionSource getMenu(Dockable dockable) {
            return menu;
        }
    }

    /** Runs each test on the event thread. */
    public static class Edt extends BlockJUnit4ClassRunner {
        public Edt(Class<?> type) throws InitializationError {
            super(type);
        }

        @Override
        protected Statement methodInvoker(FrameworkMethod method, Object test) {
            final Statement statement = super.methodInvoker(method, test);
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    final Throwable[] failure = new Throwable[1];
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            try {
                                statement.evaluate();
                            } catch (Throwable e) {
                                failure[0] = e;
                            }
                        }
                    });
                    if (failure[0] != null) {
                        throw failure[0];
                    }
                }
            };
        }
    }
}
