/*
 * Dagger factory that builds RegistrationRestService through RegistrationModule.restService(),
 * feeding it the API taken from its provider on each get().
 */
package cz.sytanor.android.tramon.registration.inject;

import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestApi;
import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_RestServiceFactory
    implements Factory<RegistrationRestService> {
  private final RegistrationModule module;

  private final Provider<RegistrationRestApi> restApiProvider;

  public RegistrationModule_RestServiceFactory(
      RegistrationModule module, Provider<RegistrationRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RegistrationRestService get() {
    // The module method is used here, not the service's own @Inject constructor. A null result
    // fails with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationRestService> create(
      RegistrationModule module, Provider<RegistrationRestApi> restApiProvider) {
    return new RegistrationModule_RestServiceFactory(module, restApiProvider);
  }
}
