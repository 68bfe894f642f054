/*
 * Dagger module that builds the location chain. The Retrofit instance yields a LocationRestApi
 * implementation through Retrofit.create, that API is wrapped in a LocationRestService, and the
 * service together with SharedPreferences makes the LocationController.
 */
package cz.sytanor.android.tramon.shared.location.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestApi;
import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestService;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class LocationModule {

    @Provides
    @ApplicationScope
    LocationController controller(SharedPreferences prefs, LocationRestService restService) {
        return new LocationController(prefs, restService);
    }

    @Provides
    @ApplicationScope
    LocationRestService restService(LocationRestApi restApi) {
        return new LocationRestService(restApi);
    }

    @Provides
    @ApplicationScope
    LocationRestApi restApi(Retrofit retrofit) {
        return retrofit.create(LocationRestApi.class);
    }
}
