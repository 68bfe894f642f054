/*
 * Stores one user setting, whether the app sends GPS data, as a boolean in its own private
 * shared-preferences file "setting", separate from the session file. setGpsSending writes the
 * value and isGpsSending reads it. Both open the file through the same helper, so they always use
 * the same file name and key.
 */
package cz.sytanor.android.tramon.shared.business;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Responsible for setting operations.
 */
public final class SettingManager {
    // Setting preference name
    private static final String PREF_NAME = "setting";

    // Key for preference that indicates if app is sending gps data
    private static final String PREF_SENDING = "sending";

    /**
     * Returns shared preferences.
     *
     * @param context Activity context
     * @return Shared preferences
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves GPS Sending setting.
     *
     * @param context Activity context used to open shared preferences
     * @param isSending enable/disable GPS sending
     */
    public static void setGpsSending(Context context, boolean isSending) {
        // apply updates the in-memory value at once and writes to disk asynchronously, so
        // isGpsSending sees the change immediately.
        getSharedPreferences(context)
                .edit()
                .putBoolean(PREF_SENDING, isSending)
                .apply();
    }

    /**
     * Gets current gps sending setting.
     *
     * @param context activity context used to open shared preferences
     * @return `true` if GPS sending is enabled
     */
    public static Boolean isGpsSending(Context context) {
        // Reads false until setGpsSending has been called.
        return getSharedPreferences(context).getBoolean(PREF_SENDING, false);
    }
}
