/*
 * Factory that produces a SettingsController by calling SettingsModule.controller with a
 * SettingsRestService taken from its provider.
 */
package cz.sytanor.android.tramon.settings.inject;

import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestService;
import cz.sytanor.android.tramon.settings.platform.SettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger2 generated factory for controller instance of {@link SettingsController}.
 *
 */
public final class SettingsModule_ControllerFactory implements Factory<SettingsController> {
  private final SettingsModule module;

  private final Provider<SettingsRestService> restServiceProvider;

  public SettingsModule_ControllerFactory(
      SettingsModule module, Provider<SettingsRestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SettingsController get() {
    return Preconditions.checkNotNull(
        module.controller(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point taking the same two arguments as the constructor.
   */
  public static Factory<SettingsController> create(
      SettingsModule module, Provider<SettingsRestService> restServiceProvider) {
    return new SettingsModule_ControllerFactory(module, restServiceProvider);
  }
}
