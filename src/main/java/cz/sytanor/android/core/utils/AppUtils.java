/*
 * Reads the app's own version name from PackageManager.
 */
package cz.sytanor.android.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * app util.
 */
public final class AppUtils {

  /** versionName from the app's own package info, e.g. "1.2.10". **/
  public static String getAppVersionName(Context context) {
    try {
      // Flag 0 asks for no extra package details; only versionName is read.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // The app's own package is always installed.
      throw new IllegalStateException(e);
    }
  }

  private AppUtils() {
    // private constructor
  }
}
