/*
 * Callbacks the presenter uses to have the settings screen redraw each row and refill the language
 * spinner.
 */
package cz.sytanor.android.tramon.settings.ui;

import cz.sytanor.android.core.mvp.MvpView;

import java.util.ArrayList;

public interface SettingsView extends MvpView {

    void setPinLayout();
    void setNumberLayout();
    void setLockScreenLayout();
    void setLocaleLayout();
    void setSpinnerItems(ArrayList<String> spinnerArray);

}
