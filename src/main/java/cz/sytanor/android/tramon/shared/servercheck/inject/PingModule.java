/*
 * Supplies the ping chain under ApplicationScope: a PingRestApi made from the Retrofit named
 * "ping", a PingRestService on that API, and a PingController on that service. One instance of
 * each is kept within the component.
 */
package cz.sytanor.android.tramon.shared.servercheck.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestApi;
import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestService;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class PingModule {

    @ApplicationScope
    @Provides
    PingController controller(PingRestService restService) {
        return new PingController(restService);
    }

    @ApplicationScope
    @Provides
    PingRestService restService(PingRestApi restApi) {
        return new PingRestService(
                restApi
        );
    }

    @ApplicationScope
    @Provides
    PingRestApi restApi(@Named("ping") Retrofit retrofit) {
        return retrofit.create(PingRestApi.class);
    }

}
