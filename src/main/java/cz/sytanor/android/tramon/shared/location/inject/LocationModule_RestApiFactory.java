/*
 * Dagger factory that yields a LocationRestApi by passing the Retrofit from its provider to
 * LocationModule.restApi.
 */
package cz.sytanor.android.tramon.shared.location.inject;

import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationModule_RestApiFactory implements Factory<LocationRestApi> {
  private final LocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocationModule_RestApiFactory(
      LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationRestApi get() {
    // Every call fetches Retrofit again and calls restApi anew. A null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static Factory<LocationRestApi> create(
      LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LocationModule_RestApiFactory(module, retrofitProvider);
  }
}
