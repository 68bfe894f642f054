/*
 * Checks the message detail screen against the messages.json server data. The first test reaches
 * the messages list from the transports menu, filters it to one transport and taps the wheelchair
 * message. It then verifies the sender, date and text, that the stored row got an acknowledge time
 * and that the server recorded the acknowledgement. Finally it checks that the list and the unread
 * notification reflect the read. The second test opens every stored message by id, expects four
 * acknowledgements and no unread notification, then checks that rereading a message or opening id
 * 0 sends nothing more. phone looks up the server's record for this device by its stored hash
 * token.
 */
package cz.sytanor.android.tramon.messagedetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;
import cz.sytanor.android.tramon.messages.ui.MessagesAdapter;
import cz.sytanor.android.tramon.messages.ui.MessagesTest;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;

import dispatchserver.DispatchServer;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J14: opening a message shows it, marks it read and acknowledges it to the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

  /**
   * UUID of the message whose text is "Bring the wheelchair.".
   */
  private static final String WHEELCHAIR = "9fada325-efa8-445a-bb0c-6471898ea504";

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/messages.json");
  }

  @After
  public void tearDown() {
    device.stop();
  }

  private DispatchServer.Device phone() {
    return device.server.device(device.prefs().getString("HASH_TOKEN", null));
  }

  private static String text(Notification notification) {
    return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
  }

  @Test
  public void openedMessageIsShownMarkedReadAcknowledgedAndLeavesTheUnreadCount() throws Exception {
    MessagesTest.menu(device.openTransports(), R.id.action_message);
    ActivityController<MessagesActivity> list = MessagesTest.open(device, null, 4);
    MessagesTest.choose(list.get(), MessagesTest.T2_ROUTE, "Gate 3.", "Bring the wheelchair.");
    RecyclerView rows = (RecyclerView) list.get().findViewById(R.id.recyclerViewMessages);
    // In the list filtered to T2_ROUTE, newest first, row 1 is the wheelchair message.
    TestDevice.tapRow(rows, 1);

    MessageDetailActivity detail = (MessageDetailActivity) device.followStartedActivity(5000);
    Message read = new MessageDao().findOneBy("uuid", WHEELCHAIR);
    assertEquals("OPERATOR", ((TextView) detail.findViewById(R.id.textViewSender)).getText().toString());
    assertEquals(DateUtils.toString(new Date(read.getDate()), DateUtils.FORMATTER_PRETTY2),
        ((TextView) detail.findViewById(R.id.textViewDate)).getText().toString());
    assertEquals("Bring the wheelchair.", ((TextView) detail.findViewById(R.id.textViewText)).getText().toString());
    // The message's date lies 90 minutes before now, within one minute.
    assertTrue(Math.abs(System.currentTimeMillis() - 90 * 60000 - read.getDate()) < 60000);
    assertNotEquals(0L, read.getTimeAckn());
    // The acknowledgement is sent in the background, so the server's map is polled until it holds
    // this UUID.
    assertTrue(TestDevice.idleUntil(5000, () -> phone().acknowledged.containsKey(UUID.fromString(WHEELCHAIR))));
    assertEquals(1, phone().acknowledged.size());

    // back on the list: the same filter, the message read, one unread fewer
    list.pause().resume();
    MessagesAdapter shown = (MessagesAdapter) rows.getAdapter();
    // The list reloads in the background, so the wait is for 2 rows, with the second one now
    // acknowledged.
    assertTrue(TestDevice.idleUntil(5000, () -> shown.getItemCount() == 2 && shown.get(1).getTimeAckn() != 0));
    assertEquals(Arrays.asList("Gate 3.", "Bring the wheelchair."), MessagesTest.texts(list.get()));
    // Four messages were unread before and one has been read, so the notification counts 3.
    assertEquals("Počet nepročtených zpráv: 3", text(MessagesTest.notification(device.app, 111)));
  }

  @Test
  public void readingTheLastUnreadCancelsTheNotificationRereadingSendsNothing() throws Exception {
    device.openTransports();
    for (Message message : new MessageDao().findAll()) {
      detail(message.getId());
    }
    assertTrue(TestDevice.idleUntil(5000, () -> phone().acknowledged.size() == 4));
    // Once the messages screen is built with nothing unread left, id 111 holds no notification.
    Robolectric.buildActivity(MessagesActivity.class).setup();
    assertNull(MessagesTest.notification(device.app, 111));

    // The recorded acknowledgement for the wheelchair message is kept, to show that rereading
    // leaves it unchanged.
    Long acknowledged = phone().acknowledged.get(UUID.fromString(WHEELCHAIR));
    detail(new MessageDao().findOneBy("uuid", WHEELCHAIR).getId());
    // the placeholder shown for an empty filter has no row: nothing to show or send
    assertEquals("", ((TextView) detail(0L).findViewById(R.id.textViewText)).getText().toString());
    // A condition that is never true makes this idle the looper for a full second, so any
    // background send would have landed.
    TestDevice.idleUntil(1000, () -> false);
    assertEquals(acknowledged, phone().acknowledged.get(UUID.fromString(WHEELCHAIR)));
    assertEquals(4, phone().acknowledged.size());
  }

  private MessageDetailActivity detail(long id) {
    // The detail screen is started directly with a row id, without going through the list.
    Intent intent = new Intent(device.app, MessageDetailActivity.class).putExtra(MessageDetailActivity.EXTRA_MESSAGE_ID, id);
    return Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
  }
}
