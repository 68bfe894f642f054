/*
 * Supplies the update controller, the Retrofit API and the REST service. Each provider is scoped,
 * so one component instance hands out the same object every time. The Retrofit instance must come
 * from an enclosing component.
 */
package cz.sytanor.android.tramon.shared.appupdate.inject;

import android.content.Context;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestApi;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;
import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class AppUpdateModule {

    /**
     * Context passed to every controller this module creates; it is held for as long as the module
     * lives.
     */
    private Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }

    @Provides
    @ApplicationScope
    AppUpdateController provideController(AppInfoRestService restService) {
        return new AppUpdateController(context, restService);
    }

    @Provides
    @ApplicationScope
    AppInfoRestApi restApi(Retrofit retrofit) {
        // Returns a proxy whose methods become the annotated requests, using this Retrofit's base
        // URL and converters.
        return retrofit.create(AppInfoRestApi.class);
    }

    @Provides
    @ApplicationScope
    AppInfoRestService restService(AppInfoRestApi restApi) {
        return new AppInfoRestService(restApi);
    }

}
