/*
 * Drives the PIN pad of the lock screen that a registered phone with the lock option on opens at
 * launch. setUp registers with lockScreen true and follows the launch to LockScreenActivity. type
 * presses one pad key per digit, finding each key by its text. The tests count down the attempts
 * after each wrong PIN, check that the ninth wrong PIN blocks the pad, and check that the block
 * still holds on a freshly launched lock screen.
 */
package cz.sytanor.android.tramon.lockscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: the lock screen's PIN pad opens the transports, counts wrong PINs and blocks. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

  private TestDevice device;
  private Activity lock;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
    device.register(true);
    device.launch();
    lock = device.followStartedActivity(10000);
    assertTrue(lock instanceof LockScreenActivity);
  }

  @After
  public void tearDown() {
    device.stop();
  }

  private void type(String pin) {
    for (char digit : pin.toCharArray()) {
      ArrayList<View> keys = new ArrayList<>();
      // Keys are matched by their text, so the first view labelled with the digit is taken.
      // keys.get(0) throws if the pad has no such key.
      lock.findViewById(R.id.pin_lock_view).findViewsWithText(keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
      keys.get(0).performClick();
    }
  }

  private String attempts() {
    return ((TextView) lock.findViewById(R.id.tvPinAttempts)).getText().toString();
  }

  @Test
  public void wrongPinShowsAttemptsAndClearsPadRightPinOpensTransports() throws Exception {
    type("9999");
    // After one wrong PIN, 8 attempts are left, so nine wrong PINs are allowed in all.
    assertEquals("Počet zbývajících pokusu: 8", attempts());
    assertNull(shadowOf(device.app).peekNextStartedActivity());
    type(TestDevice.PIN);
    assertTrue(lock.isFinishing());
    assertTrue(device.followStartedActivity(1000) instanceof TransportsActivity);
  }

  @Test
  public void lastWrongAttemptBlocksAndHidesThePad() {
    // Eight wrong PINs count the shown attempts down from 8 to 1 while the pad stays visible.
    for (int i = 8; i > 0; i--) {
      type("0000");
      assertEquals("Počet zbývajících pokusu: " + i, attempts());
    }
    assertEquals(View.VISIBLE, lock.findViewById(R.id.pin_lock_view).getVisibility());
    type("0000");
    assertEquals("Aplikace zablokovana", ((TextView) lock.findViewById(R.id.tvPinTitle)).getText().toString());
    assertEquals(View.INVISIBLE, lock.findViewById(R.id.pin_lock_view).getVisibility());
    assertNull(shadowOf(device.app).peekNextStartedActivity());
  }

  @Test
  public void theBlockOutlastsANewLockScreen() throws Exception {
    for (int i = 0; i < 9; i++) {
      type("0000");
    }
    // The block outlasts this relaunch, so even the right PIN leaves the new screen blocked and
    // starts nothing.
    device.launch();
    lock = device.followStartedActivity(10000);
    type(TestDevice.PIN);
    assertEquals("Aplikace zablokovana", ((TextView) lock.findViewById(R.id.tvPinTitle)).getText().toString());
    assertNull(shadowOf(device.app).peekNextStartedActivity());
  }
}
