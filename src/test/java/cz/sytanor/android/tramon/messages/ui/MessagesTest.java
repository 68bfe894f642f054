/*
 * Tests the messages list against messages.json, which holds four messages on active transports,
 * two of them on T2. The static helpers are shared with other tests. open builds MessagesActivity
 * from a given or queued intent and waits for a row count, and texts reads the adapter's message
 * texts. choose selects a spinner label and waits for the expected rows, menu fires a toolbar
 * item, and notification reads a posted notification. The tests open the list from the tutorial,
 * the info dialog, the unread notification and the menu. They also cover an empty list, a
 * transport with a return leg, and transports whose route points are gone.
 */
package cz.sytanor.android.tramon.messages.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Spinner;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.transmenu.ui.InfoDialogFragment;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;
import cz.sytanor.android.tramon.transports.ui.TutorialDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J13: the messages of the active transports, filtered by transport, from every entry. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

  /**
   * UUID of the transport whose route is T2_ROUTE. The info dialog test opens the list through it.
   */
  static final String T2 = "72b1f875-8348-40f2-acd1-0b7348f91a3e";
  public static final String T2_ROUTE = "Depot - Hospital";

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/messages.json");
  }

  @After
  public void tearDown() {
    device.stop();
  }

  /** The messages screen the app started, once it lists this many messages. */
  public static ActivityController<MessagesActivity> open(TestDevice device, Intent intent, int count) {
    // A null intent means taking the next activity the app queued, which must be MessagesActivity.
    Intent started = intent != null ? intent : shadowOf(device.app).getNextStartedActivity();
    assertEquals(MessagesActivity.class.getName(), started.getComponent().getClassName());
    ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class, started).setup();
    // An unset adapter counts as 0 rows. A count of 0 can therefore be met before anything has
    // loaded.
    assertTrue(TestDevice.idleUntil(5000, () -> texts(controller.get()).size() == count));
    return controller;
  }

  public static List<String> texts(Activity messages) {
    RecyclerView.Adapter<?> adapter = ((RecyclerView) messages.findViewById(R.id.recyclerViewMessages)).getAdapter();
    List<String> texts = new ArrayList<>();
    // The adapter null check is part of the loop condition, so a list without an adapter gives an
    // empty result.
    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
      texts.add(((MessagesAdapter) adapter).get(i).getText());
    }
    return texts;
  }

  /** Picks the spinner entry with this label and waits for the list to follow it. */
  public static void choose(Activity messages, String label, String... newestFirst) {
    Spinner spinner = (Spinner) messages.findViewById(R.id.spinnerTransports);
    for (int i = 0; i < spinner.getCount(); i++) {
      // Items are compared to the label with equals, so the spinner's entries must be the label
      // strings themselves. An unknown label selects nothing, and the wait below then fails.
      if (label.equals(spinner.getItemAtPosition(i))) {
        spinner.setSelection(i);
        break;
      }
    }
    // Expected texts are given in list order, newest first.
    assertTrue(TestDevice.idleUntil(5000, () -> texts(messages).equals(Arrays.asList(newestFirst))));
  }

  /** Picks a main-screen menu entry as the user does, from the toolbar's menu. */
  public static void menu(Activity activity, int id) {
    Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    activity.onOptionsItemSelected(menu.findItem(id));
  }

  public static Notification notification(Context context, int id) {
    return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
  }

  @Test
  public void tutorialOpensAllMessagesOfActiveTransportsAndTheSpinnerFiltersByTransport() throws Exception {
    TransportsActivity transports = (TransportsActivity) device.openTransports();
    TutorialDialogFragment tutorial = (TutorialDialogFragment) transports.getSupportFragmentManager()
        .findFragmentByTag(TutorialDialogFragment.TUT_DIALOG);
    // The tutorial dialog is shown over the transports list. Its messages entry opens the
    // unfiltered list.
    tutorial.getView().findViewById(R.id.messagesLayout).performClick();

    MessagesActivity messages = open(device, null, 4).get();
    assertTrue(texts(messages).containsAll(Arrays.asList("Patient waits at the entrance.", "Road works.",
        "Bring the wheelchair.", "Gate 3.")));
    assertEquals("Zprávy (4)", messages.getTitle().toString());
    // Opened without a filter, the spinner starts on the all-messages entry.
    assertEquals(messages.getString(R.string.all_messages), ((Spinner) messages.findViewById(R.id.spinnerTransports)).getSelectedItem());

    choose(messages, T2_ROUTE, "Gate 3.", "Bring the wheelchair.");
    assertEquals("Zprávy (2)", messages.getTitle().toString());
  }

  @Test
  public void infoDialogPicksItsTransportTheChoiceIsKeptNotificationAndMenuShowAll() throws Exception {
    TransportsActivity transports = (TransportsActivity) device.openTransports();
    // The dialog for position 2 and transport T2. Its messages button opens the list already
    // filtered to T2.
    InfoDialogFragment info = InfoDialogFragment.getInstance(2, T2);
    info.show(transports.getSupportFragmentManager(), InfoDialogFragment.INFO_DIALOG_TAG);
    // The dialog's view exists only after the fragment transaction has run on the looper.
    TestDevice.idleUntil(1000, () -> info.getView() != null);
    info.getView().findViewById(R.id.messagesBtn).performClick();
    MessagesActivity messages = open(device, null, 2).get();
    assertEquals(Arrays.asList("Gate 3.", "Bring the wheelchair."), texts(messages));

    choose(messages, "Hospital - Clinic", "Road works.", "Patient waits at the entrance.");
    // an entry that keeps the filter (the new-messages dialog) shows the chosen transport again
    MessagesActivity again = open(device, new Intent(device.app, MessagesActivity.class).putExtra("ALL MESSAGES", ""), 2).get();
    assertEquals("Hospital - Clinic", ((Spinner) again.findViewById(R.id.spinnerTransports)).getSelectedItem());

    // The last intent saved in the notification's content intent opens the messages list. Opened
    // this way, the list shows all 4 messages despite the kept filter.
    Intent[] unread = shadowOf(notification(device.app, 111).contentIntent).getSavedIntents();
    open(device, unread[unread.length - 1], 4);

    // The main menu entry also ignores the kept filter and lists all 4 messages.
    menu(transports, R.id.action_message);
    open(device, null, 4);
  }

  @Test
  public void withNoMessagesTheListIsEmptyAndSaysSo() throws Exception {
    TransportsActivity transports = (TransportsActivity) device.openTransports();
    // Deleting every stored message after the sync leaves nothing to list.
    new MessageDao().deleteAll();
    menu(transports, R.id.action_message);
    MessagesActivity messages = open(device, null, 0).get();
    // Zero rows can hold before loading has finished, so the title is awaited as well.
    assertTrue(TestDevice.idleUntil(5000, () -> messages.getTitle().toString().equals("Zprávy (0)")));
    assertEquals(View.VISIBLE, messages.findViewById(R.id.textViewNoItems).getVisibility());
    assertEquals(0, texts(messages).size());
  }

  @Test
  public void aTransportWithAReturnLegIsNamedByItsOutwardRoute() throws Exception {
    // setUp started the device with messages.json. This test swaps in transports.json, and
    // tearDown stops the new device.
    device.stop();
    device = TestDevice.start("/dispatchserver/transports.json");
    menu(device.openTransports(), R.id.action_message);
    MessagesActivity messages = open(device, null, 2).get();
    // The return-leg transport is listed under its outward route, Hospital - Clinic.
    choose(messages, "Hospital - Clinic", "Patient waits at the entrance.");
  }

  @Test
  public void messagesOfTransportsWithNoRoutePointsYetAreListedAndFiltered() throws Exception {
    TransportsActivity transports = (TransportsActivity) device.openTransports();
    // Route points are removed after the sync, so messages must still be listed without them.
    new RoutePointsDao().deleteAll();
    menu(transports, R.id.action_message);
    MessagesActivity messages = open(device, null, 4).get();
    Spinner spinner = (Spinner) messages.findViewById(R.id.spinnerTransports);
    // The spinner still offers 5 entries, even though no transport has route points left.
    assertEquals(5, spinner.getCount());
    // Selecting entry 1 must narrow the list to 2 messages.
    spinner.setSelection(1);
    assertTrue(TestDevice.idleUntil(5000, () -> texts(messages).size() == 2));
  }
}
