/*
 * Keeps the login session in the private shared-preferences file "session": the SIM serial, the
 * NFC tag ID and the registered and verified flags. setSession writes all four together, so after
 * a successful call both flags are true and a non-blank serial is stored. The getters each read
 * one key and fall back to false or null when nothing has been saved. AuthManager reads the
 * verified flag and the SIM serial from here to decide whether the user is logged in.
 */
package cz.sytanor.android.tramon.shared.business;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.utils.StringUtils;

import timber.log.Timber;

/**
 * Responsible for session operations.
 */
public final class SessionManager {

    // Session preference name
    private static final String SESSION_PREF_NAME = "session";

    // Key for preference that indicates if user is registered
    private static final String PREF_REGISTERED = "registered";

    // Key for preference that indicates if user is verified
    private static final String PREF_VERIFIED = "verified";

    // Key for preference with SIM serial no
    private static final String PREF_SIM_SERIAL_NO = "sim_serial_no";

    // Key for preference with NFC tag ID
    private static final String PREF_NFC_TAG_ID = "nfc_tag_id";


    /**
     * Returns shared preferences.
     *
     * @param context Activity context
     * @return Shared preferences
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SESSION_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves session.
     *
     * @param context         Activity context used to open shared preferences
     * @param simSerialNo     SIM serial no
     * @param nfcTagId        NFC tag ID
     */
    public static void setSession(Context context, String simSerialNo, int nfcTagId) {
        Timber.d("Saving session token....");

        // A blank serial leaves any stored session untouched, and the caller gets no signal beyond
        // the log line.
        if (StringUtils.isBlank(simSerialNo)) {
            Timber.d("Saving failed: token cannot be empty.");
            return;
        }

        // One editor writes all four values together, so the flags are never stored without a
        // serial. apply updates the in-memory preferences at once and writes to disk
        // asynchronously, so a read right after this call already sees the new values.
        getSharedPreferences(context)
                .edit()
                .putString(PREF_SIM_SERIAL_NO, simSerialNo)
                .putInt(PREF_NFC_TAG_ID, nfcTagId)
                .putBoolean(PREF_REGISTERED, true)
                .putBoolean(PREF_VERIFIED, true)
                .apply();
    }


    /**
     * Gets flag that indicates if user is verified.
     *
     * @param context Activity context used to open shared preferences.
     * @return `true` if current user is verified.
     */
    public static Boolean isVerified(Context context) {
        // A missing key reads as false, so a fresh install counts as unverified.
        return getSharedPreferences(context).getBoolean(PREF_VERIFIED, false);
    }


    /**
     * Gets flag that indicates if user is registered.
     *
     * @param context Activity context used to open shared preferences.
     * @return `true` if current user is registered.
     */
    public static Boolean isRegistered(Context context) {
        return getSharedPreferences(context).getBoolean(PREF_REGISTERED, false);
    }

    /**
     * Gets saved SIM serial no.
     *
     * @param context activity context used to open shared preferences
     * @return saved SIM serial no
     */
    public static String getSimSerialNo(Context context) {
        // Returns null until setSession has succeeded once.
        return getSharedPreferences(context).getString(PREF_SIM_SERIAL_NO, null);
    }

    /**
     * Returns the stored tag ID as a decimal string, so an int 1234 saved by setSession comes back
     * as "1234". It returns null when no session was ever saved, and the contains check keeps that
     * case apart from a stored 0.
     */
    public static String getNfcTagId(Context context) {
        SharedPreferences preferences = getSharedPreferences(context);
        // The tag ID is stored as an int by setSession
        if (!preferences.contains(PREF_NFC_TAG_ID)) {
            return null;
        }
        return String.valueOf(preferences.getInt(PREF_NFC_TAG_ID, 0));
    }
}
