/*
 * Factory that produces SettingsRestApi by handing a Retrofit from its provider to
 * SettingsModule.restApi.
 */
package cz.sytanor.android.tramon.settings.inject;

import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger2 generated factory for restApi instance of {@link SettingsRestApi}.
 *
 */
public final class SettingsModule_RestApiFactory implements Factory<SettingsRestApi> {

  private final SettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_RestApiFactory(
      SettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRestApi get() {
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point matching the constructor.
   */
  public static Factory<SettingsRestApi> create(
      SettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_RestApiFactory(module, retrofitProvider);
  }
}
