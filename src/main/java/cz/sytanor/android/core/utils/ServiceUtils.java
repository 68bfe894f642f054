/*
 * Searches ActivityManager's running services for one whose class name matches.
 */
package cz.sytanor.android.core.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * service util.
 */
public final class ServiceUtils {

  /** Whether a service of this class is running now (only the app's own services are seen). **/
  public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Integer.MAX_VALUE puts no cap on how many entries are returned.
    for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
      // Compares fully qualified names, so same-named classes in other packages do not match.
      if (serviceClass.getName().equals(info.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  private ServiceUtils() {
    // private constructor
  }
}
