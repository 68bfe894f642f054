/*
 * Factory that produces SettingsRestService by passing the SettingsRestApi from its provider to
 * SettingsModule.restService.
 */
package cz.sytanor.android.tramon.settings.inject;

import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestApi;
import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger2 generated factory for restService instance of {@link SettingsRestService}.
 *
 */
public final class SettingsModule_RestServiceFactory implements Factory<SettingsRestService> {

  private final SettingsModule module;

  private final Provider<SettingsRestApi> restApiProvider;

  public SettingsModule_RestServiceFactory(
      SettingsModule module, Provider<SettingsRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SettingsRestService get() {
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point taking the module and the API provider, as the constructor does.
   */
  public static Factory<SettingsRestService> create(
      SettingsModule module, Provider<SettingsRestApi> restApiProvider) {
    return new SettingsModule_RestServiceFactory(module, restApiProvider);
  }
}
