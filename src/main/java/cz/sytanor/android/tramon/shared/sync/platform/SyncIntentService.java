/*
 * Wakeful intent service that runs one sync per incoming Intent. onCreate injects syncController
 * through the application component, which must happen before any intent is handled. Each non-null
 * intent is then passed, together with the application context, to SyncController.sync, which
 * chooses the work from the intent's extras.
 */
package cz.sytanor.android.tramon.shared.sync.platform;

import android.content.Intent;

import cz.sytanor.android.core.service.WakefulIntentService;
import cz.sytanor.android.tramon.TramonApplication;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncIntentService extends WakefulIntentService {

    /**
     * SyncController.sync checks only whether the transports and messages keys are present and
     * never reads their values.
     */
    public static final String EXTRA_SYNC_TRANSPORTS = "ext_sync_transports";
    public static final String EXTRA_SYNC_SUBJECTS = "ext_sync_subjects";
    public static final String EXTRA_SYNC_SETTINGS = "ext_sync_settings";
    public static final String EXTRA_SYNC_MESSAGES = "ext_sync_messages";

    @Inject
    SyncController syncController;

    public SyncIntentService() {
        super("SyncIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupComponents();
        Timber.d("Starting synchronization service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped, and no sync runs for it.
        if (intent != null) {
            syncController.sync(getApplicationContext(), intent);
        }
    }

    public void setupComponents() {
        // Fills syncController from the application's component, and SyncController.sync needs
        // this before its first use.
        TramonApplication.get(this).component().inject(this);
    }
}
