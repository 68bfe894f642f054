/*
 * Checks the transport list that opens after sync. Rows are ordered by start and show
 * organization, places, plate, date, and an icon for a paused transport. Other checks cover the
 * tutorial dialog with message and transport counts, the unread notification, the footer that
 * toggles transports starting more than 24 h away, and what tapping a row does. A second test
 * covers the tutorial showing once per launch and the double back-press exit, which asks first
 * while a transport runs. A third checks that a transport on its return leg still shows its route.
 */
package cz.sytanor.android.tramon.transports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.transmenu.ui.DriveTransportTest;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuActivity;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportDirectionType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportStateType;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J6: the transports list the app opens on, after the sync its start runs. */
@RunWith(RobolectricTestRunner.class)
public class TransportsTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/transports.json");
  }

  @After
  public void tearDown() {
    device.closeActivities();
    device.stop();
  }

  @Test
  public void listShowsTodaysTransportsFooterAddsLaterOnesTutorialAndNotificationRowOpensMenuOrStartTime() throws Exception {
    FragmentActivity list = (FragmentActivity) device.openTransports();
    RecyclerView rv = list.findViewById(R.id.recyclerViewTransport);
    // The adapter fills asynchronously. Four rows are shown until the footer adds the later
    // transport.
    assertTrue(TestDevice.idleUntil(5000, () -> rv.getAdapter().getItemCount() == 4));
    // The toolbar title carries the row count in parentheses.
    assertEquals("TRANSPORTY  (4)", text(list, R.id.toolbarTv));
    // by start: paused one, one without state, the one to drive, one starting in 3 h
    View paused = row(rv, 0);
    View drive = row(rv, 2);
    assertEquals("Escort North", text(drive, R.id.textViewOrganization));
    assertEquals("Hospital", text(drive, R.id.textViewStartPlace));
    assertEquals("Clinic", text(drive, R.id.textViewEndPlace));
    assertEquals("1AB 2345", text(drive, R.id.textViewPlateNo));
    // The date is formatted from the adapter item's own validFrom, so the check doesn't depend on
    // when the test runs.
    long validFrom = ((TransportsAdapter) rv.getAdapter()).get(2).getValidFrom();
    assertEquals(DateUtils.toString(new Date(validFrom), DateUtils.FORMATTER_dd_MM_YYYY), text(drive, R.id.textViewDate));
    // Only the paused row shows its action icon, and the driving row's icon is INVISIBLE.
    assertEquals(View.INVISIBLE, drive.findViewById(R.id.imageViewAction).getVisibility());
    assertEquals(View.VISIBLE, paused.findViewById(R.id.imageViewAction).getVisibility());
    assertEquals(R.drawable.ic_pozastaveno_bezkruhu,
        shadowOf(((ImageView) paused.findViewById(R.id.imageViewAction)).getDrawable()).getCreatedFromResId());

    // tutorial with 2 unread messages and 4 transports; the unread-messages notification
    DialogFragment tutorial = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("tut_dialog");
    assertEquals("2", text(tutorial.getView(), R.id.messagesCount));
    assertEquals("4", text(tutorial.getView(), R.id.transportsCount));
    NotificationManager nm = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The unread-messages notification must be posted under id 111.
    assertNotNull(shadowOf(nm).getNotification(111));
    tutorial.dismiss();

    // footer: one starts later than tomorrow; a tap lists it too, another hides it again
    assertEquals(list.getString(R.string.transport_with_start_greater_than_24h, 1), text(list, R.id.tvFooterText));
    list.findViewById(R.id.llFooter).performClick();
    // Tapping the footer adds the later transport, giving 5 rows; a second tap returns to 4.
    assertTrue(TestDevice.idleUntil(5000, () -> rv.getAdapter().getItemCount() == 5));
    assertEquals(list.getString(R.string.hide_transport_with_start_later_than_24h), text(list, R.id.tvFooterText));
    list.findViewById(R.id.llFooter).performClick();
    assertTrue(TestDevice.idleUntil(5000, () -> rv.getAdapter().getItemCount() == 4));

    // a transport not yet valid tells when it starts; a valid one opens its menu
    TestDevice.tapRow(rv, 3);
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment start = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("start_dialog");
    long later = ((TransportsAdapter) rv.getAdapter()).get(3).getValidFrom();
    assertTrue(((MaterialDialog) start.getDialog()).getContentView().getText().toString()
        .contains(DateUtils.toString(new Date(later), DateUtils.FORMATTER_PRETTY2)));
    assertNull(shadowOf(device.app).peekNextStartedActivity());
    start.dismiss();
    TestDevice.tapRow(rv, 2);
    // Row 2 is valid, so tapping it starts the menu with that transport's id as an extra.
    Intent menu = shadowOf(device.app).getNextStartedActivity();
    assertEquals(TransportMenuActivity.class.getName(), menu.getComponent().getClassName());
    assertEquals(((TransportsAdapter) rv.getAdapter()).get(2).getId(), menu.getLongExtra("ext_transport_id", 0));
  }

  @Test
  public void tutorialOncePerStartBackTwiceExitsAskingFirstWhileATransportRuns() throws Exception {
    FragmentActivity list = (FragmentActivity) device.openTransports();
    assertNotNull(list.getSupportFragmentManager().findFragmentByTag("tut_dialog"));
    ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("tut_dialog")).dismiss();
    // A second list activity in the same run shows no tutorial, because it appears once per app
    // start.
    FragmentActivity second = Robolectric.buildActivity(TransportsActivity.class).setup().get();
    assertNull(second.getSupportFragmentManager().findFragmentByTag("tut_dialog"));

    // the paused transport keeps GPS on: the second back asks, and yes exits
    list.onBackPressed();
    // The first back press only warns with a toast and leaves the list open.
    assertEquals(list.getString(R.string.finishApp), ShadowToast.getTextOfLatestToast());
    assertFalse(list.isFinishing());
    list.onBackPressed();
    // The second press does not finish at once; it opens the exit dialog, and only that dialog's
    // positive button finishes the list.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(list.isFinishing());
    DialogFragment exit = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("exit_dialog");
    ((MaterialDialog) exit.getDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    assertTrue(list.isFinishing());

    // with nothing running, two backs exit; a new start shows the tutorial again
    for (Transport t : new TransportDao().findAllUncompleted()) {
      // Every uncompleted transport is reset to NONE, so nothing runs and back needs no
      // confirmation.
      TransportState state = t.getTransportState();
      state.setState(TransportStatus.NONE.name());
      new TransportStateDao().update(state);
    }
    // A new launch through the splash counts as a new start, so the tutorial shows again.
    device.launch();
    FragmentActivity again = (FragmentActivity) device.followStartedActivity(10000);
    assertNotNull(again.getSupportFragmentManager().findFragmentByTag("tut_dialog"));
    again.onBackPressed();
    again.onBackPressed();
    assertTrue(again.isFinishing());
  }

  @Test
  public void aTransportOnItsReturnLegWithoutReturnPointsShowsItsRoute() throws Exception {
    // The server's last state puts this fixture transport on its return leg while it runs.
    DriveTransportTest.lastState(device, "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c02", TransportDirectionType.RETURN, TransportStateType.RUNNING);
    RecyclerView rv = device.openTransports().findViewById(R.id.recyclerViewTransport);
    assertTrue(TestDevice.idleUntil(5000, () -> rv.getAdapter().getItemCount() == 4));
    // Row 1 is that transport, and it still shows its start and end places.
    assertEquals("Depot", text(row(rv, 1), R.id.textViewStartPlace));
    assertEquals("Lab", text(row(rv, 1), R.id.textViewEndPlace));
  }

  private static View row(RecyclerView rv, int position) {
    // Measuring and laying out the RecyclerView at a fixed 1080 by 5000 size binds view holders
    // for the rows. Without it, findViewHolderForAdapterPosition would find no holder for them.
    rv.measure(0, 0);
    rv.layout(0, 0, 1080, 5000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }
}
