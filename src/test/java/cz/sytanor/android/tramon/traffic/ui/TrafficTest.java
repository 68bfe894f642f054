/*
 * Exercises traffic information for one transport. Two items are inserted for it, and its menu's
 * info button counts them. The info dialog's traffic button opens the traffic list, and tapping an
 * item opens a detail screen whose fields, icon and back button are checked. A second transport
 * with no items shows the empty text. A detail opened directly takes its toolbar title from the
 * transport's route. Each test first opens the transport list, which fills the database from the
 * transports fixture.
 */
package cz.sytanor.android.tramon.traffic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TrafficInfoDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.TrafficInfo;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailActivity;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: a transport's traffic info from its menu's info dialog, and the detail of an item. */
@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

  /**
   * One hour in milliseconds, used to set each item's end relative to now.
   */
  private static final long HOUR = 3600000L;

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
  public void menuCountsTrafficListsItAndDetailShowsAnItem() throws Exception {
    Activity list = device.openTransports();
    // The transport's database id is read back by its uuid rather than written into the test.
    long id = new TransportDao().findOneBy("uuid", "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c01").getId();
    long now = System.currentTimeMillis();
    // The type 0 item is the one the detail later shows as an accident with its icon. The type 5
    // item only adds to the count.
    store(id, 0, "D1 km 12", "Vysočina", now, now + 2 * HOUR, "Two lanes closed.");
    store(id, 5, "Pass", "Krkonoše", now, now + HOUR, "Snow.");
    // Row 2 of the list is this same transport, and the tap starts its menu activity.
    TestDevice.tapRow(list.findViewById(R.id.recyclerViewTransport), 2);
    FragmentActivity menu = (FragmentActivity) device.followStartedActivity(5000);
    TextView info = menu.findViewById(R.id.buttonInfo);
    // The button shows the message count and the traffic count; the two stored items give
    // "doprava: 2".
    assertEquals("Zprávy: 1, doprava: 2", info.getText().toString());
    info.performClick();
    // Idling the main looper lets the dialog fragment commit, so it can be found by its tag.
    shadowOf(Looper.getMainLooper()).idle();
    ((DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("info_dialog_tag")).getView()
        .findViewById(R.id.traffInfoBtn).performClick();

    Activity traffic = device.followStartedActivity(5000);
    RecyclerView rv = traffic.findViewById(R.id.recyclerViewTraffic);
    // The list fills asynchronously; waiting until both items are present avoids reading an empty
    // adapter.
    TestDevice.idleUntil(3000, () -> rv.getAdapter().getItemCount() == 2);
    assertEquals(View.GONE, traffic.findViewById(R.id.textViewNoItems).getVisibility());
    TestDevice.tapRow(rv, 0);
    Activity detail = device.followStartedActivity(5000);
    assertEquals(detail.getString(R.string.accident), text(detail, R.id.textViewType));
    assertEquals(R.drawable.ic_accident, shadowOf(detail.findViewById(R.id.imageViewIcon).getBackground()).getCreatedFromResId());
    assertEquals("D1 km 12", text(detail, R.id.textViewTitle));
    assertEquals("Vysočina", text(detail, R.id.textViewSubtitle));
    // The To field shows the first item's end, now plus two hours, in the pretty format.
    assertEquals(DateUtils.toString(new Date(now + 2 * HOUR), DateUtils.FORMATTER_PRETTY2), text(detail, R.id.textViewTo));
    assertEquals("Two lanes closed.", text(detail, R.id.textViewDescription));
    // The back button must finish the detail activity.
    detail.findViewById(R.id.buttonBack).performClick();
    assertEquals(true, detail.isFinishing());

    // another transport has none
    Intent other = new Intent(device.app, TrafficActivity.class)
        .putExtra("ext_transport_id", new TransportDao().findOneBy("uuid", "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c02").getId());
    // Opening the traffic activity directly with the other transport's id skips the menu. That
    // transport has no stored items.
    Activity empty = Robolectric.buildActivity(TrafficActivity.class, other).setup().get();
    // The empty text appears only once loading ends, so the test waits for it to become visible.
    TestDevice.idleUntil(3000, () -> empty.findViewById(R.id.textViewNoItems).getVisibility() == View.VISIBLE);
    assertEquals(empty.getString(R.string.no_traffic_available), text(empty, R.id.textViewNoItems));
  }

  @Test
  public void detailIsTitledByTheTransportsRoute() throws Exception {
    device.openTransports();
    long id = new TransportDao().findOneBy("uuid", "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c01").getId();
    store(id, 0, "D1 km 12", "Vysočina", System.currentTimeMillis(), System.currentTimeMillis() + HOUR, "Two lanes closed.");
    // The detail gets the transport id and the stored item as extras. findAll returns the single
    // item just stored.
    Intent intent = new Intent(device.app, TrafficDetailActivity.class).putExtra("ext_transport_id", id)
        .putExtra("ext_traffic_item", new TrafficInfoDao().findAll().get(0));
    Activity detail = Robolectric.buildActivity(TrafficDetailActivity.class, intent).setup().get();
    Toolbar toolbar = detail.findViewById(R.id.toolbar);
    // The title appears asynchronously as the start and end places joined with " - ", so the test
    // waits up to 3 s for "Hospital - Clinic".
    assertTrue(TestDevice.idleUntil(3000, () -> "Hospital - Clinic".equals(String.valueOf(toolbar.getTitle()))));
  }

  /**
   * Inserts one traffic item straight into the database, so the screens read it without any server
   * traffic.
   */
  private static void store(long transportId, int type, String place, String area, long from, long to, String text) {
    TrafficInfo item = new TrafficInfo();
    item.setTransportId(transportId);
    item.setType(type);
    item.setPlace(place);
    item.setArea(area);
    item.setStartTime(from);
    item.setEndTime(to);
    item.setDescription(text);
    new TrafficInfoDao().insert(item);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
