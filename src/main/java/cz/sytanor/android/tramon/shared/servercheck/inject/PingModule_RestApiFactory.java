/*
 * Obtains a PingRestApi from PingModule.restApi using the Retrofit the provider returns. Each
 * get() asks the provider again and calls the module again; nothing is cached in this class.
 */
package cz.sytanor.android.tramon.shared.servercheck.inject;

import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PingModule_RestApiFactory implements Factory<PingRestApi> {
  private final PingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PingModule_RestApiFactory(PingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PingRestApi get() {
    // Rejects a null result with a NullPointerException, so consumers of PingRestApi can rely on a
    // non-null value.
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PingRestApi> create(
      PingModule module, Provider<Retrofit> retrofitProvider) {
    return new PingModule_RestApiFactory(module, retrofitProvider);
  }
}
