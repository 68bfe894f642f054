/*
 * Produces AppInfoRestService through AppUpdateModule.restService, feeding it the API from the
 * given provider. AppInfoRestService_Factory calls the constructor directly, but this path goes
 * through the module, so changes to the module's method take effect here.
 */
package cz.sytanor.android.tramon.shared.appupdate.inject;

import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestApi;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_RestServiceFactory implements Factory<AppInfoRestService> {
    private final AppUpdateModule module;
    private final Provider<AppInfoRestApi> restApiProvider;

    public AppUpdateModule_RestServiceFactory(AppUpdateModule module, Provider<AppInfoRestApi> restApiProvider) {
        this.module = module;
        this.restApiProvider = restApiProvider;
    }

    @Override
    public AppInfoRestService get() {
        AppInfoRestService result = module.restService(restApiProvider.get());
        // Throws NullPointerException with this message if the module returns null; otherwise
        // returns the result unchanged.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppInfoRestService> create(AppUpdateModule module, Provider<AppInfoRestApi> restApiProvider) {
        return new AppUpdateModule_RestServiceFactory(module, restApiProvider);
    }
}
