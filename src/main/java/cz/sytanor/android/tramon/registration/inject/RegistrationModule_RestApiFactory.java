/*
 * Dagger factory that turns the Retrofit from its provider into a RegistrationRestApi through
 * RegistrationModule.restApi().
 */
package cz.sytanor.android.tramon.registration.inject;

import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationModule_RestApiFactory implements Factory<RegistrationRestApi> {
  private final RegistrationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrationModule_RestApiFactory(
      RegistrationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationRestApi get() {
    // Each call fetches Retrofit and asks the module for a new API proxy; a null result fails with
    // a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationRestApi> create(
      RegistrationModule module, Provider<Retrofit> retrofitProvider) {
    return new RegistrationModule_RestApiFactory(module, retrofitProvider);
  }
}
