/*
 * Dagger factory for the unqualified Retrofit. On each get it pulls the client and then the
 * converter from their providers and passes both to RestModule.provideRetrofit. Its client
 * provider is the unqualified one, so the Retrofit built here never carries the hash header.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import cz.sytanor.android.tramon.shared.rest.platform.RetrofitUniversalConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<RetrofitUniversalConverter> converterProvider;

  public RestModule_ProvideRetrofitFactory(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitUniversalConverter> converterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on every get, so their own scoping decides whether the same
    // client and converter are reused.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor and adds no checks on its arguments.
   */
  public static Factory<Retrofit> create(
      RestModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitUniversalConverter> converterProvider) {
    return new RestModule_ProvideRetrofitFactory(module, okHttpClientProvider, converterProvider);
  }
}
