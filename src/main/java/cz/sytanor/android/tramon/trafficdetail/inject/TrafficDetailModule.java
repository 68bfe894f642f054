package cz.sytanor.android.tramon.trafficdetail.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * {@link TrafficDetailModule} module providing only the traffic detail presenter.
 * Holds the context it was created with.
 *
 */
@Module
public class TrafficDetailModule {

    /**
     * Every presenter this module creates receives this context. The activity passes the
     * application context, not itself.
     */
    private Context context;

    public TrafficDetailModule(Context context) {
        this.context = context;
    }

    /**
     * Scoped, so repeated requests in one subcomponent return the same presenter.
     */
    @ApplicationScope
    @Provides
    TrafficDetailPresenter getPresenter(SharedPreferences prefs) {
        return new TrafficDetailPresenter(context, prefs);
    }

}
