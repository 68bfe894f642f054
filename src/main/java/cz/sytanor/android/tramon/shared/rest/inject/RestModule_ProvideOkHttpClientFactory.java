/*
 * Dagger factory that hands out the plain client from RestModule.provideOkHttpClient. It fails
 * with a NullPointerException if that method returns null.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  public RestModule_ProvideOkHttpClientFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so every get builds a fresh client with the 30 s timeouts.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(RestModule module) {
    return new RestModule_ProvideOkHttpClientFactory(module);
  }
}
