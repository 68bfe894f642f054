/*
 * Checks, requests and evaluates several runtime permissions at once by looping over the
 * single-permission check in PermissionUtils.
 */
package cz.sytanor.android.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * runtime permissions of several permissions at once.
 */
public final class PermissionsUtils {

  public static boolean hasPermissionsGranted(Context context, String[] permissions) {
    // Stops at the first permission that is not granted; an empty array gives true.
    for (String permission : permissions) {
      if (!PermissionUtils.isPermissionGranted(context, permission)) {
        return false;
      }
    }
    return true;
  }

  /** The answer comes to the activity's onRequestPermissionsResult with the request code. **/
  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }

  /** An empty result (the request was cancelled) grants nothing. **/
  public static boolean areAllPermissionsGranted(int[] grantResults) {
    if (grantResults.length == 0) {
      return false;
    }
    for (int result : grantResults) {
      // Any one result other than PERMISSION_GRANTED fails the whole set; e.g. {GRANTED, DENIED}
      // gives false.
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  private PermissionsUtils() {
    // private constructor
  }
}
