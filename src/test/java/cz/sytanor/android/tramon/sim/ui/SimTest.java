/*
 * Drives the app through a SIM change with Robolectric. A registered device is given a different
 * SIM serial, so launching leads to the SIM screen. That screen's registration button asks in a
 * dialog whether to wipe stored data. Declining keeps the preferences and the screen; confirming
 * clears every preference, finishes the SIM screen and starts registration.
 */
package cz.sytanor.android.tramon.sim.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J4: another SIM card opens the SIM screen, which wipes the data for a new registration. */
@RunWith(RobolectricTestRunner.class)
public class SimTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    // Every test starts from a new device built on the sync response fixture, and tearDown stops
    // it.
    device = TestDevice.start("/dispatchserver/sync.json");
  }

  @After
  public void tearDown() {
    device.stop();
  }

  /**
   * Each call clicks again and returns the newest dialog, so every branch gets a fresh dialog. The
   * cast assumes the button opens a MaterialDialog.
   */
  private MaterialDialog askToWipe(Activity sim) {
    sim.findViewById(R.id.btn_registration).performClick();
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void newSimCancelKeepsDataConfirmWipesItAndRegisters() throws Exception {
    device.register(true);
    // A serial that differs from the registered one is what sends the launch to the SIM screen
    // instead of the usual route.
    shadowOf((TelephonyManager) device.app.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber("8942019999999999");
    device.launch();
    Activity sim = device.followStartedActivity(10000);
    assertTrue(sim instanceof SimActivity);

    askToWipe(sim).getActionButton(DialogAction.NEGATIVE).performClick();
    // Cancelling must leave the stored PIN intact, keep the screen open and queue no activity.
    assertEquals(TestDevice.PIN, device.prefs().getString("PIN", null));
    assertFalse(sim.isFinishing());
    assertNull(shadowOf(device.app).peekNextStartedActivity());

    askToWipe(sim).getActionButton(DialogAction.POSITIVE).performClick();
    // Confirming clears the whole preference store, not only the PIN.
    assertTrue(device.prefs().getAll().isEmpty());
    assertTrue(sim.isFinishing());
    assertTrue(device.followStartedActivity(1000) instanceof RegistrationActivity);
  }
}
