/*
 * Sets up the simulated phone that every UI test runs on, and drives the app through it. The
 * constructor starts a DispatchServer on a free port, publishes its URL through the RestModule
 * system property, and fakes the SIM serial, device id and permissions on the Robolectric
 * application. Tests then call launch or openTransports, which queue activity and service intents.
 * followStartedActivity and runStartedService pop those queued intents and build the components as
 * the system would, while idleUntil pumps the main looper in between. Every activity built this
 * way is recorded so closeActivities can pause and stop it, and stop must be called to shut the
 * server down.
 */
package cz.sytanor.android.tramon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;

import cz.sytanor.android.tramon.shared.rest.inject.RestModule;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;

import dispatchserver.DispatchServer;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone the app runs on in tests: a SIM, an IMEI, the permissions the splash asks for, and
 * the dispatch server stand-in on a free local port, which the app reaches through its setting.
 */
public final class TestDevice {

  public static final String SIM = "8942011234567890";
  public static final String IMEI = "356938035643809";
  public static final String PIN = "1234";
  public static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_SMS,
      Manifest.permission.SEND_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

  public final Application app = RuntimeEnvironment.getApplication();
  public final DispatchServer server;
  /**
   * Controllers of the activities built by followStartedActivity, oldest first. closeActivities
   * walks this list backwards and then empties it.
   */
  private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

  private TestDevice(File data) throws Exception {
    // Port 0 lets the server pick a free port, so url() is only known after start returns.
    server = DispatchServer.start(data, 0);
    // The app reaches the server through this property, so it has to be set before anything is
    // launched.
    System.setProperty(RestModule.PROP_SERVER_URL, server.url());
    TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(telephony).setSimSerialNumber(SIM);
    shadowOf(telephony).setDeviceId(IMEI);
    // Granted before any activity runs, so the app's checks for these permissions pass.
    shadowOf(app).grantPermissions(PERMISSIONS);
  }

  /** Starts the stand-in with a data file from the test resources (or a path). */
  public static TestDevice start(String data) throws Exception {
    return new TestDevice(file(data));
  }

  public static File file(String data) throws URISyntaxException {
    // A name found on the test classpath, such as /dispatchserver/sync.json, wins. Otherwise the
    // string is taken as a file path relative to the working directory.
    return TestDevice.class.getResource(data) != null
        ? new File(TestDevice.class.getResource(data).toURI()) : new File(data);
  }

  public void stop() {
    server.stop();
  }

  /** The state a finished registration leaves: the server knows the SMS, the app its hash and PIN. */
  public String register(boolean lockScreen) {
    // The server receives the registration text built from the SIM and IMEI and returns the hash
    // token, which the phone then stores.
    String hash = server.receiveSms("tramon&" + SIM + "&" + IMEI);
    // commit writes synchronously, so these values are in place before the next launch reads them.
    prefs().edit().putString("HASH_TOKEN", hash).putString("SIM_ID", SIM).putString("PIN", PIN)
        .putBoolean("prefs_is_reg", true).putBoolean("IS_LOCK_SCREEN_CHECKED", lockScreen).commit();
    // The hash token goes into the default shared preferences as well as into MyPref.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("HASH_TOKEN", hash).commit();
    return hash;
  }

  /** The prefs store the app's presenters are injected with. */
  public SharedPreferences prefs() {
    return app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
  }

  /** Runs the main looper until condition holds, letting background threads post to it. */
  public static boolean idleUntil(long timeoutMillis, java.util.function.BooleanSupplier condition) {
    // The condition is checked after every idle, and at least once even with a timeout of 0.
    // Between rounds, a 50 ms sleep gives background threads time to post work to the looper.
    long end = System.currentTimeMillis() + timeoutMillis;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        // The interrupt flag is restored, and polling goes on until the deadline.
        Thread.currentThread().interrupt();
      }
    } while (System.currentTimeMillis() < end);
    return false;
  }

  /** Waits for the next activity the app starts and starts it as the system would. */
  @SuppressWarnings("unchecked")
  public Activity followStartedActivity(long timeoutMillis) throws ClassNotFoundException {
    // The result of the wait is ignored. If nothing was started in time, getNextStartedActivity
    // returns null and this method returns null too.
    idleUntil(timeoutMillis, () -> shadowOf(app).peekNextStartedActivity() != null);
    Intent intent = shadowOf(app).getNextStartedActivity();
    // An implicit intent has no component to build from, so it is treated the same as none.
    if (intent == null || intent.getComponent() == null) {
      return null;
    }
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup runs create, start, postCreate, resume and visible, so the returned activity is
    // resumed and shown.
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    Activity activity = controller.get();
    // Idling afterwards runs whatever the activity posted while it was coming up.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Starts the launcher activity the manifest declares. */
  public Activity launch() throws ClassNotFoundException {
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Clearing the queue first ensures the launcher intent is the one followed, and not an intent
    // left over from an earlier step.
    shadowOf(app).clearNextStartedActivities();
    app.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    // One second is enough here, because the launcher intent is already queued by the line above.
    return followStartedActivity(1000);
  }

  /** Runs the next started service of that type as the system would (an IntentService on its worker). */
  public <T extends Service> T runStartedService(Class<T> type) {
    // Queued intents for other services are popped and dropped during the search. The method
    // returns null when no service of this type was queued.
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
        // startCommand(0, 1) passes flags 0 and start id 1.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
      }
    }
    return null;
  }

  /** Registered, lock screen off: the launcher's way to the transports list, syncing while the splash waits. */
  public Activity openTransports() throws ClassNotFoundException {
    // Registering with lockScreen false is what lets the launch end at the transports list rather
    // than the PIN pad.
    register(false);
    launch();
    // The service the splash started is run here, doing the sync the splash waits for.
    runStartedService(SyncIntentService.class);
    // The transports reload broadcast marks the end of the sync. The next started activity is
    // followed only after it is seen.
    idleUntil(10000, () -> shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(i -> "cz.sytanor.android.tramon.transports.reload".equals(i.getAction())));
    return followStartedActivity(10000);
  }

  /** Lays a list out as its screen would and taps the row at position. */
  public static void tapRow(RecyclerView list, int position) {
    list.measure(0, 0);
    // The fixed 1080 by 5000 layout gives the list room to bind rows up to position. Without it,
    // findViewHolderForAdapterPosition returns null and the click throws.
    list.layout(0, 0, 1080, 5000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Delivers an intent to the service the manifest declares for its action, as a system host would. */
  @SuppressWarnings("unchecked")
  public Service deliver(Intent intent) throws ClassNotFoundException {
    // setPackage limits resolution to this app's own services. An action that no manifest service
    // declares leaves info null, and the next line throws.
    ResolveInfo info = app.getPackageManager().resolveService(intent.setPackage(app.getPackageName()), 0);
    Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
    return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
  }

  /** Pauses and stops, newest first, the activities followStartedActivity started, so none stays subscribed. */
  public void closeActivities() {
    // Newest first, so each activity is stopped before the one that started it.
    for (int i = started.size() - 1; i >= 0; i--) {
      started.get(i).pause().stop();
    }
    started.clear();
  }
}
