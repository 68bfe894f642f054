/*
 * Dagger Factory for the SyncRestApi binding. get() fetches a Retrofit from its provider and asks
 * SyncModule.restApi to create the interface implementation.
 */
package cz.sytanor.android.tramon.shared.sync.inject;

import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncModule_RestApiFactory implements Factory<SyncRestApi> {
  private final SyncModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SyncModule_RestApiFactory(SyncModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncRestApi get() {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncRestApi> create(SyncModule module, Provider<Retrofit> retrofitProvider) {
    return new SyncModule_RestApiFactory(module, retrofitProvider);
  }
}
