/*
 * Dagger Factory for the SyncRestService binding. get() obtains the API from its provider and
 * passes it to SyncModule.restService. SyncRestService_Factory calls the constructor directly,
 * whereas this path goes through the module method.
 */
package cz.sytanor.android.tramon.shared.sync.inject;

import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestApi;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_RestServiceFactory implements Factory<SyncRestService> {
  private final SyncModule module;

  private final Provider<SyncRestApi> restApiProvider;

  public SyncModule_RestServiceFactory(SyncModule module, Provider<SyncRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SyncRestService get() {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncRestService> create(
      SyncModule module, Provider<SyncRestApi> restApiProvider) {
    return new SyncModule_RestServiceFactory(module, restApiProvider);
  }
}
