/*
 * Creates AppInfoRestService instances. Each get call builds a new service from whatever API the
 * stored provider returns, and nothing is cached here. create is a static shorthand for the
 * constructor.
 */
package cz.sytanor.android.tramon.shared.appupdate.dataaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoRestService_Factory implements Factory<AppInfoRestService> {
    private final Provider<AppInfoRestApi> restApiProvider;

    public AppInfoRestService_Factory(Provider<AppInfoRestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    @Override
    public AppInfoRestService get() {
        return new AppInfoRestService(restApiProvider.get());
    }

    public static Factory<AppInfoRestService> create(Provider<AppInfoRestApi> restApiProvider) {
        return new AppInfoRestService_Factory(restApiProvider);
    }
}
