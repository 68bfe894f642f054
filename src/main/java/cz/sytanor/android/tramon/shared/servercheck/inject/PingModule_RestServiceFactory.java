/*
 * Obtains a PingRestService from PingModule.restService, passing the PingRestApi the provider
 * yields. Nothing is cached here, so each get() builds through the module again.
 */
package cz.sytanor.android.tramon.shared.servercheck.inject;

import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestApi;
import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PingModule_RestServiceFactory implements Factory<PingRestService> {
  private final PingModule module;

  private final Provider<PingRestApi> restApiProvider;

  public PingModule_RestServiceFactory(
      PingModule module, Provider<PingRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PingRestService get() {
    // The not-null check turns a null from the module into a NullPointerException carrying this
    // message, because the provider method is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PingRestService> create(
      PingModule module, Provider<PingRestApi> restApiProvider) {
    return new PingModule_RestServiceFactory(module, restApiProvider);
  }
}
