package cz.sytanor.android.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/** permission utils. **/
public final class PermissionUtils {

  /** private constructor. **/
  private PermissionUtils() {
  }

  /** check if given permission is granted. **/
  public static boolean isPermissionGranted(Context context, String permission) {
    // Only reads the current grant state. It never asks the user for the permission.
    return ContextCompat.checkSelfPermission(context, permission)
        == PackageManager.PERMISSION_GRANTED;
  }
}
