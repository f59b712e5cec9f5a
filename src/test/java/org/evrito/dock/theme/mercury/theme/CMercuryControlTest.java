package org.evrito.dock.theme.mercury.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import bibliothek.gui.dock.DefaultDockable;

import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Fixture.Edt.class)
public class CMercuryControlTest {

    private static void checkFocus(boolean secure) {
        Fixture fixture = new Fixture(secure, "A", "B", "C");
        DefaultDockable a = fixture.dockables.get(0);
        fixture.controller.setFocusedDockable(a, false, false);
        assertEquals(0, fixture.tabs().getSelectedIndex());
        assertSame(a, fixture.controller.getFocusedDockable());

        JPanel content = new JPanel();
        JButton neutral = new JButton("neutral");
        MercuryFocusSupport.setFocusNeutral(neutral, true);
        JLabel plain = new JLabel("plain");
        content.add(neutral);
        content.add(plain);
        DefaultDockable delta = new DefaultDockable(content, "Delta", null);
        fixture.root.drop(delta);

        Fixture.mouse(neutral, MouseEvent.MOUSE_PRESSED, false);
        assertSame(a, fixture.controller.getFocusedDockable());
        Fixture.mouse(plain, MouseEvent.MOUSE_PRESSED, false);
        assertSame(delta, fixture.controller.getFocusedDockable());
    }

    @Test
    public void efficientControlUnhidesAndIgnoresNeutralPresses() {
        checkFocus(false);
    }

    @Test
    public void secureControlUnhidesAndIgnoresNeutralPresses() {
        checkFocus(true);
    }
}
