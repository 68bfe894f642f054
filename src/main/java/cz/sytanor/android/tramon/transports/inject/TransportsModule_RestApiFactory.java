/*
 * Dagger factory that turns the Retrofit instance from its provider into a TransportRestApi proxy
 * through TransportsModule.restApi. The factory holds no state of its own, so each get() creates a
 * new proxy.
 */
package cz.sytanor.android.tramon.transports.inject;

import cz.sytanor.android.tramon.transports.dataaccess.TransportRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransportsModule_RestApiFactory implements Factory<TransportRestApi> {
  private final TransportsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransportsModule_RestApiFactory(
      TransportsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransportRestApi get() {
    // A null proxy here would break the non-null contract of the binding, so it is rejected.
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportRestApi> create(
      TransportsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TransportsModule_RestApiFactory(module, retrofitProvider);
  }
}
