/*
 * Dagger module that wires the transports screen: a Retrofit instance named "auth" yields
 * TransportRestApi, which is wrapped in TransportRestService and then handed to
 * TransportsController, and TransportSyncProcessor is built on that controller. Every provider is
 * @ActivityScope, so within one TransportsComponent each object is built once and shared. For
 * example, the processor and any other consumer of TransportsController get the same controller
 * instance.
 */
package cz.sytanor.android.tramon.transports.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ActivityScope;
import cz.sytanor.android.tramon.transports.dataaccess.TransportRestApi;
import cz.sytanor.android.tramon.transports.dataaccess.TransportRestService;
import cz.sytanor.android.tramon.transports.platform.TransportSyncProcessor;
import cz.sytanor.android.tramon.transports.platform.TransportsController;
import cz.sytanor.android.tramon.transports.ui.TransportsPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class TransportsModule {

    @Provides
    @ActivityScope
    TransportsPresenter getTransportsPresenter(Context context, SharedPreferences prefs) {
        return new TransportsPresenter(context, prefs);
    }

    @Provides
    @ActivityScope
    TransportRestApi restApi(@Named("auth") Retrofit retrofit) {
        return retrofit.create(TransportRestApi.class);
    }

    @Provides
    @ActivityScope
    TransportRestService restService(TransportRestApi restApi) {
        return new TransportRestService(restApi);
    }

    @Provides
    @ActivityScope
    TransportSyncProcessor syncProcessor(TransportsController controller, Context context) {
        return new TransportSyncProcessor(controller, context);
    }

    @Provides
    @ActivityScope
    TransportsController controller(Context context, TransportRestService restService) {
        return new TransportsController(context, restService);
    }
}
