/*
 * Reads the device IMEI and the SIM serial from the system TelephonyManager.
 */
package cz.sytanor.android.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * phone identity util; both need READ_PHONE_STATE.
 */
public final class PhoneUtils {

  /**
   * Lint warnings are silenced, so nothing will flag a caller that lacks the permission.
   */
  @SuppressLint({"MissingPermission", "HardwareIds"})
  public static String getImeiNumber(Context context) {
    return telephonyManager(context).getDeviceId();
  }

  @SuppressLint({"MissingPermission", "HardwareIds"})
  public static String getSimSerialNumber(Context context) {
    return telephonyManager(context).getSimSerialNumber();
  }

  private static TelephonyManager telephonyManager(Context context) {
    // Fetched anew on each call; nothing is cached.
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  private PhoneUtils() {
    // private constructor
  }
}
