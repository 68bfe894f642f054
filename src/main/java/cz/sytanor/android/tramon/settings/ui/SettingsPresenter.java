/*
 * Keeps the settings screen's state in SharedPreferences and drives the SettingsView. Values live
 * under PIN, DISPECING_NUMBER, IS_LOCK_SCREEN_CHECKED and mLanguageIndex, and each is read with a
 * fallback when absent. Writes use apply, which updates the in-memory preferences at once and
 * writes to disk in the background. The set...Layout methods only forward to the view, and
 * changeAplicationLocale chains them after a locale change.
 */
package cz.sytanor.android.tramon.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.core.utils.LocaleUtils;
import cz.sytanor.android.tramon.R;

import java.util.ArrayList;

public class SettingsPresenter extends MvpPresenter<SettingsView> {

    private SharedPreferences prefs;
    private ArrayList<String> spinnerArray;
    private String pinSaved;

    private int mLanguageIndex;

    public SettingsPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    public void saveStringPreferences(String settingName, String value) {
        prefs.edit().putString(settingName, value).apply();
    }

    public void saveBooleanPreferences(String settingName, boolean value) {
        prefs.edit().putBoolean(settingName, value).apply();
    }

    public boolean loadIsLockScreenCheckedPreferences() {
        // When nothing is stored, the lock screen counts as enabled.
        return prefs.getBoolean("IS_LOCK_SCREEN_CHECKED",true);
    }

    public String loadDispecingNumberPreferences() {
        return prefs.getString("DISPECING_NUMBER",getContext().getString(R.string.not_saved));
    }

    /**
     * pinSaved is reloaded first so the current stored PIN is used. With no PIN stored, the input
     * is compared with the fallback from loadPinPreferences, and a null pin gives false.
     */
    public boolean checkPin(String pin) {
        loadPinPreferences();
        if (pinSaved.equals(pin)) {
            return true;
        } else {
            return false;
        }
    }

    public String loadPinPreferences() {
        pinSaved = prefs.getString("PIN","non");
        return pinSaved;
    }

    /**
     * All three dialogs can be cancelled and are added under the same tag, Diag.
     */
    public void showLockScreenDialog(FragmentManager fr) {
        LockScreenDialogFragment myDiag = new LockScreenDialogFragment();
        myDiag.setCancelable(true);
        myDiag.show(fr,"Diag");
    }

    public void showDispecinkDialog(FragmentManager fr) {
        DispecingDialogFragment myDiag = new DispecingDialogFragment();
        myDiag.setCancelable(true);
        myDiag.show(fr,"Diag");
    }

    public void showPinChangeDialog(FragmentManager fr) {
        PinChangeDialogFragment myDiag = new PinChangeDialogFragment();
        myDiag.setCancelable(true);
        myDiag.show(fr,"Diag");
    }


    public int loadLocalePreferences() {
        return prefs.getInt("mLanguageIndex",-1);
    }


    /**
     * The index is persisted before the rows are redrawn, so redraws that reload preferences see
     * the new choice. The spinner list itself is not rebuilt.
     */
    public void changeAplicationLocale(int position) {
        LocaleUtils.setLocale(getContext(), position);
        prefs.edit().putInt("mLanguageIndex", position).apply();
        setPinLayout();
        setNumberLayout();
        setLockScreenLayout();
        setLocaleLayout();
    }

    public void setPinLayout() {
        getView().setPinLayout();
    }

    public void setNumberLayout() {
        getView().setNumberLayout();
    }

    public void setLockScreenLayout() {
        getView().setLockScreenLayout();
    }

    public void setLocaleLayout() {
        getView().setLocaleLayout();
    }

    public void setSpinnerArray() {
        // The order fixes the stored index: 0 is the system default, 1 is English and 2 is Czech.
        // That same index is handed to LocaleUtils.setLocale.
        spinnerArray =  new ArrayList<>();
        spinnerArray.add("System - default");
        spinnerArray.add("EN - english");
        spinnerArray.add("CZ - česky");
        getView().setSpinnerItems(spinnerArray);
    }




}
