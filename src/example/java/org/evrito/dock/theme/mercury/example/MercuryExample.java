package org.evrito.dock.theme.mercury.example;

import bibliothek.gui.DockController;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.DefaultDockable;
import bibliothek.gui.dock.SplitDockStation;
import bibliothek.gui.dock.StackDockStation;
import bibliothek.gui.dock.action.ActionType;
import bibliothek.gui.dock.action.ButtonDockAction;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.view.ActionViewConverter;
import bibliothek.gui.dock.action.view.ViewTarget;
import bibliothek.gui.dock.facile.action.CloseAction;
import bibliothek.gui.dock.themes.ThemeProperties;
import org.evrito.dock.theme.mercury.theme.CMercuryControl;
import org.evrito.dock.theme.mercury.theme.MercuryChooserPopup;
import org.evrito.dock.theme.mercury.theme.MercuryDockUI;
import org.evrito.dock.theme.mercury.theme.MercuryResources;
import org.evrito.dock.theme.mercury.theme.MercuryStackDockComponent;
import org.evrito.dock.theme.mercury.theme.MercuryTabbedComponent;
import org.evrito.dock.theme.mercury.theme.MercuryTheme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Shows the Mercury theme: a stack of three text areas beside a fourth one, and a chooser of the
 * stack's tabs in recent order.
 */
public class MercuryExample {

    /**
     * Builds and shows the frame on the event thread.
     *
     * @param args not used
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(MercuryExample::start);
    }

    private static void start() {
        JFrame frame = new JFrame(new MercuryDockUI(MercuryResources.THEME_BUNDLE)
                .getString(MercuryTheme.class.getAnnotation(ThemeProperties.class).nameBundle()));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        CMercuryControl control = new CMercuryControl(frame, false);
        DockController controller = control.getController();
        controller.setTheme(new MercuryTheme());

        // Stations are added top-down: the root to the controller, then each child to its parent.
        SplitDockStation root = new SplitDockStation();
        controller.add(root);
        StackDockStation stack = new StackDockStation();
        root.drop(stack);
        List<Dockable> dockables = new ArrayList<Dockable>();
        for (String title : new String[] { "Alpha", "Beta", "Gamma" }) {
            Dockable dockable = createDockable(controller, title);
            dockables.add(dockable);
            stack.drop(dockable);
        }
        root.drop(createDockable(controller, "Delta"));

        JToolBar bar = new JToolBar();
        JButton switcher = new JButton("Switch...");
        switcher.addActionListener(e -> {
            MercuryTabbedComponent tabs = ((MercuryStackDockComponent) stack.getStackComponent()).getTabs();
            List<MercuryChooserPopup.Item<Dockable>> items = new ArrayList<MercuryChooserPopup.Item<Dockable>>();
            for (int index : tabs.getRecentTabs(tabs.getTabCount())) {
                for (Dockable dockable : dockables) {
                    if (tabs.indexOf(dockable) == index) {
                        items.add(new MercuryChooserPopup.Item<Dockable>(dockable.getTitleText(),
                                dockable.getTitleIcon(), index == tabs.getSelectedIndex(), dockable));
                    }
                }
            }
            new MercuryChooserPopup<Dockable>(switcher, new MercuryChooserPopup.ListenerAdapter<Dockable>() {
                @Override
                public void selected(Dockable dockable) {
                    // The control brings the tab to the front before the dockable gets the focus.
                    controller.setFocusedDockable(dockable, false, true);
                }
            }, items).showChooser();
        });
        bar.add(switcher);

        frame.add(bar, BorderLayout.NORTH);
        frame.add(root.getComponent(), BorderLayout.CENTER);
        frame.setSize(800, 500);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    private static Dockable createDockable(DockController controller, String title) {
        JTextArea text = new JTextArea("This is " + title + ".");
        DefaultDockable dockable = new DefaultDockable(new JScrollPane(text), title, createIcon(new Color(0x5080c0)));
        Icon clearIcon = createIcon(new Color(0xc05050));
        dockable.setActionOffers(new DefaultDockActionSource(new CloseAction(controller), new ButtonDockAction() {
            public String getText(Dockable d) {
                return "Clear";
            }

            public String getTooltipText(Dockable d) {
                return "Clear the text";
            }

            public Icon getIcon(Dockable d) {
                return clearIcon;
            }

            public boolean isEnabled(Dockable d) {
                return true;
            }

            public void action(Dockable d) {
                text.setText("");
            }

            public <A> A createView(ViewTarget<A> target, ActionViewConverter converter, Dockable d) {
                return converter.createView(ActionType.BUTTON, this, target, d);
            }
        }));
        return dockable;
    }

    // A 16x16 rounded square of the given colour.
    private static Icon createIcon(Color color) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRoundRect(2, 2, 12, 12, 4, 4);
        g.dispose();
        return new ImageIcon(image);
    }
}
