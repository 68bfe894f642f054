/*
 * Dagger factory that wraps the TransportRestApi from its provider in a TransportRestService
 * through TransportsModule.restService. The factory caches nothing, so each get() asks the API
 * provider again and builds a new service.
 */
package cz.sytanor.android.tramon.transports.inject;

import cz.sytanor.android.tramon.transports.dataaccess.TransportRestApi;
import cz.sytanor.android.tramon.transports.dataaccess.TransportRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportsModule_RestServiceFactory implements Factory<TransportRestService> {
  private final TransportsModule module;

  private final Provider<TransportRestApi> restApiProvider;

  public TransportsModule_RestServiceFactory(
      TransportsModule module,
      Provider<TransportRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public TransportRestService get() {
    // Rejects a null service with the same message as the other generated factories.
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportRestService> create(
      TransportsModule module,
      Provider<TransportRestApi> restApiProvider) {
    return new TransportsModule_RestServiceFactory(module, restApiProvider);
  }
}
