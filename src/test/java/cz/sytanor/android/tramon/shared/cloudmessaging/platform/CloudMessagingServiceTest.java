/*
 * Feeds FCM data messages to the app's messaging service and checks what follows: which sync
 * service start it requests, what that sync stores and which notifications it posts. Payloads are
 * either built by the test server for the registered hash or made here by encrypting the JSON of a
 * TrmFcmClientMsg with the hash as key. A push the app cannot decrypt must start nothing and crash
 * no thread.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmFcmClientMsg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: a push of the server's change note syncs the changed data and notifies what is new. */
@RunWith(RobolectricTestRunner.class)
public class CloudMessagingServiceTest {

  private TestDevice device;
  /**
   * The hash that register returns, used both as the server's device key and as the payload key.
   */
  private String hash;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
    hash = device.register(false);
  }

  @After
  public void tearDown() {
    device.stop();
  }

  /** The push host hands the service a data message, as FCM does. */
  private Service push(String payload) throws Exception {
    Service service = device.deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
        .putExtra("from", "dispatch").putExtra("payload", payload));
    // The service stopping itself marks the push as fully handled, so a test can check what it
    // started right after.
    assertTrue(TestDevice.idleUntil(5000, () -> shadowOf(service).isStoppedBySelf()));
    return service;
  }

  private String notificationText(int id) {
    Notification notification = shadowOf((NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(id);
    // Null when no notification with that id was posted.
    return notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
  }

  @Test
  public void messagesAndTransportsChangesSyncAndNotifyTheNewMessageAndTransport() throws Exception {
    push(device.server.pushPayload(hash, true));
    device.runStartedService(SyncIntentService.class);
    assertTrue(TestDevice.idleUntil(10000, () -> new MessageDao().findAll().size() == 3));
    // After the first push three messages are stored and only the message notification, 333, is
    // posted; 222 stays empty until the second push brings the transport change.
    assertEquals("Zpráva: Patient waits at the entrance.", notificationText(333));
    assertNull(notificationText(222));

    push(device.server.pushPayload(hash, false));
    device.runStartedService(SyncIntentService.class);
    assertTrue(TestDevice.idleUntil(10000, () -> notificationText(222) != null && new TransportDao().findAll().size() == 2));
    // The transport notification text names the start and the destination.
    assertEquals("Z Clinic do Hospital", notificationText(222));
  }

  @Test
  public void transportsChangeWinsAndOtherNotesStartNoSync() throws Exception {
    TrmFcmClientMsg both = new TrmFcmClientMsg();
    both.setTransportListChanged(new TrmFcmClientMsg.TransportListChanged());
    both.setMsgListChanged(new TrmFcmClientMsg.MsgListChanged());
    push(CloudMessagingService.encrypt(new Gson().toJson(both).getBytes(), hash.getBytes()));
    Intent sync = shadowOf(device.app).getNextStartedService();
    assertEquals(SyncIntentService.class.getName(), sync.getComponent().getClassName());
    // With both lists flagged as changed, the started sync carries only the transports extra.
    assertTrue(sync.hasExtra(SyncIntentService.EXTRA_SYNC_TRANSPORTS));
    assertFalse(sync.hasExtra(SyncIntentService.EXTRA_SYNC_MESSAGES));

    TrmFcmClientMsg overlay = new TrmFcmClientMsg();
    overlay.setOverlayListChanged(new TrmFcmClientMsg.OverlayListChanged());
    push(CloudMessagingService.encrypt(new Gson().toJson(overlay).getBytes(), hash.getBytes()));
    // An overlay change on its own starts no service.
    assertNull(shadowOf(device.app).getNextStartedService());
  }

  @Test
  public void aPayloadThatIsNotTheServersIsDroppedAndTheNextPushStillSyncs() throws Exception {
    List<Throwable> crashes = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    // Exceptions on any thread are collected instead of going unseen, and the saved handler is put
    // back in finally so later tests are unaffected.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    try {
      push("{\"transportListChanged\":{}}");
      push(CloudMessagingService.encrypt("{\"transportListChanged\":{}}".getBytes(), "another phone's hash".getBytes()));
      // Unencrypted JSON, a payload encrypted with another key, and text that is not Base64 are
      // each pushed in turn.
      push("not Base64!");
      // No crash may arrive within a second of the bad pushes.
      assertFalse(TestDevice.idleUntil(1000, () -> !crashes.isEmpty()));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(saved);
    }
    assertNull(shadowOf(device.app).getNextStartedService());
    push(device.server.pushPayload(hash, false));
    // A valid push afterwards still starts the sync, so a dropped payload leaves the service
    // working.
    assertEquals(SyncIntentService.class.getName(), shadowOf(device.app).getNextStartedService().getComponent().getClassName());
  }
}
