/*
 * Supplies the transport menu presenter and the sync controller to the subcomponent, and passes
 * both the Context given at construction. Their other constructor arguments come from bindings in
 * other modules: shared preferences, transport state, location and the sync REST service.
 */
package cz.sytanor.android.tramon.transmenu.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncController;
import cz.sytanor.android.tramon.shared.transportstate.platform.TransportStateController;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TransportMenuModule {

    /**
     * Passed unchanged to both the presenter and the sync controller, so the caller chooses which
     * Context is kept.
     */
    private Context context;

    public TransportMenuModule(Context context) {
        this.context = context;
    }

    @Provides
    @ApplicationScope
    TransportMenuPresenter getTransportMenuPresenter(SharedPreferences prefs, TransportStateController controller, LocationController locationController) {
        return new TransportMenuPresenter(this.context, prefs, controller, locationController);
    }

    @Provides
    @ApplicationScope
    SyncController controller(SyncRestService restService) {
        return new SyncController(this.context, restService);
    }
}
