/*
 * Dagger factory for RegistrationRestService. Each get() asks the held provider for an API and
 * constructs a new service around it, so nothing is cached here; create() only wraps a provider in
 * a new factory.
 */
package cz.sytanor.android.tramon.registration.dataaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRestService_Factory implements Factory<RegistrationRestService> {
  private final Provider<RegistrationRestApi> registrationRestApiProvider;

  public RegistrationRestService_Factory(Provider<RegistrationRestApi> registrationRestApiProvider) {
    this.registrationRestApiProvider = registrationRestApiProvider;
  }

  @Override
  public RegistrationRestService get() {
    return new RegistrationRestService(registrationRestApiProvider.get());
  }

  public static Factory<RegistrationRestService> create(
      Provider<RegistrationRestApi> registrationRestApiProvider) {
    return new RegistrationRestService_Factory(registrationRestApiProvider);
  }
}
