/*
 * Runs SyncIntentService against a registered TestDevice whose server is loaded from sync.json and
 * checks the three paths a sync intent selects: EXTRA_SYNC_TRANSPORTS, EXTRA_SYNC_MESSAGES, and a
 * plain intent for a full sync. Results are read back from the DAOs, the reload broadcasts,
 * notifications 222 and 333, and the services the app started or stopped. A full sync also decides
 * on LocationService: start it with sending on for a running GPS transport, leave it when
 * ActivityManager already lists it, and stop it when no transport remains.
 */
package cz.sytanor.android.tramon.shared.sync.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.preference.PreferenceManager;

import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: the transports- and messages-changed syncs, and the location service decision of a sync. */
@RunWith(RobolectricTestRunner.class)
public class SyncOnChangeTest {

  private static final String RELOAD = "cz.sytanor.android.tramon.transports.reload";

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
    device.register(false);
  }

  @After
  public void tearDown() {
    device.stop();
  }

  private long reloads() {
    // Counts every reload broadcast sent since the test began.
    return shadowOf(device.app).getBroadcastIntents().stream().filter(i -> RELOAD.equals(i.getAction())).count();
  }

  private Notification notification(int id) {
    return shadowOf((NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
  }

  private static String text(Notification notification) {
    // String.valueOf turns a missing text into "null" instead of throwing, so a wrong notification
    // fails on the assertion itself.
    return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
  }

  private static String opens(Notification notification) {
    // The content intent may hold a stack of intents; the last one names the activity shown.
    Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
    return intents[intents.length - 1].getComponent().getClassName();
  }

  @Test
  public void transportsChangedReplacesTransportsNotifiesAndReloads() throws Exception {
    // Started through startService and run by TestDevice, the path the app uses; the first reload
    // broadcast marks completion.
    device.app.startService(new Intent(device.app, SyncIntentService.class).putExtra(SyncIntentService.EXTRA_SYNC_TRANSPORTS, true));
    device.runStartedService(SyncIntentService.class);
    assertTrue(TestDevice.idleUntil(10000, () -> reloads() == 1));
    assertEquals(2, new TransportDao().findAll().size());
    // The text must mention Clinic and end with Hospital; the first argument prints the text when
    // the match fails.
    assertTrue(text(notification(222)), text(notification(222)).matches(".*Clinic.*Hospital"));
    assertEquals(TransportsActivity.class.getName(), opens(notification(222)));
  }

  @Test
  public void messagesChangedNotifiesTheFirstUnknownMessage() throws Exception {
    SyncIntentService service = Robolectric.buildService(SyncIntentService.class).create().get();
    // Called directly, so the sync finishes before the assertions run.
    service.onHandleIntent(new Intent().putExtra(SyncIntentService.EXTRA_SYNC_MESSAGES, true));
    assertEquals(3, new MessageDao().findAll().size());
    assertEquals(2, new TransportDao().findAll().size());
    assertTrue(text(notification(333)).endsWith("Patient waits at the entrance."));
    assertEquals(MessagesActivity.class.getName(), opens(notification(333)));
    // A messages sync raises only notification 333, not 222, yet still stores the transports and
    // broadcasts one reload.
    assertNull(notification(222));
    assertEquals(1, reloads());
  }

  @Test
  public void fullSyncStartsLocationForAGpsTransportAndStopsItWithoutOne() throws Exception {
    SyncIntentService service = Robolectric.buildService(SyncIntentService.class).create().get();
    service.onHandleIntent(new Intent());
    // getNextStartedService consumes the recorded start, so later checks see only starts made
    // afterwards.
    Intent started = shadowOf(device.app).getNextStartedService();
    assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
    assertTrue("a running transport sends its positions", started.getBooleanExtra(LocationService.EXTRA_SEND_LOCATION, false));

    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    running.service = new ComponentName(device.app, LocationService.class);
    // Makes ActivityManager report LocationService as running, the case where a sync neither
    // starts nor stops it.
    shadowOf((ActivityManager) device.app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
    service.onHandleIntent(new Intent());
    assertNull("already running", shadowOf(device.app).getNextStartedService());
    assertNull(shadowOf(device.app).getNextStoppedService());

    // A hash the server does not know gets no transports, so nothing needs GPS.
    PreferenceManager.getDefaultSharedPreferences(device.app).edit().putString("HASH_TOKEN", "0123456789abcdef").commit();
    service.onHandleIntent(new Intent());
    assertEquals(0, new TransportDao().findAll().size());
    // With no transport left the sync stops LocationService.
    assertEquals(LocationService.class.getName(), shadowOf(device.app).getNextStoppedService().getComponent().getClassName());
  }
}
