/*
 * Drives the PIN pad by clicking keys found by label and records every listener call as a string,
 * so both order and content can be checked. The pad is wired to an IndicatorDots view and a length
 * of four. Each digit fires onPinChange and the fourth also onComplete, deleting to nothing fires
 * onEmpty, and reset clears the pin silently. Filled dots are counted from their activated state.
 */
package cz.sytanor.android.core.widget.pinlock;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.andrognito.pinlockview.PinLockListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinLockViewTest {

    /**
     * Entries read "<length> <pin>", "complete <pin>" or "empty", in call order.
     */
    private final List<String> heard = new ArrayList<>();
    private PinLockView pad;
    private IndicatorDots dots;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pad = new PinLockView(context);
        dots = new IndicatorDots(context);
        // The order LockScreenActivity uses.
        pad.attachIndicatorDots(dots);
        pad.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                heard.add("complete " + pin);
            }

            @Override
            public void onEmpty() {
                heard.add("empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // An empty pin gives "0 " with a trailing space.
                heard.add(pinLength + " " + intermediatePin);
            }
        });
        // With length 4 the dots view shows four children, as the first test checks.
        pad.setPinLength(4);
    }

    @Test
    public void typedDigitsFillDotsAndCompleteAtTheLength() {
        press("1", "9", "0");
        assertEquals(asList("1 1", "2 19", "3 190"), heard);
        assertEquals(4, dots.getChildCount());
        assertEquals(3, filledDots());

        // The fourth digit fires a change and then onComplete; the extra 7 adds no entry and
        // leaves four dots filled, so digits past the length are dropped.
        press("5", "7");
        assertEquals(asList("1 1", "2 19", "3 190", "4 1905", "complete 1905"), heard);
        assertEquals(4, filledDots());
    }

    @Test
    public void deleteRemovesTheLastDigitUntilEmpty() {
        // Two digits, then three deletes: the list ends with "0 " before "empty", and all dots are
        // cleared.
        press("4", "2", "DEL", "DEL", "DEL");
        assertEquals(asList("1 4", "2 42", "1 4", "0 ", "empty"), heard);
        assertEquals(0, filledDots());
    }

    @Test
    public void resetClearsThePinWithoutTellingTheListener() {
        press("1", "2", "3");
        heard.clear();
        // Reset clears the pin and dots without any callback.
        pad.resetPinLockView();
        assertTrue(heard.isEmpty());
        assertEquals(0, filledDots());

        // The next digit starts again from a length of one.
        press("8");
        assertEquals(asList("1 8"), heard);
    }

    private void press(String... keys) {
        for (String key : keys) {
            // performClick returns true only when a click listener ran, so an unwired key fails
            // here; a missing key makes find return null and the call throws.
            assertTrue(key, find(pad, key).performClick());
        }
    }

    private static View find(View view, String key) {
        // Buttons match by their text and other views by content description; "DEL" is looked up
        // as "Delete".
        CharSequence label = view instanceof Button ? ((Button) view).getText() : view.getContentDescription();
        if (label != null && label.toString().equals("DEL".equals(key) ? "Delete" : key)) {
            return view;
        }
        // The search is depth first and returns the first match in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int filledDots() {
        int filled = 0;
        for (int i = 0; i < dots.getChildCount(); i++) {
            // A filled dot is one whose activated state is set.
            filled += dots.getChildAt(i).isActivated() ? 1 : 0;
        }
        return filled;
    }
}
