/*
 * Exercises the transport map. Each test reaches the transports list through openTransports, taps
 * row 2, presses buttonMap on the screen that opens, and then follows or builds MapsActivity. The
 * first child of the map fragment's view is a TextView whose text lists the centre, markers and
 * route, and the assertions read that text. Positions are fed in by move, which stores a fix
 * through LocationController the way the location service does. Further cases cover the return
 * leg, a sync that dropped the transport, destroying the map early, and a pause followed by a
 * resume.
 */
package cz.sytanor.android.tramon.maps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.transmenu.ui.DriveTransportTest;
import cz.sytanor.android.tramon.transports.platform.TransportsController;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportDirectionType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportStateType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J8: the map of a transport, opened from its menu, with the synced KML route and its points. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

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
  public void mapDrawsRouteAndMarkersCentresOnStartThenFollowsPositionsUntilTurnedOff() throws Exception {
    RecyclerView rv = device.openTransports().findViewById(R.id.recyclerViewTransport);
    TestDevice.tapRow(rv, 2);
    device.followStartedActivity(5000).findViewById(R.id.buttonMap).performClick();
    MapsActivity maps = (MapsActivity) device.followStartedActivity(5000);
    // The map's state is read as text from the first child of the fragment's view.
    TextView map = (TextView) ((ViewGroup) ((SupportMapFragment) maps.getSupportFragmentManager()
        .findFragmentById(R.id.map)).getView()).getChildAt(0);
    // The route line comes last in the text, so waiting for "Route" waits for the whole
    // description.
    TestDevice.idleUntil(2000, () -> map.getText().toString().contains("Route"));
    // The first centre is the start point, Hospital at 50.0755, 14.4378, at zoom 10. The route has
    // 2 points and ends at the Clinic finish.
    assertEquals("Centre: 50.0755, 14.4378 (zoom 10.0)\n"
        + "My location: shown\n"
        + "• Start – Hospital (50.0755, 14.4378)\n"
        + "• " + maps.getString(R.string.waypoint) + " – Bridge (50.1, 14.5)\n"
        + "• " + maps.getString(R.string.finish2) + " – Clinic (50.121, 14.564)\n"
        + "Route: 2 points from 50.0755, 14.4378 to 50.121, 14.564\n", map.getText().toString());

    // A new fix recentres the map on that fix at zoom 15.
    move(50.09, 14.47);
    assertTrue(map.getText().toString().startsWith("Centre: 50.09, 14.47 (zoom 15.0)"));
    // imageButton1 toggles following. After this first press, a fix at 50.11, 14.52 leaves the
    // centre on 50.09, 14.47. The second press turns following back on, and the same fix then
    // moves the centre.
    maps.findViewById(R.id.imageButton1).performClick();
    move(50.11, 14.52);
    assertTrue(map.getText().toString().startsWith("Centre: 50.09, 14.47 (zoom 15.0)"));
    maps.findViewById(R.id.imageButton1).performClick();
    move(50.11, 14.52);
    assertTrue(map.getText().toString().startsWith("Centre: 50.11, 14.52 (zoom 15.0)"));
  }

  @Test
  public void onTheReturnLegTheMapMarksTheReturnRoute() throws Exception {
    // Records this transport as running its return leg before the list opens, which swaps start
    // and finish on the map.
    DriveTransportTest.lastState(device, "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c01", TransportDirectionType.RETURN, TransportStateType.RUNNING);
    TestDevice.tapRow(device.openTransports().findViewById(R.id.recyclerViewTransport), 2);
    device.followStartedActivity(5000).findViewById(R.id.buttonMap).performClick();
    MapsActivity maps = (MapsActivity) device.followStartedActivity(5000);
    TextView map = (TextView) ((ViewGroup) ((SupportMapFragment) maps.getSupportFragmentManager()
        .findFragmentById(R.id.map)).getView()).getChildAt(0);
    assertTrue(TestDevice.idleUntil(2000, () -> map.getText().toString().contains("Route")));
    assertTrue(map.getText().toString(), map.getText().toString().contains("• Start – Clinic (50.121, 14.564)\n"
        + "• " + maps.getString(R.string.finish2) + " – Hospital (50.0755, 14.4378)\n"));
  }

  @Test
  public void aMapOpenedAfterTheSyncDroppedItsTransportStaysOpen() throws Exception {
    Intent intent = openMap();
    // Removing all transports after the map intent was taken reproduces a sync that dropped the
    // transport. The map must still build and show its MAPA title.
    new TransportsController(device.app, null).removeAllTransports();
    ActivityController<MapsActivity> maps = Robolectric.buildActivity(MapsActivity.class, intent).setup();
    assertEquals("MAPA", ((TextView) maps.get().findViewById(R.id.toolbarTv)).getText().toString());
    // Paused and stopped by hand, because closeActivities only tracks activities built by
    // followStartedActivity.
    maps.pause().stop();
  }

  @Test
  public void aMapLeftBeforeItsMapArrivedCloses() throws Exception {
    // The whole lifecycle runs to destroy before the looper is idled, so anything the map posted
    // is handled after the activity is gone. The test passes if nothing throws.
    Robolectric.buildActivity(MapsActivity.class, openMap()).create().start().resume().pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aMapCoveredForAMomentFollowsPositionsAgain() throws Exception {
    ActivityController<MapsActivity> maps = Robolectric.buildActivity(MapsActivity.class, openMap()).setup();
    // After a pause and resume, the next fix must move the centre again.
    maps.pause().resume();
    move(50.09, 14.47);
    TextView map = (TextView) ((ViewGroup) ((SupportMapFragment) maps.get().getSupportFragmentManager()
        .findFragmentById(R.id.map)).getView()).getChildAt(0);
    assertTrue(map.getText().toString().startsWith("Centre: 50.09, 14.47 (zoom 15.0)"));
    maps.pause().stop();
  }

  /** Taps the driven transport's Map button; the intent the app starts the map with. */
  private Intent openMap() throws Exception {
    TestDevice.tapRow(device.openTransports().findViewById(R.id.recyclerViewTransport), 2);
    device.followStartedActivity(5000).findViewById(R.id.buttonMap).performClick();
    // The intent is taken off the queue instead of being followed, so each test can build
    // MapsActivity with its own lifecycle.
    return shadowOf(device.app).getNextStartedActivity();
  }

  /** A new fix as the location service stores it. */
  private void move(double lat, double lon) {
    Location here = new Location("gps");
    here.setLatitude(lat);
    here.setLongitude(lon);
    // Writes to the same MyPref store the app's presenters read.
    new LocationController(device.prefs(), null).setLastLocation(here);
  }
}
