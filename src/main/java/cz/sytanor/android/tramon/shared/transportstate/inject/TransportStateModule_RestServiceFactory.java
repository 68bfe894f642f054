/*
 * Lets Dagger obtain a TransportStateRestService by handing the API from restApiProvider to the
 * module's restService method. The dependency chain therefore runs from Retrofit to the API, then
 * to this service, then to the controller factory. This class caches nothing, so any single shared
 * instance has to come from scoping outside it.
 */
package cz.sytanor.android.tramon.shared.transportstate.inject;

import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestApi;
import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportStateModule_RestServiceFactory implements Factory<TransportStateRestService> {
  private final TransportStateModule module;
  private final Provider<TransportStateRestApi> restApiProvider;

  public TransportStateModule_RestServiceFactory(TransportStateModule module,
      Provider<TransportStateRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  /**
   * The API is resolved before the module builds the service; a null result becomes a
   * NullPointerException with this message rather than a null injected downstream.
   */
  @Override public TransportStateRestService get() {
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as its Factory interface.
   */
  public static Factory<TransportStateRestService> create(TransportStateModule module,
      Provider<TransportStateRestApi> restApiProvider) {
    return new TransportStateModule_RestServiceFactory(module, restApiProvider);
  }
}
