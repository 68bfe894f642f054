/*
 * Supplies ConfigRestApi through ConfigModule.provideRestApi: each get() takes a Retrofit from the
 * provider, lets the module create the API proxy and rejects a null result with
 * NullPointerException. It caches nothing, so every call invokes the module again. The static
 * create is a shortcut to the constructor.
 */
package cz.sytanor.android.tramon.shared.config.inject;

import cz.sytanor.android.tramon.shared.config.dataaccess.ConfigRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRestApiFactory implements Factory<ConfigRestApi> {
  private final ConfigModule module;
  private final Provider<Retrofit> restAdapterProvider;

  public ConfigModule_ProvideRestApiFactory(
      ConfigModule module,
      Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ConfigRestApi get() {  
    return Preconditions.checkNotNull(
        module.provideRestApi(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigRestApi> create(
      ConfigModule module,
      Provider<Retrofit> restAdapterProvider) {  
    return new ConfigModule_ProvideRestApiFactory(module, restAdapterProvider);
  }
}
