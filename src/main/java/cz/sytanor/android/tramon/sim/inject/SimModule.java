/*
 * Dagger module that keeps a context and provides the SIM presenter, built from that context and
 * injected shared preferences.
 */
package cz.sytanor.android.tramon.sim.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.sim.ui.SimPresenter;

import dagger.Provides;

@dagger.Module
public class SimModule {
    private Context context;

    public SimModule(Context context) {
        this.context = context;
    }

    /**
     * ApplicationScope lets the component reuse one presenter within that scope instead of
     * creating one per request.
     */
    @ApplicationScope
    @Provides
    SimPresenter getPresenter(SharedPreferences prefs) {
        return new SimPresenter(context, prefs);
    }

}
