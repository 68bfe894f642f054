/*
 * Supplies the traffic screen's presenter to Dagger by pairing the Context given at construction
 * with SharedPreferences resolved from the graph.
 */
package cz.sytanor.android.tramon.traffic.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.traffic.ui.TrafficPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TrafficModule {
    /**
     * Kept for the module's lifetime and passed to each presenter it creates; the activity hands
     * in its application context.
     */
    private Context context;

    public TrafficModule(Context context) {
        this.context = context;
    }

    /**
     * Scoped, so one component instance reuses the first presenter instead of building another.
     */
    @ApplicationScope
    @Provides
    TrafficPresenter getPresenter(SharedPreferences prefs) {
        return new TrafficPresenter(context, prefs);
    }

}
