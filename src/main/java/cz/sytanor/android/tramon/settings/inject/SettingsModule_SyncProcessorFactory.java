/*
 * Factory that produces SettingsSyncProcessor by passing the SettingsController from its provider
 * to SettingsModule.syncProcessor.
 */
package cz.sytanor.android.tramon.settings.inject;

import cz.sytanor.android.tramon.settings.platform.SettingsController;
import cz.sytanor.android.tramon.settings.platform.SettingsSyncProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger2 generated factory for syncProcessor instance of {@link SettingsSyncProcessor}.
 *
 */
public final class SettingsModule_SyncProcessorFactory implements Factory<SettingsSyncProcessor> {
  private final SettingsModule module;

  private final Provider<SettingsController> controllerProvider;

  public SettingsModule_SyncProcessorFactory(
      SettingsModule module, Provider<SettingsController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SettingsSyncProcessor get() {
    return Preconditions.checkNotNull(
        module.syncProcessor(controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point matching the constructor's arguments.
   */
  public static Factory<SettingsSyncProcessor> create(
      SettingsModule module, Provider<SettingsController> controllerProvider) {
    return new SettingsModule_SyncProcessorFactory(module, controllerProvider);
  }
}
