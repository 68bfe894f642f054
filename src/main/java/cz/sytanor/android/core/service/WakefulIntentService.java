/*
 * Holds a partial wake lock while IntentService work is pending: the lock is made in onCreate,
 * acquired on every onStart, and released once in onDestroy when the service stops.
 */
package cz.sytanor.android.core.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {

    public static final String LOCK_NAME_LOCAL = "cz.sytanor.android.tramon.service.service."
            + "WakefulIntentService.Local";

    private PowerManager.WakeLock mWakeLock = null;

    public WakefulIntentService(final String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOCK_NAME_LOCAL);
        // Not reference counted: every start acquires it, and the one release at destroy frees it.
        mWakeLock.setReferenceCounted(false);
    }

    @Override
    public void onStart(final Intent intent, final int startId) {
        mWakeLock.acquire();
        // Acquired before the superclass queues the intent, so the lock is already held when the
        // worker thread can start on it.
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        releaseWakeLock();
    }

    public void releaseWakeLock() {
        // The null check lets this run more than once without releasing twice.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }
}
