/*
 * Dagger module for configuration: Retrofit builds the ConfigRestApi proxy, and that API together
 * with SharedPreferences builds ConfigController. Both bindings are application-scoped, and
 * Retrofit and SharedPreferences must be bound by other modules in the graph.
 */
package cz.sytanor.android.tramon.shared.config.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.config.dataaccess.ConfigRestApi;
import cz.sytanor.android.tramon.shared.config.platform.ConfigController;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ConfigModule {

    @ApplicationScope
    @Provides
    ConfigRestApi provideRestApi(Retrofit restAdapter) {
        return restAdapter.create(ConfigRestApi.class);
    }

    @ApplicationScope
    @Provides
    ConfigController provideController(ConfigRestApi restApi, SharedPreferences preferences) {
        return new ConfigController(restApi, preferences);
    }
}
