/*
 * Runs in the background to receive location updates, cache the newest fix in the injected
 * LocationController and, while the send flag is on, send the cached fix every 30 seconds and
 * check it against the running transport's KML route. A start posts a message to a private handler
 * thread, whose startTimer either schedules a poll that waits for a first fix or schedules a send
 * task. Each finished send schedules the next one, so sending is a chain of one-shot timers rather
 * than a repeating timer. The ACTON_LOCATION_SENDING broadcast turns the flag on or off at any
 * time. A route check that finds the device too far off the route raises a notification and shows
 * one overlay dialog until the user dismisses it.
 */
package cz.sytanor.android.tramon.shared.location.platform;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import cz.sytanor.android.core.service.LocalBinder;
import cz.sytanor.android.core.utils.GeometryUtils;
import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.notifications.RunOutRouteNotification;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements LocationListener so it can pass itself to LocationClient and receive each fix in
 * onLocationChanged.
 */
public class LocationService extends Service implements LocationListener {

    /**
     * Broadcasts with this action reach `receiver`, whose EXTRA_SEND_LOCATION boolean starts or
     * stops sending while the service runs.
     */
    public static final String ACTON_LOCATION_SENDING = "tramon.action.location";
    /**
     * Read from start intents and from broadcasts; when the extra is absent the current flag is
     * left as it is.
     */
    public static final String EXTRA_SEND_LOCATION = "ext_send_loc";
    public static final String TAG_RETAIN_FRAGMENT = "retainFragment";
    /**
     * foregroundService reuses this id on every call, so repeated calls keep a single ongoing
     * notification.
     */
    public static final int ONGOING_NOTIFICATION_ID = 444;
    /**
     * mReceiver listens for this action; its onReceive compares against the same literal.
     */
    public static final String stopSelf = "stopSelf";

    /**
     * Set by the injector in setupComponents during onCreate; every timer task and Rx chain reads
     * the cached fix from it and sends through it.
     */
    @Inject
    LocationController locationController;

    protected Location mCurrentLocation;
    private LocationClient locationClient;

    // Looper / Handler
    private Looper mServiceLooper;
    private ServiceHandler mServiceHandler;
    /**
     * Held while a send task is cancelled, replaced and scheduled in startTimer and in the Rx
     * callbacks.
     */
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Milliseconds before each one-shot task fires (30 s); the next send is scheduled only after
     * the previous one returns, so sends are 30 s plus the send time apart.
     */
    final long Delay = 30000;

    /**
     * A cancelled Timer cannot schedule again, which is why every reschedule cancels this one and
     * assigns a new Timer.
     */
    Timer sendTimer = new Timer();

    // Token read from preferences
    private String hashToken;

    /**
     * Written on the main thread and read on the handler thread and in Rx callbacks, hence atomic;
     * it starts false, so nothing is sent until an intent or broadcast sets it.
     */
    private final AtomicBoolean sendLocation = new AtomicBoolean();

    /**
     * startTime and startTimeElapsedTime are taken together at construction and form the base for
     * getTime.
     */
    private final long startTime = System.currentTimeMillis();
    private final long startTimeElapsedTime = SystemClock.elapsedRealtime();

    /**
     * Stops the service on the stopSelf broadcast; the timer is cancelled before stopSelf so no
     * further task fires, and onDestroy then cancels and disconnects again.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("stopSelf")) {
                stopForeground(true);
                locationClient.stopLocationUpdates();
                locationClient.disconnect();
                sendTimer.cancel();
                stopSelf();
            }
        }
    };

    protected long mLastUpdateTime;

    private Message msg;
    private ArrayList<LatLon> points;
    private boolean dialogShowed;

    @Override
    public IBinder onBind(Intent intent) {
        // Bound clients receive a LocalBinder around this instance, through which they can call
        // public methods such as sendLocation and getTime.
        return new LocalBinder<>(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("ServiceStartArguments", 2);
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        mServiceLooper = thread.getLooper();
        // Messages to this handler run on the new thread, so startTimer is never called from
        // onStartCommand on the main thread.
        mServiceHandler = new ServiceHandler(mServiceLooper);

        // Injection has to come before the receivers are registered, because their callbacks reach
        // locationController.
        setupComponents();

        // Listen to send location action
        registerReceiver(receiver, new IntentFilter(ACTON_LOCATION_SENDING));

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("stopSelf");
        registerReceiver(mReceiver, mIntentFilter);

        PhoneUtils.getImeiNumber(getApplicationContext());
        PhoneUtils.getSimSerialNumber(getApplicationContext());

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext());
        // The token is read once here; a later change to the preference takes effect only when the
        // service is created again.
        hashToken = sp.getString("HASH_TOKEN", "def");

    }

    /**
     * Every start replaces the location client and requests updates again, takes the flag from the
     * intent extra if one is present, and then posts to the handler thread, which starts the timer
     * only when the flag is on.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Timber.d("Starting location service");
        // A repeated start replaces the client, so the earlier one stops its updates first
        if (locationClient != null) {
            locationClient.disconnect();
        }
        // The service itself is the listener, so updates arrive in onLocationChanged.
        locationClient = new LocationClient(getApplicationContext(), this);
        locationClient.connect();
        locationClient.startLocationUpdates(LocationClient.LocationRequestFactory.create(
                LocationClient.LocationRequestFactory.UPDATE_INTERVAL_IN_MILLISECONDS,
                LocationClient.LocationRequestFactory.FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS,
                LocationClient.LocationRequestFactory.SMALLEST_DISPLACEMENT_METERS, 100));

        // A start without the extra keeps whatever flag an earlier start or broadcast set.
        if (intent != null) {
            if (intent.hasExtra(EXTRA_SEND_LOCATION)) {
                sendLocation.set(intent.getBooleanExtra(EXTRA_SEND_LOCATION, false));
            }
        }

        msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;
        mServiceHandler.sendMessage(msg);

        // Do not recreate the service after it has been killed
        return START_NOT_STICKY;
    }


    /**
     * Cancels any pending task and picks a branch. With no cached fix, a poll runs in 30 s. With a
     * fix, that fix is sent in 30 s and the service goes to the foreground.
     */
    private void startTimer() {
        sendTimer.cancel();
        sendTimer = new Timer();

        if (locationController.getLastLocation() == null) {

            sendTimer.schedule(onNoLocationTime(), Delay);

        } else {
            lock.lock();
            try {
                // The fix is captured now; the task sends this same object 30 s later even if
                // newer fixes arrive meanwhile.
                sendTimer.schedule(onTime(locationController.getLastLocation()), Delay);
            } finally {
                lock.unlock();
            }

            // The service goes to the foreground only once a send is scheduled, so waiting for a
            // first fix shows no notification.
            foregroundService();

        }
    }

    private void foregroundService() {

        Notification noti = new Notification.Builder(getApplicationContext())
                .setContentTitle("Tramon: Sending location data")
                .setSmallIcon(R.drawable.ic_satelite_enabled).build();
        startForeground(ONGOING_NOTIFICATION_ID, noti);
    }

    @Override
    public void onDestroy() {

        Timber.d("Destroying location service");
        // The send chain ends with the service, and its timer, updates and thread go with it
        sendLocation.set(false);
        sendTimer.cancel();
        if (locationClient != null) {
            locationClient.disconnect();
        }
        // Ends the handler thread's loop; messages posted after this are not handled.
        mServiceLooper.quit();
        unregisterReceiver(receiver);
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * A null fix is ignored; otherwise it becomes the cached fix that later send and route tasks
     * read from the controller.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        mCurrentLocation = location;
        mLastUpdateTime = location.getTime();

        // Cache last position

        locationController.setLastLocation(location);

    }

    /**
     * The running transport: the last uncompleted one that is neither NONE nor FINISHED, or null.
     */
    private Transport findRunningTransport() {
        Transport running = null;
        // The loop does not stop at a match, so when several transports qualify the last one in
        // DAO order is taken.
        for (Transport transport : new TransportDao().findAllUncompleted()) {
            String state = transport.getTransportState().getState();
            if (!TransportStatus.NONE.name().equals(state) && !TransportStatus.FINISHED.name().equals(state)) {
                running = transport;
            }
        }
        return running;
    }

    /**
     * Returns true whenever it cannot judge: no running transport, no KML file, or a read error.
     * Missing data therefore never raises an alert. Otherwise the distance from the point to the
     * closest route segment decides the result.
     */
    private boolean isOnRoute(LatLon currentPoint) {

        // The route of the running transport, from the KML file the sync writes; with no running
        // transport or no such file there is nothing to measure from
        Transport running = findRunningTransport();
        File kml = running == null ? null
                : new File(Environment.getExternalStorageDirectory() + "/tramonTracks/" + running.getKmlHash() + ".kml");
        if (kml == null || !kml.isFile()) {
            return true;
        }
        try (InputStream in = new FileInputStream(kml)) {
            points = GeometryUtils.getKmlRoutePoints(in);
        } catch (IOException e) {
            Timber.e(e, e.getMessage());
            return true;
        }
        GeometryUtils.maxDistanceBetweenPointsFromKml(points);

        //prepare to test
        ArrayList<LatLon> segmentPoints = GeometryUtils.findClosestSegment(currentPoint, points);
        LatLng closestVerticalShot = GeometryUtils.findVerticalShot(currentPoint, segmentPoints);

        Float distance = GeometryUtils.distanceToSegment(currentPoint, closestVerticalShot, segmentPoints);

        // Strictly less than 300: a distance of 120 returns true, while 300 or 450 counts as off
        // route and raises an alert.
        if (distance < 300) {
            //okay stay in touch
            Timber.d("isOnRoute You are on a good way. Distance " + distance);
            return true;
        } else {
            //you ran out the route => notify and show a system dialog
            Timber.d("isOnRoute You left your route. Your distance from route is " + distance);

            // The notification is raised on every off-route check, about every 30 s, while the
            // dialog is guarded by dialogShowed.
            RunOutRouteNotification.displayNotification(getApplicationContext(), distance);

            // isOnRoute runs on an Rx worker thread, so the window work is posted to the main
            // looper.
            Handler mainHandler = new Handler(getApplicationContext().getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checked and set on the main thread, so at most one overlay is attached until
                    // Cancel clears the flag.
                    if (!dialogShowed) {
                        showSystemDialog();
                        dialogShowed = true;
                    }

                }
            };
            mainHandler.post(myRunnable);

        }
        return false;
    }

    /**
     * Attaches an overlay through WindowManager that is centred and sized to its content. Its
     * Cancel button removes the view and resets dialogShowed, so a later off-route check can show
     * it again.
     */
    private void showSystemDialog() {
        final WindowManager manager = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.CENTER;



        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;

        // These flags let the overlay appear over the lock screen, turn the screen on and keep it
        // on while the view is attached.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.alpha = 1.0f;

        layoutParams.packageName = getPackageName();
        layoutParams.buttonBrightness = 1f;
        layoutParams.windowAnimations = android.R.style.Animation_Dialog;
        final View viewLayout = View.inflate(getApplicationContext(), R.layout.system_dialog, null);
        final Button noButton = (Button) viewLayout.findViewById(R.id.btnCancel);
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                manager.removeView(viewLayout);
                dialogShowed = false;
            }
        });

        manager.addView(viewLayout, layoutParams);
    }


    /**
     * Public entry for bound clients; it returns at once and sends on a worker thread.
     */
    public void sendLocation(Location location) {

        asyncSendLocation(location);
    }

    /**
     * Wall time at start plus monotonic elapsed time, so changes to the wall clock after start do
     * not shift it. For example, a start at 1,000,000 ms plus 5,000 ms elapsed gives 1,005,000.
     */
    public long getTime() {

        final long elapsedTime = SystemClock.elapsedRealtime() - startTimeElapsedTime;
        return startTime + elapsedTime;
    }

    private void setupComponents() {
        //Build instance of injector for this service
        TramonApplication.get(this).component().inject(this);
    }

    /**
     * Send and route check fire together on the same fix; the route check does not wait for the
     * send or depend on its result.
     */
    private TimerTask onTime(final Location location) {

        return new TimerTask() {
            public void run() {
                sendLocation(location);
                asyncCheckRoute(location);
            }

        };

    }

    /**
     * Only polls for a fix; nothing is sent until the poll finds one.
     */
    private TimerTask onNoLocationTime() {

        return new TimerTask() {
            public void run() {
                asyncCheckLocation();
            }

        };

    }

    /**
     * Checks the controller on a new thread. A cached fix yields onCompleted, which schedules a
     * send; none yields onNext, which schedules another poll. Both callbacks run on the main
     * thread and do nothing once the flag is off, which ends the polling.
     */
    public void asyncCheckLocation() {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                if (locationController.getLastLocation() != null) {
                    subscriber.onCompleted();
                } else {
                    // The subscriber itself is emitted only as a signal; onNext never reads the
                    // value.
                    subscriber.onNext(subscriber);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onNext(Object object) {
                if (!sendLocation.get()) {
                    return;
                }
                //No location yet, check again later
                sendTimer.cancel();
                sendTimer = new Timer();
                // With no fix yet, the poll repeats every 30 s for as long as the flag stays on.
                sendTimer.schedule(onNoLocationTime(), Delay);
            }

            @Override
            public void onCompleted() {
                if (!sendLocation.get()) {
                    return;
                }
                lock.lock();
                try {
                    //Location available, start sending timer
                    sendTimer.cancel();
                    sendTimer = new Timer();

                    sendTimer.schedule(onTime(locationController.getLastLocation()), Delay);
                } finally {
                    lock.unlock();
                }
                //terminate this query call
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, e.getMessage());
            }
        });
    }

    /**
     * On a new thread, finds the running transport's UUID (null when there is none) and sends
     * synchronously through the controller. On the main thread, onNext schedules the next send and
     * refreshes the foreground notification. If the send throws, onError only logs and nothing
     * further is scheduled.
     */
    public void asyncSendLocation(final Location location) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // The position belongs to the running transport
                Transport running = findRunningTransport();
                // A malformed UUID string makes fromString throw, which ends in onError.
                UUID transportUuid = running == null ? null : UUID.fromString(running.getUuid());
                subscriber.onNext(locationController.sendLocation(hashToken, transportUuid, location));
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onNext(Object object) {
                if (!sendLocation.get()) {
                    return;
                }
                lock.lock();
                try {
                    //User data sent, start new timer
                    sendTimer.cancel();
                    sendTimer = new Timer();

                    // The next task takes the newest cached fix, not the one just sent.
                    sendTimer.schedule(onTime(locationController.getLastLocation()), Delay);
                } finally {
                    lock.unlock();
                }

                foregroundService();
            }

            @Override
            public void onCompleted() {
                //terminate this query call
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, e.getMessage());

            }
        });
    }


    /**
     * Runs isOnRoute off the main thread; the result only selects a log line, and alerts come from
     * inside isOnRoute.
     */
    public void asyncCheckRoute(final Location location) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                LatLon latLon = new LatLon(location.getLatitude(), location.getLongitude());
                Timber.d("kontrola start");

                if (isOnRoute(latLon)) {
                    Timber.d("kontrola end1");
                } else {
                    Timber.d("kontrola end2");
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onNext(Object object) {
            }

            @Override
            public void onCompleted() {
                //terminate this query call
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, e.getMessage());

            }
        });
    }

    // Receives the send location flag from intent extras
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts without the extra are ignored. True restarts the chain through
            // startTimer, cancelling any pending task; false cancels the pending task, and
            // in-flight callbacks then see the flag and stop.
            if (intent.hasExtra(EXTRA_SEND_LOCATION)) {
                sendLocation.set(intent.getBooleanExtra(EXTRA_SEND_LOCATION, false));
                if (sendLocation.get()) {
                    startTimer();
                } else {
                    sendTimer.cancel();
                }
            }

        }
    };

    // Handler that starts the timer on the service thread
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // A start while the flag is off only connects the client; sending waits for a
            // broadcast that sets the flag.
            if (sendLocation.get()) {
                startTimer();
            }
        }
    }

}
