/*
 * Presenter for the SIM screen that removes every entry from the injected shared preferences when
 * asked.
 */
package cz.sytanor.android.tramon.sim.ui;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.mvp.MvpPresenter;

public class SimPresenter extends MvpPresenter<SimView> {

    private SharedPreferences prefs;

    public SimPresenter(Context context, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    public void deletePreferences() {
        // commit() writes synchronously and returns only after the cleared state is stored, unlike
        // apply().
        prefs.edit().clear().commit();
    }
}
