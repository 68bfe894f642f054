/*
 * Builds a new PingRestService on each get(), taking the PingRestApi from the given provider at
 * that call rather than when the factory is built.
 */
package cz.sytanor.android.tramon.shared.servercheck.dataaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PingRestService_Factory implements Factory<PingRestService> {
  private final Provider<PingRestApi> restApiProvider;

  public PingRestService_Factory(Provider<PingRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PingRestService get() {
    return new PingRestService(restApiProvider.get());
  }

  // Only wraps the provider; no service is built until get() is called.
  public static Factory<PingRestService> create(Provider<PingRestApi> restApiProvider) {
    return new PingRestService_Factory(restApiProvider);
  }
}
