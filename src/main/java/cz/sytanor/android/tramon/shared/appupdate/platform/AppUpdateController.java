/*
 * Compares the installed app version with the one the server reports. If the server's is newer, it
 * posts a notification whose tap starts ApkDownloadAndInstallIntentService with the server's APK
 * URL. That service then calls downloadApk, which stores the file in the app's external Downloads
 * directory, and installApk, which asks the system installer to open it. checkNewAppVersion wraps
 * the check in an Observable, so the network call happens only on subscription. Every method uses
 * the Context and AppInfoRestService passed to the constructor.
 */
package cz.sytanor.android.tramon.shared.appupdate.platform;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;

import cz.sytanor.android.core.utils.AppUtils;
import cz.sytanor.android.core.utils.ArrayUtils;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoDto;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Connects local app version and remote one. Provide method for receiving APK from server.
 */
public class AppUpdateController {

    /**
     * Posting again with the same ID replaces the earlier new-version notification rather than
     * adding a second one.
     */
    private static final int NOTIFICATION_NEW_VERSION_ID = 24756;
    private Context context;
    private AppInfoRestService versionRestServiceApi;

    @Inject
    public AppUpdateController(Context context, AppInfoRestService versionRestServiceApi) {
        this.context = context;
        this.versionRestServiceApi = versionRestServiceApi;
    }

    /**
     * Splits both version names on dots into ints and compares them part by part from the left,
     * and the first part that differs decides. For example, installed 1.2 against server 1.2.1
     * compares 1=1, 2=2, then 0<1, so the listener gets the APK file. Installed 1.10 against
     * server 1.9 stops at 10>9 with no call, and equal versions end the loop with no call. Any
     * exception thrown inside is logged and swallowed, so callers never see it.
     */
    public void checkServerVersionOfApp(NewVersionListener newVersionListener) {
        try {
            AppInfoDto appInfoDto = versionRestServiceApi.getVersion();
            String appVersionName = AppUtils.getAppVersionName(context);
            int[] actualVersion = ArrayUtils.stringArrayToIntArray(appVersionName.split("\\."));
            int[] serverVersion = ArrayUtils.stringArrayToIntArray(appInfoDto.getVersion().getName().split("\\."));
            Timber.d("Actual app version: %s", appVersionName);
            Timber.d("Server app version: %s", appInfoDto.getVersion().getName());
            // If either version gives an empty array, nothing is compared and the listener is not
            // called.
            if (actualVersion.length > 0 && serverVersion.length > 0) {
                // The loop runs to the longer version's length so that extra trailing parts still
                // take part in the comparison.
                int max = actualVersion.length > serverVersion.length ? actualVersion.length : serverVersion.length;
                for (int i = 0; i < max; i++) {
                    // Missing version parts count as zero
                    int actualPart = i < actualVersion.length ? actualVersion[i] : 0;
                    int serverPart = i < serverVersion.length ? serverVersion[i] : 0;
                    if (actualPart < serverPart) {
                        newVersionListener.onNewVersion(appInfoDto.getApkFile());
                        return;
                    } else if (actualPart > serverPart)
                        return;
                }
            }
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
    }

    /**
     * Each subscription runs the server check again and shows the notification when a newer
     * version exists, then emits a single null and completes.
     */
    public Observable<Void> checkNewAppVersion() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    checkServerVersionOfApp(new NewVersionListener() {
                        @Override
                        public void onNewVersion(String apkFile) {
                            showNotificationNewApkVersion(apkFile);
                        }
                    });
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Streams the response body into the app's external Downloads directory, under the URL's
     * substring from its last '/', and replaces any existing file with that name. It returns the
     * absolute path that installApk expects. Once the output file is open, both streams are closed
     * in the finally block whether or not the copy finishes. Exceptions from the request or from
     * I/O propagate to the caller.
     */
    public String downloadApk(String url) throws Exception {
        ResponseBody responseBody = versionRestServiceApi.downloadApk(url);
        InputStream bis = new BufferedInputStream(responseBody.byteStream(), 1024 * 8);
        File outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), url.substring(url.lastIndexOf('/')));
        if (outputFile.exists()) {
            outputFile.delete();
        }

        OutputStream output = new FileOutputStream(outputFile);
        try {
            byte[] data = new byte[4096];

            int count;
            // read returns -1 at end of stream. Only the count bytes actually read are written,
            // because the last chunk is usually shorter than 4096.
            while ((count = bis.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();
        } finally {
            output.close();
            bis.close();
        }
        return outputFile.getAbsolutePath();
    }

    public void installApk(String pathToApkFile) {
        Intent promptInstall = new Intent(Intent.ACTION_VIEW);
        // The context need not be an Activity, and starting an activity from a non-Activity
        // context requires a new task.
        promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The APK MIME type makes the system route this intent to the package installer.
        promptInstall.setDataAndType(Uri.fromFile(new File(pathToApkFile)),
                "application/vnd.android.package-archive");
        context.startActivity(promptInstall); // installing the apk
    }

    /**
     * Builds the new-version notification and attaches a PendingIntent that starts
     * ApkDownloadAndInstallIntentService with the APK URL as its extra.
     */
    private void showNotificationNewApkVersion(String apkFile) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_sync_grey_500_24dp)
                .setContentTitle(context.getString(R.string.new_app_version))
                .setContentText(context.getString(R.string.click_here_to_download_latest_version));
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        Intent apkDownloadAndInstallIntent = new Intent(context, ApkDownloadAndInstallIntentService.class);
        apkDownloadAndInstallIntent.putExtra(ApkDownloadAndInstallIntentService.EXTRA_APK_URL, apkFile);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras. After repeated checks, a tap therefore uses the latest APK URL.
        PendingIntent pending = PendingIntent.getService(
                context, 0, apkDownloadAndInstallIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pending;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_NEW_VERSION_ID, notification);
    }

    /**
     * checkServerVersionOfApp calls this at most once per check, and only when the server version
     * is newer.
     */
    private interface NewVersionListener {
        void onNewVersion(String apkFile);
    }
}
