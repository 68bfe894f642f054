/*
 * Dagger factory that returns the RetrofitUniversalConverter built by
 * RestModule.provideUniversalConverter(), the converter type the Retrofit factories take as input.
 * The module is called on each get(), and a null result throws NullPointerException with the
 * message below.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import cz.sytanor.android.tramon.shared.rest.platform.RetrofitUniversalConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideUniversalConverterFactory implements Factory<RetrofitUniversalConverter> {
  private final RestModule module;

  public RestModule_ProvideUniversalConverterFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public RetrofitUniversalConverter get() {
    return Preconditions.checkNotNull(
        module.provideUniversalConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitUniversalConverter> create(RestModule module) {
    return new RestModule_ProvideUniversalConverterFactory(module);
  }
}
