/*
 * Checks that the chooser popup filters four string items by the text typed into its filter field
 * and reports the outcome to its listener. Enter picks the first remaining match, while Escape, or
 * Enter with nothing left, reports a cancellation. Every callback is appended to a shared list in
 * order, and each test compares that list at the end.
 */
package org.evrito.dock.theme.mercury.theme;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(Fixture.Edt.class)
public class MercuryChooserPopupTest {
    /**
     * Holds the listener callbacks in order, with "cancelled" standing for a cancel; JUnit builds
     * a new test instance per method, so each test starts empty.
     */
    private final List<String> results = new ArrayList<String>();

    private MercuryChooserPopup<String> show() {
        List<MercuryChooserPopup.Item<String>> items = new ArrayList<MercuryChooserPopup.Item<String>>();
        for (String name : Arrays.asList("Alpha", "Beta", "Gamma", "Delta")) {
            // Each item's value is its own name, so a selection appends that name to the results.
            items.add(new MercuryChooserPopup.Item<String>(name, null, false, name));
        }
        MercuryChooserPopup<String> popup = new MercuryChooserPopup<String>(null, new MercuryChooserPopup.Listener<String>() {
            public void selected(String object) {
                results.add(object);
            }

            public void cancelled() {
                results.add("cancelled");
            }
        }, items);
        popup.showChooser();
        return popup;
    }

    private static void press(JTextField field, int key) {
        // A bare key press with no modifiers and no character, dispatched straight to the field
        // instead of going through real keyboard focus.
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void typingFiltersAndEnterSelectsTheFirstMatch() {
        MercuryChooserPopup<String> popup = show();
        // "TA" keeps Beta and Delta, which both contain "ta" when case is ignored; Enter then
        // picks Beta, the first of them in item order.
        popup.getFilter().setText("TA");
        assertEquals(2, popup.getList().getModel().getSize());
        press(popup.getFilter(), KeyEvent.VK_ENTER);
        assertEquals(Arrays.asList("Beta"), results);
    }

    @Test
    public void escapeAndEnterWithoutMatchCancel() {
        // The first popup is cancelled by Escape with an empty filter, the second by Enter after
        // "x" matched none of the four names, so both report a cancel.
        press(show().getFilter(), KeyEvent.VK_ESCAPE);
        MercuryChooserPopup<String> popup = show();
        popup.getFilter().setText("x");
        press(popup.getFilter(), KeyEvent.VK_ENTER);
        assertEquals(Arrays.asList("cancelled", "cancelled"), results);
    }
}
