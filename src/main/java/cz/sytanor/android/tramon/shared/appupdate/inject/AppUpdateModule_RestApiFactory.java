/*
 * Produces AppInfoRestApi by asking the module to create it from the Retrofit instance its
 * provider supplies. Each get call fetches a Retrofit instance and calls the module again.
 */
package cz.sytanor.android.tramon.shared.appupdate.inject;

import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppUpdateModule_RestApiFactory implements Factory<AppInfoRestApi> {
    private final AppUpdateModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AppUpdateModule_RestApiFactory(AppUpdateModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppInfoRestApi get() {
        AppInfoRestApi result = module.restApi(retrofitProvider.get());
        // Rejects a null result with a NullPointerException carrying this message, because the
        // module method is not marked Nullable.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppInfoRestApi> create(AppUpdateModule module, Provider<Retrofit> retrofitProvider) {
        return new AppUpdateModule_RestApiFactory(module, retrofitProvider);
    }
}
