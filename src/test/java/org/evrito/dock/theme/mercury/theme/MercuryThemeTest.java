/*
 * Drives the installed Mercury theme through a test fixture on the event thread. It checks which
 * title views are made for each action type and how stack stations show tabs, selection, focus and
 * most-recently-used order. It also checks the painted strip line and divider, the tab popup menu,
 * cut titles and when icons hide. Each test builds a fixture with named dockables, acts through
 * clicks, mouse events or controller properties, then inspects components or painted pixels. Tests
 * that show a window dispose it at the end.
 */
package org.evrito.dock.theme.mercury.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import bibliothek.extension.gui.dock.theme.eclipse.RoundRectDropDownButton;
import bibliothek.gui.Dockable;
import bibliothek.gui.dock.DefaultDockable;
import bibliothek.gui.dock.action.ActionType;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.view.ViewTarget;
import bibliothek.gui.dock.facile.action.CloseAction;
import bibliothek.gui.dock.themes.basic.action.BasicTitleViewItem;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Fixture.Edt.class)
public class MercuryThemeTest {

    /**
     * Asks the controller's converter for the title view of an action on a dockable and binds it
     * so it follows the action, then returns its Swing component.
     */
    private static JComponent view(Fixture fixture, DockAction action, Dockable dockable) {
        BasicTitleViewItem<JComponent> view = fixture.controller.getActionViewConverter().createView(action, ViewTarget.TITLE, dockable);
        view.bind();
        return view.getItem();
    }

    @Test
    public void installMakesMercuryTitleViews() {
        Fixture fixture = new Fixture(false, "A");
        Dockable dockable = fixture.dockables.get(0);
        // The controller's close icon is a stock icon, which getThemeIcon passes through unscaled.
        assertTrue(MercuryResources.isStockIcon(fixture.controller.getIcons().getIcon("close")));

        JComponent close = view(fixture, new CloseAction(fixture.controller), dockable);
        // The close view is marked focus-neutral and is not focusable, while the view of a plain
        // button action is not neutral.
        assertTrue(close instanceof MercuryTabCloseButton);
        assertTrue(MercuryFocusSupport.isFocusNeutral(close));
        assertFalse(close.isFocusable());

        JComponent own = view(fixture, new Fixture.Action(ActionType.BUTTON), dockable);
        assertTrue(own instanceof MercuryTabDefaultButton);
        assertFalse(MercuryFocusSupport.isFocusNeutral(own));
        assertTrue(view(fixture, new Fixture.Action(ActionType.RADIO), dockable) instanceof MercuryTabDefaultButton);
        assertTrue(view(fixture, new Fixture.Action(ActionType.MENU), dockable) instanceof MercuryTabDefaultButton);
        // Drop-down actions get the library's RoundRectDropDownButton instead of a Mercury button.
        assertTrue(view(fixture, new Fixture.Action(ActionType.DROP_DOWN), dockable) instanceof RoundRectDropDownButton);

        Fixture.Action check = new Fixture.Action(ActionType.CHECK);
        MercuryTabDefaultButton button = (MercuryTabDefaultButton) view(fixture, check, dockable);
        // One click on the check view sets the action's selected flag, and the button model
        // mirrors it.
        Fixture.click(button);
        assertTrue(check.selected);
        assertTrue(button.getModel().isSelected());
    }

    @Test
    public void stackShowsMercuryTabsAndButtons() {
        Fixture fixture = new Fixture(false, "A", "B", "C");
        MercuryTabbedComponent tabs = fixture.tabs();
        assertEquals(3, tabs.getTabCount());
        assertTrue(fixture.tab(0) instanceof MercuryClassicTabComponent);
        // With three dockables added, the last one, C at index 2, starts out selected.
        assertEquals(2, tabs.getSelectedIndex());

        Fixture.click(fixture.tab(0));
        assertEquals(0, tabs.getSelectedIndex());
        assertTrue(fixture.tab(0).isSelected());
        assertFalse(fixture.tab(2).isSelected());

        // Focus is tracked apart from selection: focusing B marks only B's tab while A stays
        // selected.
        fixture.controller.setFocusedDockable(fixture.dockables.get(1), false, false);
        assertTrue(fixture.tab(1).isFocused());
        assertFalse(fixture.tab(0).isFocused());

        // the strip shows the selected dockable's own action, each tab its close button
        Fixture.Action own = (Fixture.Action) fixture.dockables.get(1).getGlobalActionOffers().getDockAction(1);
        assertEquals(1, tabs.getItemPanel().getComponentCount());
        Fixture.click(tabs.getItemPanel().getComponent(0));
        assertEquals(1, own.runs);
        assertEquals(1, fixture.tab(2).getButtons().getComponentCount());
        Component close = fixture.tab(2).getButtons().getComponent(0);
        assertTrue(close instanceof MercuryTabCloseButton);

        // Clicking C's close button removes C from the stack, leaving two tabs and C with no
        // parent.
        Fixture.click(close);
        assertEquals(2, tabs.getTabCount());
        assertNull(fixture.dockables.get(2).getDockParent());
    }

    @Test
    public void stackFollowsTheStyleProperty() {
        Fixture fixture = new Fixture(false, "A");
        MercuryStyle style = new MercuryClassicStyle();
        // Setting the STYLE property on the controller makes that exact style object the tab
        // painter.
        fixture.controller.getProperties().set(MercuryTheme.STYLE, style);
        assertSame(style, fixture.tabs().getTabPainter());
    }

    @Test
    public void recentTabsFollowSelectionsRemovalsAndInserts() {
        Fixture fixture = new Fixture(false, "A", "B", "C");
        MercuryTabbedComponent tabs = fixture.tabs();
        // Recent tabs list indices with the most recent first, at most n of them; asking for 5
        // with three tabs gives all three, C first because it was selected last.
        assertArrayEquals(new int[] { 2, 1, 0 }, tabs.getRecentTabs(5));
        tabs.setSelectedTab(0);
        // Selecting A moves index 0 to the front, and the others keep their order.
        assertArrayEquals(new int[] { 0, 2, 1 }, tabs.getRecentTabs(3));

        // removing B renumbers C; removing the selected A selects C
        fixture.stack.drag(fixture.dockables.get(1));
        // With B gone, C's index drops from 2 to 1, so the order 0, 2 becomes 0, 1.
        assertArrayEquals(new int[] { 0, 1 }, tabs.getRecentTabs(2));
        fixture.stack.drag(fixture.dockables.get(0));
        // A was selected, so its removal selects its successor C, which is now index 0.
        assertEquals(0, tabs.getSelectedIndex());
        assertArrayEquals(new int[] { 0 }, tabs.getRecentTabs(2));

        // an insert before the selected tab shifts it, the new tab is least recent
        DefaultDockable d = fixture.dockable("D");
        d.setController(fixture.controller);
        tabs.insertTab(d, 0);
        // D is inserted before C, which moves C to index 1 and keeps it selected; D goes last in
        // the recent order.
        assertEquals(1, tabs.getSelectedIndex());
        assertArrayEquals(new int[] { 1, 0 }, tabs.getRecentTabs(2));
    }

    @Test
    public void stripLineLeavesOutTheSelectedTab() {
        Fixture fixture = new Fixture(false, "A", "B").show();
        JComponent strip = fixture.tabs().getTabStrip();
        // The strip is painted offscreen, and its bottom row is sampled 5 pixels into each tab; B,
        // the last added, is selected, so the border line shows under A but not under B.
        BufferedImage image = Fixture.paint(strip);
        int border = fixture.tab(0).colorStackBorder.value().getRGB();
        int y = strip.getHeight() - 1;
        assertEquals(border, image.getRGB(fixture.tab(0).getX() + 5, y));
        assertNotEquals(border, image.getRGB(fixture.tab(1).getX() + 5, y));
        fixture.dispose();
    }

    @Test
    public void popupTriggerOpensTheDockablesActions() {
        Fixture fixture = new Fixture(false, "A").show();
        // A press flagged as popup trigger on A's tab opens a menu, which becomes the first
        // element of the menu selection path.
        Fixture.mouse(fixture.tab(0), MouseEvent.MOUSE_PRESSED, true);
        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        assertTrue(path[0] instanceof JPopupMenu);
        assertEquals(2, ((JPopupMenu) path[0]).getComponentCount());
        ((JPopupMenu) path[0]).setVisible(false);
        fixture.dispose();
    }

    @Test
    public void splitStationUsesMercuryDisplayersAndDivider() {
        Fixture fixture = new Fixture(false, "A");
        // Dropping a new dockable on the root splits it: child 0 is the stack's displayer, child 1
        // is Delta's own displayer with a single tab.
        fixture.root.drop(fixture.dockable("Delta"));
        fixture.show();
        Container root = (Container) fixture.root.getComponent();
        MercuryNoTitleDisplayer stackDisplayer = (MercuryNoTitleDisplayer) root.getComponent(0);
        assertNull(stackDisplayer.getBorder());
        MercuryDockableDisplayer displayer = (MercuryDockableDisplayer) root.getComponent(1);
        assertEquals(1, displayer.getTabCount());
        Rectangle tab = displayer.getBoundsAt(0);
        // A point just inside the tab counts as title, and a point near the displayer's bottom
        // edge does not.
        assertTrue(displayer.titleContains(tab.x + 1, tab.y + 1));
        assertFalse(displayer.titleContains(tab.x + 1, displayer.getHeight() - 2));
        Dimension size = new Dimension(300, 200);
        ((JComponent) displayer.getDockable().getComponent()).setPreferredSize(size);
        // The displayer reports its dockable's preferred size unchanged.
        assertEquals(size, displayer.getPreferredSize());

        BufferedImage image = Fixture.paint(root);
        // One pixel right of the stack displayer lies in the divider, which is painted at half
        // height in the stack border colour.
        int divider = stackDisplayer.getWidth() + 1;
        assertEquals(fixture.tab(0).colorStackBorder.value(), new java.awt.Color(image.getRGB(divider, root.getHeight() / 2)));
        fixture.dispose();
    }

    @Test
    public void classicTabCutsLongTitles() {
        StringBuilder title = new StringBuilder();
        // "Long title " has 11 characters, so eight repeats make an 88-character title.
        while (title.length() < 80) {
            title.append("Long title ");
        }
        Fixture fixture = new Fixture(false, title.toString(), "B");
        MercuryTabComponent tab = fixture.tab(0);
        // The tab can shrink below its preferred width; painting the long title's tab sets its
        // tooltip to the full title.
        assertTrue(tab.getMinimumSize().width < tab.getPreferredSize().width);
        tab.setSize(tab.getPreferredSize());
        tab.doLayout();
        Fixture.paint(tab);
        assertEquals(title.toString(), tab.getToolTipText());

        MercuryTabComponent shortTab = fixture.tab(1);
        shortTab.setSize(shortTab.getPreferredSize());
        Fixture.paint(shortTab);
        // The short title's tab gets no tooltip after painting.
        assertNull(shortTab.getToolTipText());
    }

    @Test
    public void iconsOfUnselectedTabsHideWhenNotAlwaysVisible() {
        Fixture fixture = new Fixture(false, "A", "B");
        MercuryTabComponent unselected = fixture.tab(0);
        unselected.setSize(unselected.getPreferredSize());
        // The fixture's icons are sought as red pixels; by default, unselected tab A still shows
        // its icon.
        assertTrue(Fixture.contains(Fixture.paint(unselected), java.awt.Color.RED));

        fixture.controller.getProperties().set(MercuryTheme.ICONS_ALWAYS_VISIBLE, false);
        // With ICONS_ALWAYS_VISIBLE set to false, unselected A loses its icon while selected B
        // keeps it.
        assertFalse(Fixture.contains(Fixture.paint(unselected), java.awt.Color.RED));
        MercuryTabComponent selected = fixture.tab(1);
        selected.setSize(selected.getPreferredSize());
        assertTrue(Fixture.contains(Fixture.paint(selected), java.awt.Color.RED));
    }
}
