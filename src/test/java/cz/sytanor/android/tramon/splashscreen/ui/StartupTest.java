/*
 * Checks where the splash screen sends a launch in each device state. An unregistered install
 * reaches registration, which shows the IMEI and SIM. A registered one with the lock-screen flag
 * set reaches the lock screen, and clearing that flag leads to the transport list. Other cases
 * cover a missing SIM, a denied permission answered under request code 124, and a splash destroyed
 * before its delay ends. Each test gets a fresh device started from the sync fixture.
 */
package cz.sytanor.android.tramon.splashscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenActivity;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1: the launcher routes a new install, a locked install and an unlocked one. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
  }

  @After
  public void tearDown() {
    device.stop();
  }

  @Test
  public void newInstallRegistersLockedInstallLocksUnlockedOneListsTransports() throws Exception {
    Activity splash = device.launch();
    assertTrue(splash instanceof SplashScreenActivity);
    // The splash moves on only after a delay, so the next activity is awaited for up to 10 s.
    Activity registration = device.followStartedActivity(10000);
    assertTrue(registration instanceof RegistrationActivity);
    assertTrue(((TextView) registration.findViewById(R.id.textViewImei)).getText().toString().contains(TestDevice.IMEI));
    assertTrue(((TextView) registration.findViewById(R.id.textViewSim)).getText().toString().contains(TestDevice.SIM));

    // Registering with true turns the next launch from registration to the lock screen.
    device.register(true);
    device.launch();
    assertTrue(device.followStartedActivity(10000) instanceof LockScreenActivity);

    // commit writes synchronously, so the next launch already reads the flag as false.
    device.prefs().edit().putBoolean("IS_LOCK_SCREEN_CHECKED", false).commit();
    device.launch();
    assertTrue(device.followStartedActivity(10000) instanceof TransportsActivity);
  }

  @Test
  public void noSimGoesToLockScreenAndADeniedPermissionEndsTheSplash() throws Exception {
    TelephonyManager telephony = (TelephonyManager) device.app.getSystemService(Context.TELEPHONY_SERVICE);
    // A null serial models a phone with no SIM. The app still goes to the lock screen but reports
    // the missing SIM in a toast.
    shadowOf(telephony).setSimSerialNumber(null);
    device.register(true);
    device.launch();
    assertTrue(device.followStartedActivity(10000) instanceof LockScreenActivity);
    assertEquals("No sim card present", ShadowToast.getTextOfLatestToast());

    // Denying only the first listed permission is enough to make the splash request them.
    shadowOf(device.app).denyPermissions(TestDevice.PERMISSIONS[0]);
    Activity splash = device.launch();
    // The request is made after a delay, so the test idles for up to 2 s until one is recorded
    // before reading its code.
    TestDevice.idleUntil(2000, () -> shadowOf(splash).getLastRequestedPermission() != null);
    assertEquals(124, shadowOf(splash).getLastRequestedPermission().requestCode);
    // The result array has eight entries and only the first is denied. Since 0 equals
    // PERMISSION_GRANTED, that single refusal alone must end the splash.
    splash.onRequestPermissionsResult(124, TestDevice.PERMISSIONS,
        new int[] {PackageManager.PERMISSION_DENIED, 0, 0, 0, 0, 0, 0, 0});
    assertTrue(splash.isFinishing());
    assertEquals(splash.getString(R.string.error_msg_permission_denied), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aSplashClosedDuringItsDelayChecksNothing() {
    TelephonyManager telephony = (TelephonyManager) device.app.getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(telephony).setSimSerialNumber(null);
    // The activity is driven through its whole lifecycle at once, so it is destroyed before its
    // delayed check can run.
    Robolectric.buildActivity(SplashScreenActivity.class).setup().pause().stop().destroy();
    // The condition never holds, so this idles the full 4 s, past the splash delay. With no SIM a
    // check would show a toast, so a count of zero proves nothing ran.
    TestDevice.idleUntil(4000, () -> false);
    assertEquals(0, ShadowToast.shownToastCount());
  }
}
