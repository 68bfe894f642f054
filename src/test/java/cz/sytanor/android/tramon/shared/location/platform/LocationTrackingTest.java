/*
 * Runs LocationService in Robolectric against a TestDevice whose server is loaded from sync.json,
 * feeds it positions through the shadow LocationManager and checks what reaches the map, the
 * server and the notification area. Positions reach the map as LocationChangedEvent on the default
 * EventBus, recorded by the Map subscriber registered in setUp and unregistered in tearDown.
 * Sending is off when the service starts and is switched by the ACTON_LOCATION_SENDING broadcast;
 * once on, a point reaches the server only after a full 30-second period. Route checks need a
 * stored running transport and its KML file, which sync provides, and the off-route alarm is
 * notification 555 plus a window holding R.id.btnCancel.
 */
package cz.sytanor.android.tramon.shared.location.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.WindowManager;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.maps.domain.LocationChangedEvent;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmWgsPointExt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** J17: positions are kept, shown, sent every 30 s and checked against the route until the return leg ends. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {

  public static class Map {
    /**
     * Locations in arrival order, so index 0 is the first position the service published.
     */
    final List<Location> shown = new ArrayList<>();

    @Subscribe
    public void onLocationChanged(LocationChangedEvent event) {
      shown.add(event.getLocation());
    }
  }

  private TestDevice device;
  /**
   * JUnit creates a new test instance per test, so each test gets an empty Map.
   */
  private final Map map = new Map();

  @Before
  public void setUp() throws Exception {
    // The server is loaded from sync.json; register in each test returns the hash under which the
    // server records that device's points and transports.
    device = TestDevice.start("/dispatchserver/sync.json");
    EventBus.getDefault().register(map);
  }

  @After
  public void tearDown() {
    // EventBus.getDefault is process-wide, so the subscriber is removed to keep later tests'
    // events out of this instance.
    EventBus.getDefault().unregister(map);
    device.stop();
  }

  private static Location at(double lat, double lon) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lon);
    location.setTime(System.currentTimeMillis());
    return location;
  }

  private NotificationManager notifications() {
    return (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private List<?> listeners() {
    // An empty list means nothing still receives location updates from the LocationManager.
    return shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners();
  }

  /** The service started without sending, once it holds the given position. */
  private ServiceController<LocationService> tracking(Location location) {
    ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class,
        new Intent(device.app, LocationService.class).putExtra(LocationService.EXTRA_SEND_LOCATION, false)).create().startCommand(0, 1);
    TestDevice.idleUntil(0, () -> true);
    shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    // Fails the test if the simulated fix has not reached the service's location controller within
    // 2 s.
    assertTrue(TestDevice.idleUntil(2000, () -> controller.get().locationController.getLastLocation() != null));
    return controller;
  }

  /** Sending switched on or off while the service runs, as a transport's start does. */
  private void sending(boolean on) {
    // Same extra as the start intent; true switches sending on while the service keeps running,
    // false switches it off.
    device.app.sendBroadcast(new Intent(LocationService.ACTON_LOCATION_SENDING).putExtra(LocationService.EXTRA_SEND_LOCATION, on));
    TestDevice.idleUntil(0, () -> true);
  }

  /** The app's full sync: the running transport of sync.json and its KML route (Hospital - Clinic) are stored. */
  private void sync() {
    device.app.startService(new Intent(device.app, SyncIntentService.class));
    device.runStartedService(SyncIntentService.class);
    // The reload broadcast marks the end of the sync, so callers can rely on the transport and its
    // KML file being stored.
    assertTrue(TestDevice.idleUntil(10000, () -> shadowOf(device.app).getBroadcastIntents().stream()
        .anyMatch(i -> "cz.sytanor.android.tramon.transports.reload".equals(i.getAction()))));
  }

  @Test
  public void startedTransportSendsPositionsRaisesOffRouteAlarmAndStopsAtReturnEnd() throws Exception {
    String hash = device.register(false);
    sync();
    // Tracking begins before the transport starts (a sync found a GPS transport), so nothing is sent yet.
    ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class,
        new Intent(device.app, LocationService.class).putExtra(LocationService.EXTRA_SEND_LOCATION, false)).create().startCommand(0, 1);
    LocationService service = controller.get();
    TestDevice.idleUntil(0, () -> true);

    // A point away from the synced Hospital - Clinic route.
    Location offRoute = at(49.1951, 16.6068);
    shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(offRoute);
    assertTrue(TestDevice.idleUntil(2000, () -> !map.shown.isEmpty()));
    // The map gets the position unchanged, hence the 1e-9 tolerance; the stored last location is
    // checked to 1e-6.
    assertEquals(49.1951, map.shown.get(0).getLatitude(), 1e-9);
    Location last = service.locationController.getLastLocation();
    assertEquals(49.1951, last.getLatitude(), 1e-6);
    assertEquals(16.6068, last.getLongitude(), 1e-6);

    // The driver starts the transport while the service runs.
    device.app.sendBroadcast(new Intent(LocationService.ACTON_LOCATION_SENDING).putExtra(LocationService.EXTRA_SEND_LOCATION, true));
    TestDevice.idleUntil(0, () -> true);
    // Switching sending on moves the service to the foreground under ONGOING_NOTIFICATION_ID.
    assertEquals(LocationService.ONGOING_NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
    // 25 s is shorter than the 30-s sending period, so no point may have arrived yet; the next
    // wait of up to 10 s ends past 30 s, when the first point and the alarm must both be there.
    Thread.sleep(25000);
    assertTrue(device.server.device(hash).gpsPoints.isEmpty());
    assertTrue(TestDevice.idleUntil(10000, () -> !device.server.device(hash).gpsPoints.isEmpty()
        && shadowOf(notifications()).getNotification(555) != null));
    TrmWgsPointExt sent = device.server.device(hash).gpsPoints.get(0);
    // Sent coordinates are whole millionths of a degree: 49.1951 becomes 49195100 and 16.6068
    // becomes 16606800.
    assertEquals(49195100, sent.getGps().getLat());
    assertEquals(16606800, sent.getGps().getLon());
    // The off-route notification carries a sound, and the alarm also adds a window whose view has
    // R.id.btnCancel.
    assertNotNull(shadowOf(notifications()).getNotification(555).sound);
    ShadowWindowManagerImpl windows = Shadow.extract(device.app.getSystemService(Context.WINDOW_SERVICE));
    assertTrue("the alarm window", TestDevice.idleUntil(2000,
        () -> windows.getViews().stream().anyMatch(view -> view.findViewById(R.id.btnCancel) != null)));

    // A position on the running transport's route (its end, the Clinic) raises nothing.
    notifications().cancelAll();
    // After cancelAll, a 555 found below could only come from this check; the 1 s sleep gives the
    // asynchronous check time to finish.
    service.asyncCheckRoute(at(50.121, 14.564));
    Thread.sleep(1000);
    assertNull(shadowOf(notifications()).getNotification(555));

    // The service reacts to the plain "stopSelf" action by stopping itself, leaving the foreground
    // and removing its location listener.
    device.app.sendBroadcast(new Intent("stopSelf"));
    TestDevice.idleUntil(0, () -> true);
    assertTrue(shadowOf(service).isStoppedBySelf());
    assertTrue(shadowOf(service).isForegroundStopped());
    assertTrue(shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
  }

  @Test
  public void withNoRunningTransportOrNoRouteFileNothingIsMeasured() throws Exception {
    device.register(false);
    // Created but never started, and before any sync, so no transport is stored for the first
    // check.
    LocationService service = Robolectric.buildService(LocationService.class).create().get();
    service.asyncCheckRoute(at(49.1951, 16.6068));
    Thread.sleep(1000);
    assertNull("no transport", shadowOf(notifications()).getNotification(555));

    sync();
    // Deleting every file in tramonTracks leaves the synced transport without its KML route, the
    // second case.
    for (File kml : new File(Environment.getExternalStorageDirectory(), "tramonTracks").listFiles()) {
      assertTrue(kml.delete());
    }
    service.asyncCheckRoute(at(49.1951, 16.6068));
    Thread.sleep(1000);
    assertNull("no route file", shadowOf(notifications()).getNotification(555));
  }

  @Test
  public void sendingSwitchedOffSendsNothing() throws Exception {
    String hash = device.register(false);
    tracking(at(50.0755, 14.4378));
    sending(true);
    sending(false);
    // A condition that is never true makes idleUntil wait the full 35 s, longer than one 30-s
    // period, so a stray send would show up.
    TestDevice.idleUntil(35000, () -> false);
    assertTrue(device.server.device(hash).gpsPoints.isEmpty());
  }

  @Test
  public void aPositionIsSentForTheRunningTransport() throws Exception {
    String hash = device.register(false);
    sync();
    tracking(at(50.0755, 14.4378));
    sending(true);
    assertTrue(TestDevice.idleUntil(40000, () -> !device.server.device(hash).gpsTransports.isEmpty()));
    // The server records the uuid of the transport each point belongs to, here the running
    // transport from sync.json.
    assertEquals(UUID.fromString("dff880d7-2138-4a63-9f12-3ea998f9fad6"), device.server.device(hash).gpsTransports.get(0));
  }

  @Test
  public void sendingSwitchedOnTwiceSendsOncePerPeriod() throws Exception {
    String hash = device.register(false);
    tracking(at(50.0755, 14.4378));
    sending(true);
    sending(true);
    // Two on-broadcasts must not create a second sending schedule: after the first point, 2 s more
    // pass and still only one point exists.
    assertTrue(TestDevice.idleUntil(40000, () -> !device.server.device(hash).gpsPoints.isEmpty()));
    TestDevice.idleUntil(2000, () -> false);
    assertEquals(1, device.server.device(hash).gpsPoints.size());
  }

  @Test
  public void destroyedServiceStopsItsLocationUpdates() throws Exception {
    ServiceController<LocationService> controller = tracking(at(50.0755, 14.4378));
    // destroy alone, without the stopSelf broadcast, must remove the service's location listener.
    controller.destroy();
    assertTrue(listeners().isEmpty());
  }

  @Test
  public void updatesStoppedBeforeAReconnectStayStopped() throws Exception {
    LocationClient client = new LocationClient(device.app, location -> { });
    client.connect();
    client.startLocationUpdates(LocationClient.LocationRequestFactory.create(30000, 15000, 5L, 100));
    TestDevice.idleUntil(0, () -> true);
    client.stopLocationUpdates();
    client.disconnect();
    // The second connect must not bring back updates that were stopped before the disconnect.
    client.connect();
    TestDevice.idleUntil(0, () -> true);
    assertTrue(listeners().isEmpty());
  }
}
