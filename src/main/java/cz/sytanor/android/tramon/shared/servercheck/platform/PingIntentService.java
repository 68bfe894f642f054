/*
 * Background service that pings the server when it gets an intent and broadcasts the result under
 * PingController.ACTION_PING, with the extra "ping" set to "ok" or "failed". When the ping
 * succeeds and the intent carries EXTRA_PING_TRANSPORTS as true, it then starts SyncIntentService
 * to sync transports. The controller arrives by injection in onCreate, which runs before
 * onHandleIntent uses it.
 */
package cz.sytanor.android.tramon.shared.servercheck.platform;

import android.content.Intent;
import android.os.Bundle;

import cz.sytanor.android.core.service.WakefulIntentService;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ResponseCode;

import javax.inject.Inject;

import timber.log.Timber;

public class PingIntentService extends WakefulIntentService {

    public static final String EXTRA_PING_TRANSPORTS = "ext_sync_transports";

    /**
     * Stays null until setupComponents runs; onHandleIntent dereferences it, so injection must
     * happen first.
     */
    PingController pingController;

    @Inject
    public void setPingController(PingController pingController) {
        this.pingController = pingController;
    }

    public PingIntentService() {
        super("SyncIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupComponents();
        Timber.d("Starting ping service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With a null intent no ping is made and the result stays OK, so an "ok" broadcast is
        // still sent; the sync step is skipped because it also needs the intent.
        ResponseCode syncResult = ResponseCode.OK;


        if (intent != null) {
            syncResult = pingController.ping(getApplicationContext());
        }

        // Codes are compared by their string value(); any result other than FAILED counts as
        // success.
        if (syncResult.value().equals(ResponseCode.FAILED.value())) {
            Intent broadCastIntent = new Intent(PingController.ACTION_PING);
            Bundle b = new Bundle();
            b.putString("ping", "failed");
            broadCastIntent.putExtras(b);
            getApplicationContext().sendBroadcast(broadCastIntent);

        } else {
            Intent broadCastIntent = new Intent(PingController.ACTION_PING);
            Bundle b = new Bundle();
            b.putString("ping", "ok");
            broadCastIntent.putExtras(b);
            getApplicationContext().sendBroadcast(broadCastIntent);

            // The server is back: the transports the outage kept from syncing are synced now.
            if (intent != null && intent.getBooleanExtra(EXTRA_PING_TRANSPORTS, false)) {
                Intent syncIntent = new Intent(getApplicationContext(), SyncIntentService.class);
                syncIntent.putExtra(SyncIntentService.EXTRA_SYNC_TRANSPORTS, true);
                getApplicationContext().startService(syncIntent);
            }
        }
    }

    public void setupComponents() {
        TramonApplication.get(this).component().inject(this);
    }
}
