/*
 * Tests the update check. Launching the app lets the controller compare the installed version with
 * the server's and post an update notification. The test starts that notification's intent to run
 * the download service, which saves the APK and starts the installer view. The second test calls
 * AppUpdateController directly for several installed versions.
 */
package cz.sytanor.android.tramon.shared.appupdate.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestApi;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: a newer version on the server is offered, downloaded into the app's own Downloads folder and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/sync.json");
  }

  @After
  public void tearDown() {
    device.stop();
  }

  private Notification update() {
    // The update notification is looked up by this fixed id and is null until the app posts it.
    return shadowOf((NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(24756);
  }

  @Test
  public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
    device.launch();
    assertTrue(TestDevice.idleUntil(10000, () -> update() != null));

    // The notification's content intent holds the service intent a tap would send; starting it
    // here does what a tap would.
    Intent download = shadowOf(update().contentIntent).getSavedIntent();
    device.app.startService(download);
    device.runStartedService(ApkDownloadAndInstallIntentService.class);
    Intent install = null;
    // For up to 10 s, the loop idles 100 ms at a time and drains every started activity, keeping
    // the last ACTION_VIEW one as the installer intent.
    for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; ) {
      TestDevice.idleUntil(100, () -> false);
      for (Intent started; (started = shadowOf(device.app).getNextStartedActivity()) != null; ) {
        install = Intent.ACTION_VIEW.equals(started.getAction()) ? started : install;
      }
    }
    assertEquals("application/vnd.android.package-archive", install.getType());
    File apk = new File(install.getData().getPath());
    // The APK lands as tramon.apk in the app's external Downloads folder and matches the server's
    // fixture file byte for byte.
    assertEquals(new File(device.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tramon.apk"), apk);
    assertArrayEquals(Files.readAllBytes(TestDevice.file("/dispatchserver/tramon.apk").toPath()), Files.readAllBytes(apk.toPath()));
  }

  @Test
  public void onlyAVersionNewerPartByPartIsOffered() throws Exception {
    AppUpdateController controller = new AppUpdateController(device.app, new AppInfoRestService(
        TramonApplication.get(device.app).component().getRetrofit().create(AppInfoRestApi.class)));
    String[][] installedOffered = {{"1.2.3", "no"}, {"1.10", "no"}, {"1.2.3.0", "no"}, {"1.2", "yes"}, {"1.1.9", "yes"}};
    for (String[] row : installedOffered) {
      shadowOf(device.app.getPackageManager()).getInternalMutablePackageInfo(device.app.getPackageName()).versionName = row[0];
      // Clearing earlier notifications keeps one row's offer from satisfying the next row's check.
      device.app.getSystemService(NotificationManager.class).cancelAll();
      controller.checkNewAppVersion().toBlocking().first();
      // The installed version is the assertion message, so a failure names its row.
      assertEquals(row[0], row[1].equals("yes"), update() != null);
    }
  }
}
