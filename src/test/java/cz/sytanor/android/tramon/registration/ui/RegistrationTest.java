/*
 * Drives registration end to end against the test dispatch server. The launcher leads to the
 * registration screen, a tap sends the SMS, and the test hands that SMS to the server; polling in
 * RegistrationController then finds the registration and shows the PIN dialog. Entering the PIN
 * finishes the screen and starts a sync, whose transport count ends up in the list's title. The
 * second test never delivers the SMS, so the same poll runs out.
 */
package cz.sytanor.android.tramon.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.registration.platform.RegistrationController;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** J2: a new install registers by SMS, sets its first PIN and lists the synced transports. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

  private TestDevice device;
  /**
   * The waiting dialog captured by register, kept so each test can check that the end of the poll
   * closed it.
   */
  private Dialog waiting;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
  }

  @After
  public void tearDown() {
    device.stop();
  }

  /** Starts from the launcher and taps Register; the waiting dialog shows. */
  private Activity register() throws Exception {
    device.launch();
    Activity registration = device.followStartedActivity(10000);
    registration.findViewById(R.id.buttonRegistration).performClick();
    waiting = ShadowDialog.getLatestDialog();
    assertTrue(waiting.isShowing());
    return registration;
  }

  /**
   * Lets the 3-minute, 5 s-step poll run fast: the loop goes on when its Thread.sleep is
   * interrupted, so each poll thread is interrupted until the condition holds.
   */
  private static boolean pollUntil(java.util.function.BooleanSupplier condition) {
    // The 30 s bound is the test's own; each pass interrupts again, because the poll sleeps anew
    // after every interrupted step.
    return TestDevice.idleUntil(30000, () -> {
      for (Thread thread : Thread.getAllStackTraces().keySet()) {
        for (StackTraceElement frame : thread.getStackTrace()) {
          // Only frames whose class name equals RegistrationController exactly count, so code
          // running in a nested or anonymous class of it is not interrupted.
          if (frame.getClassName().equals(RegistrationController.class.getName())) {
            thread.interrupt();
            break;
          }
        }
      }
      return condition.getAsBoolean();
    });
  }

  @Test
  public void smsRegistersThenFirstPinOpensSyncedTransports() throws Exception {
    AppCompatActivity registration = (AppCompatActivity) register();
    ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    // The SMS body joins the fixed prefix, the SIM and the IMEI with ampersands; the same text is
    // then handed to the server as if it had arrived.
    assertEquals("tramon&" + TestDevice.SIM + "&" + TestDevice.IMEI, sms.getText());
    assertNotNull(device.server.receiveSms(sms.getText()));
    assertTrue(pollUntil(() -> registration.getSupportFragmentManager().findFragmentByTag("pin_dialog") != null));
    assertFalse(waiting.isShowing());
    // By the time the PIN dialog shows, the registered flag is stored.
    assertTrue(device.prefs().getBoolean("prefs_is_reg", false));

    Dialog pinDialog = ((DialogFragment) registration.getSupportFragmentManager().findFragmentByTag("pin_dialog")).getDialog();
    EditText pin = (EditText) pinDialog.findViewById(R.id.edtPin);
    pin.setText("123");
    pinDialog.findViewById(R.id.button).performClick();
    // A 3-digit PIN is refused with an error on the field and the screen stays open; the 4-digit
    // one below is accepted.
    assertEquals(registration.getString(R.string.pin_must_be_4_digits), pin.getError());
    assertFalse(registration.isFinishing());
    pin.setText("4321");
    pinDialog.findViewById(R.id.button).performClick();
    assertTrue(registration.isFinishing());
    assertEquals("4321", device.prefs().getString("PIN", null));
    // Accepting the first PIN also turns the lock screen on and stores the SIM the device
    // registered with.
    assertTrue(device.prefs().getBoolean("IS_LOCK_SCREEN_CHECKED", false));
    assertEquals(TestDevice.SIM, device.prefs().getString("SIM_ID", null));

    assertNotNull(device.runStartedService(SyncIntentService.class));
    Activity transports = device.followStartedActivity(1000);
    assertTrue(transports instanceof TransportsActivity);
    TextView title = (TextView) transports.findViewById(R.id.toolbarTv);
    // The title must end in a count of at least 1 in parentheses, such as "… (2)"; "(0)" does not
    // match.
    assertTrue(TestDevice.idleUntil(10000, () -> title.getText().toString().matches(".*\\([1-9]\\d*\\)")));
  }

  @Test
  public void withoutTheSmsPollingEndsUnregisteredAndSaysSo() throws Exception {
    Activity registration = register();
    assertTrue(pollUntil(() -> ShadowToast.getLatestToast() != null));
    assertEquals(registration.getString(R.string.registration_failed), ShadowToast.getTextOfLatestToast());
    assertFalse(waiting.isShowing());
    assertFalse(device.prefs().getBoolean("prefs_is_reg", true));
    // A failed registration leaves the device unregistered and starts no further screen.
    assertNull(shadowOf(device.app).getNextStartedActivity());
  }
}
