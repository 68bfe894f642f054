/*
 * Opens the transport list on a test device, stores a dispatcher number in preferences, and
 * follows a transport into its help screen. It checks that the number is shown and that the call
 * button dials it. With the number removed, a fresh help screen shows the not-saved text and a
 * disabled call button.
 */
package cz.sytanor.android.tramon.Help.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: help from a transport's menu shows the dispatcher number and calls it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/transports.json");
  }

  @After
  public void tearDown() {
    // Activities are closed before the device stops.
    device.closeActivities();
    device.stop();
  }

  @Test
  public void helpShowsStoredNumberAndCallsItOrSaysNoneIsSaved() throws Exception {
    Activity list = device.openTransports();
    // commit writes synchronously, so the screens opened next read the stored number.
    device.prefs().edit().putString("DISPECING_NUMBER", "+420777123456").commit();
    TestDevice.tapRow(list.findViewById(R.id.recyclerViewTransport), 2);
    // Waits up to 5000 ms for the activity the tap started, then presses its help button.
    device.followStartedActivity(5000).findViewById(R.id.buttonHelp).performClick();
    Activity help = device.followStartedActivity(5000);
    assertEquals("+420777123456", ((TextView) help.findViewById(R.id.textViewNumber)).getText().toString());
    help.findViewById(R.id.buttonCall).performClick();
    // The call is captured as the next started activity instead of being dialled.
    Intent call = shadowOf(device.app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // The tel: URI carries the stored number unchanged.
    assertEquals("tel:+420777123456", call.getDataString());

    device.prefs().edit().remove("DISPECING_NUMBER").commit();
    // Built directly rather than through the list; with the key gone it has no number to show.
    Activity none = Robolectric.buildActivity(HelpActivity.class).setup().get();
    assertEquals(none.getString(R.string.not_saved), ((TextView) none.findViewById(R.id.textViewNumber)).getText().toString());
    assertFalse(none.findViewById(R.id.buttonCall).isEnabled());
  }
}
