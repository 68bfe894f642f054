/*
 * Dagger module that chains the sync objects. The Retrofit instance named "auth" yields the REST
 * API, the API feeds SyncRestService, and that service plus a Context feed SyncController. Every
 * binding here is application-scoped.
 */
package cz.sytanor.android.tramon.shared.sync.inject;

import android.content.Context;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestApi;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class SyncModule {

    @Provides
    @ApplicationScope
    SyncRestApi restApi(@Named("auth") Retrofit retrofit) {
        return retrofit.create(SyncRestApi.class);
    }

    @Provides
    @ApplicationScope
    SyncRestService restService(SyncRestApi restApi) {
        return new SyncRestService(restApi);
    }

    @Provides
    @ApplicationScope
    SyncController controller(Context context, SyncRestService restService) {
        return new SyncController(context, restService);
    }
}
