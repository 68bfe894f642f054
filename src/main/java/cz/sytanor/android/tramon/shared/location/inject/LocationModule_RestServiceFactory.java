/*
 * Dagger factory that yields a LocationRestService by handing the LocationRestApi from its
 * provider to LocationModule.restService.
 */
package cz.sytanor.android.tramon.shared.location.inject;

import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestApi;
import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_RestServiceFactory implements Factory<LocationRestService> {
  private final LocationModule module;

  private final Provider<LocationRestApi> restApiProvider;

  public LocationModule_RestServiceFactory(
      LocationModule module,
      Provider<LocationRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public LocationRestService get() {
    // Nothing is cached here: every get() fetches the API from the provider and builds through the
    // module again. A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static Factory<LocationRestService> create(
      LocationModule module,
      Provider<LocationRestApi> restApiProvider) {
    return new LocationModule_RestServiceFactory(module, restApiProvider);
  }
}
