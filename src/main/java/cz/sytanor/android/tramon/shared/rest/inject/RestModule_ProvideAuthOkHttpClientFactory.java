/*
 * Dagger factory that fetches a Context from its provider on each get and passes it to
 * RestModule.provideAuthOkHttpClient. It rejects a null result.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;
  private final Provider<Context> contextProvider;

  public RestModule_ProvideAuthOkHttpClientFactory(
      RestModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no instance, so each call builds a new auth client and asks the context
    // provider again.
    return Preconditions.checkNotNull(
        module.provideAuthOkHttpClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      RestModule module,
      Provider<Context> contextProvider) {
    return new RestModule_ProvideAuthOkHttpClientFactory(module, contextProvider);
  }
}
