/*
 * Dagger factory that returns RestModule.providePingOkHttpClient() on every get(), calling the
 * module anew each time and throwing NullPointerException if it returns null; it needs nothing
 * beyond the module.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RestModule_ProvidePingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  public RestModule_ProvidePingOkHttpClientFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.providePingOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(RestModule module) {
    return new RestModule_ProvidePingOkHttpClientFactory(module);
  }
}
