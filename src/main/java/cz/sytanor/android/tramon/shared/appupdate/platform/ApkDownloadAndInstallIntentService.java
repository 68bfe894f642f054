/*
 * Runs the download-and-install step of an app update. Given an intent with an APK URL under
 * EXTRA_APK_URL, it asks AppUpdateController to download the file and then to open the installer
 * on the saved path. The controller is injected from the application component in onCreate, which
 * Android calls before any intent is handled, so it is set by the time onHandleIntent runs.
 */
package cz.sytanor.android.tramon.shared.appupdate.platform;

import android.content.Intent;

import cz.sytanor.android.core.service.WakefulIntentService;
import cz.sytanor.android.tramon.TramonApplication;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ApkDownloadAndInstallIntentService download and install APK from server. URL should be provided within intent
 */
public class ApkDownloadAndInstallIntentService extends WakefulIntentService {

    /**
     * AppUpdateController puts the APK URL under this key when it builds the notification's
     * intent.
     */
    public static final String EXTRA_APK_URL = "ext_apk_url";
    private AppUpdateController appUpdateController;

    public ApkDownloadAndInstallIntentService() {
        super("ApkDownloadIntentService");
    }

    @Inject
    public void setAppUpdateController(AppUpdateController appUpdateController) {
        this.appUpdateController = appUpdateController;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupComponents();
        Timber.d("Starting ApkDownloadAndInstall Intent Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent without the URL extra is ignored. installApk runs only after downloadApk has
        // returned a path, and any failure in either step is only logged.
        if (intent.hasExtra(EXTRA_APK_URL)) {
            try {
                String apkPath = appUpdateController.downloadApk(intent.getStringExtra(EXTRA_APK_URL));
                appUpdateController.installApk(apkPath);
            } catch (Exception e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    public void setupComponents() {
        TramonApplication.get(this).component().inject(this);
    }
}
