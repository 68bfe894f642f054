/*
 * Produces AppUpdateController by passing the REST service from its provider to
 * AppUpdateModule.provideController on each get call. Any scoping or caching is left to whatever
 * wraps this factory, so on its own every call yields a new controller.
 */
package cz.sytanor.android.tramon.shared.appupdate.inject;

import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;
import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideControllerFactory implements Factory<AppUpdateController> {
    private final AppUpdateModule module;
    private final Provider<AppInfoRestService> restServiceProvider;

    public AppUpdateModule_ProvideControllerFactory(AppUpdateModule module, Provider<AppInfoRestService> restServiceProvider) {
        this.module = module;
        this.restServiceProvider = restServiceProvider;
    }

    @Override
    public AppUpdateController get() {
        AppUpdateController result = module.provideController(restServiceProvider.get());
        // A null from the module method becomes a NullPointerException with this message, so
        // consumers never receive null.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppUpdateController> create(AppUpdateModule module, Provider<AppInfoRestService> restServiceProvider) {
        return new AppUpdateModule_ProvideControllerFactory(module, restServiceProvider);
    }
}
