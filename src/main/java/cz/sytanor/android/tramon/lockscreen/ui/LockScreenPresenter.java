/*
 * Checks entered PINs against the PIN stored in SharedPreferences. It keeps a persisted count of
 * remaining attempts and tells LockScreenView whether to open the app, clear the pad or show the
 * blocked state.
 */
package cz.sytanor.android.tramon.lockscreen.ui;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.mvp.MvpPresenter;

public class LockScreenPresenter extends MvpPresenter<LockScreenView> {

    private String pinSaved;
    private final SharedPreferences prefs;
    /**
     * Overwritten by loadPreferences at the start of every check, so the stored count decides the
     * outcome, not this initial value.
     */
    private int mPinAttempts = MAX_ATTEMPTS;
    public static final int MAX_ATTEMPTS = 9;

    public LockScreenPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    public void checkPin(String pin) {
        loadPreferences();
        // Once the stored count reaches zero, every check shows the blocked state without
        // comparing the PIN, for example after nine wrong PINs in a row from a fresh start.
        if (mPinAttempts <= 0) {
            getView().showDialogApplicationBlocked();
        } else if (pinSaved.equals(pin)) {
            // A correct PIN deletes the counter, so the next load falls back to MAX_ATTEMPTS.
            prefs.edit().remove("PIN_ATTEMPTS").apply();
            getView().runActivity(mPinAttempts);
        } else if (pinSaved != pin) {
            // Reached whenever the PIN does not match. With a stored count of 1, the count drops
            // to 0, is saved, the pad is cleared and the blocked state is shown.
            getView().setAttemptText(--mPinAttempts);
            prefs.edit().putInt("PIN_ATTEMPTS", mPinAttempts).apply();
            getView().clearPin();
            // Block the app once all remaining attempts are used up
            if (mPinAttempts <= 0) {
                getView().showDialogApplicationBlocked();
            }
        }
    }

    public void loadPreferences() {
        pinSaved = prefs.getString("PIN", "non");
        mPinAttempts = prefs.getInt("PIN_ATTEMPTS", MAX_ATTEMPTS);
    }
}
