/*
 * Checks that the push token reaches the test server under the device hash in two ways: through a
 * token refresh event after registration, and through the registration itself once its SMS has
 * been handed to the server. Both tests wait on the server's stored record for that hash.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;

import com.google.firebase.iid.FirebaseInstanceId;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the installation's push token reaches the server with the device hash. */
@RunWith(RobolectricTestRunner.class)
public class CloudMessagingRefreshServiceTest {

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
  public void tokenRefreshSendsTheTokenWithTheHash() throws Exception {
    String hash = device.register(false);
    // Delivers the instance-id event as the system would, so the app's handler for that action
    // runs.
    device.deliver(new Intent("com.google.firebase.INSTANCE_ID_EVENT"));
    String token = FirebaseInstanceId.getInstance().getToken();
    assertTrue(TestDevice.idleUntil(5000, () -> token.equals(device.server.device(hash).fcmToken)));
    // The token is also kept in preferences under PREF_FCM_TOKEN.
    assertEquals(token, device.prefs().getString(CloudMessagingTokenProcessor.PREF_FCM_TOKEN, null));
  }

  @Test
  public void registrationSendsTheTokenWhenPolled() throws Exception {
    RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    registration.findViewById(R.id.buttonRegistration).performClick();
    // The server returns the device hash for the SMS it receives, so the test can look the device
    // up.
    String hash = device.server.receiveSms(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    String token = FirebaseInstanceId.getInstance().getToken();
    // No refresh event is sent here; the longer wait covers the registration poll that sends the
    // token.
    assertTrue(TestDevice.idleUntil(15000, () -> token.equals(device.server.device(hash).fcmToken)));
  }
}
