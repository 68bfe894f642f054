/*
 * Drives the connection dialogs of the splash screen and of NavigActivity. The network state is
 * faked with a connectivity broadcast, and the PingIntentService the app starts is run against the
 * test server, which the first test stops and then restarts on the same port. Dialogs are found by
 * their fragment tags: "connection_dialog" for no internet and "connection_server_dialog" for an
 * unreachable server. The last two tests follow a ping into a sync and check the ping service's
 * wake lock.
 */
package cz.sytanor.android.tramon.shared.connection.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import cz.sytanor.android.tramon.Help.ui.HelpActivity;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.navig.ui.NavigActivity;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingController;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingIntentService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import dispatchserver.DispatchServer;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;

/** J15: the no-internet and server-down dialogs of every ConnectionActivity. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

  private TestDevice device;
  /**
   * A second server started on the old port by the splash test; tearDown stops it only when it is
   * set.
   */
  private DispatchServer restarted;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
  }

  @After
  public void tearDown() {
    device.stop();
    if (restarted != null) {
      restarted.stop();
    }
  }

  /** Sets the network state and sends the system's connectivity broadcast. */
  private void network(boolean up) {
    NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, up, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    // A network that is down has no active network at all, rather than a disconnected one.
    shadowOf((ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(up ? info : null);
    device.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
    // A condition that holds at once lets the queued broadcast reach the receivers before the test
    // looks at the dialogs.
    TestDevice.idleUntil(0, () -> true);
  }

  private static DialogFragment dialog(AppCompatActivity activity, String tag) {
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /** Runs the ping the app asked for and waits for its answer to reach the screen. */
  private void ping(AppCompatActivity activity, boolean serverDialogAfter) {
    assertNotNull(device.runStartedService(PingIntentService.class));
    // Waits until the presence of the server dialog matches what the ping's answer should cause.
    assertTrue(TestDevice.idleUntil(10000, () -> (dialog(activity, "connection_server_dialog") != null) == serverDialogAfter));
  }

  @Test
  public void splashWaitsOutLostNetworkAndServerThenCarriesOn() throws Exception {
    device.register(false);
    // Going offline before launch makes the splash open with the no-internet dialog, which cannot
    // be cancelled.
    network(false);
    AppCompatActivity splash = (AppCompatActivity) device.launch();
    DialogFragment noInternet = dialog(splash, "connection_dialog");
    assertFalse(noInternet.isCancelable());
    noInternet.getView().findViewById(R.id.emergencyBtn).performClick();
    assertEquals(HelpActivity.class.getName(), shadowOf(device.app).getNextStartedActivity().getComponent().getClassName());
    Thread.sleep(3500);
    TestDevice.idleUntil(0, () -> true);
    assertNull("the splash waits while offline", shadowOf(device.app).peekNextStartedActivity());

    // The port is kept so the restarted server answers at the URL the app already uses.
    int port = URI.create(device.server.url()).getPort();
    device.server.stop();
    network(true);
    // Bringing the network back removes the no-internet dialog; the ping against the stopped
    // server then brings up the server dialog, which also cannot be cancelled.
    assertNull(dialog(splash, "connection_dialog"));
    ping(splash, true);
    DialogFragment serverDown = dialog(splash, "connection_server_dialog");
    assertFalse(serverDown.isCancelable());

    restarted = DispatchServer.start(TestDevice.file("/dispatchserver/sync.json"), port);
    // Refresh starts a new ping, which now succeeds and removes the server dialog.
    serverDown.getView().findViewById(R.id.refresh).performClick();
    ping(splash, false);
    assertTrue(TestDevice.idleUntil(10000, () -> shadowOf(device.app).peekNextStartedActivity() != null));
    Thread.sleep(3500);
    TestDevice.idleUntil(0, () -> true);
    assertEquals(TransportsActivity.class.getName(), shadowOf(device.app).getNextStartedActivity().getComponent().getClassName());
    // Exactly one start of TransportsActivity follows, even after the extra wait.
    assertNull("carries on once", shadowOf(device.app).getNextStartedActivity());
  }

  @Test
  public void otherScreensGetACancelableServerDialogAndNoStackedDialogs() throws Exception {
    NavigActivity screen = Robolectric.buildActivity(NavigActivity.class).setup().get();
    Intent failed = new Intent(PingController.ACTION_PING).putExtra("ping", "failed");
    network(false);
    assertNotNull(dialog(screen, "connection_dialog"));
    device.app.sendBroadcast(failed);
    TestDevice.idleUntil(0, () -> true);
    assertNull("no server dialog over the internet one", dialog(screen, "connection_server_dialog"));

    network(true);
    assertNull(dialog(screen, "connection_dialog"));
    // Coming back online both removes the no-internet dialog and starts a ping.
    assertEquals(PingIntentService.class.getName(), shadowOf(device.app).getNextStartedService().getComponent().getClassName());
    device.app.sendBroadcast(failed);
    TestDevice.idleUntil(0, () -> true);
    // Off the splash screen, the server dialog can be cancelled.
    assertTrue(dialog(screen, "connection_server_dialog").isCancelable());
    network(false);
    assertNull("no internet dialog over the server one", dialog(screen, "connection_dialog"));
  }

  @Test
  public void networkBackAndServerUpSyncsTheTransports() throws Exception {
    device.register(false);
    Robolectric.buildActivity(NavigActivity.class).setup();
    network(false);
    network(true);
    assertNotNull(device.runStartedService(PingIntentService.class));
    assertTrue(TestDevice.idleUntil(10000, () -> shadowOf(device.app).peekNextStartedService() != null));
    // A successful ping after the network returns starts a sync with the transports flag.
    assertTrue(shadowOf(device.app).peekNextStartedService().getBooleanExtra(SyncIntentService.EXTRA_SYNC_TRANSPORTS, false));
    assertNotNull(device.runStartedService(SyncIntentService.class));
    // The sync stores the fixture's two transports.
    assertTrue(TestDevice.idleUntil(10000, () -> new TransportDao().findAll().size() == 2));
  }

  @Test
  public void pingStartedTwiceLetsTheDeviceSleepWhenDone() throws Exception {
    // Two start commands, with ids 1 and 2, reach one service instance; each must send its own
    // ping broadcast.
    ServiceController<PingIntentService> ping = Robolectric.buildService(PingIntentService.class, new Intent())
        .create().startCommand(0, 1).startCommand(0, 2);
    assertTrue(TestDevice.idleUntil(10000, () -> shadowOf(device.app).getBroadcastIntents().stream()
        .filter(i -> PingController.ACTION_PING.equals(i.getAction())).count() == 2));
    ping.destroy();
    // After destroy, the latest wake lock must be released, so handling two starts leaves none
    // held.
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}
