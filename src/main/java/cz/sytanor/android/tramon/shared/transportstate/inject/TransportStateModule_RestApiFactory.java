/*
 * Lets Dagger obtain the TransportStateRestApi proxy by passing a Retrofit instance from
 * retrofitProvider to the module's restApi method. Nothing is cached here, so each get builds a
 * new proxy unless the caller scopes the factory.
 */
package cz.sytanor.android.tramon.shared.transportstate.inject;

import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransportStateModule_RestApiFactory implements Factory<TransportStateRestApi> {
  private final TransportStateModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TransportStateModule_RestApiFactory(TransportStateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit first, then creates the proxy, and throws NullPointerException with this
   * message if the module yields null.
   */
  @Override public TransportStateRestApi get() {
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportStateRestApi> create(TransportStateModule module, Provider<Retrofit> retrofitProvider) {
    return new TransportStateModule_RestApiFactory(module, retrofitProvider);
  }
}
