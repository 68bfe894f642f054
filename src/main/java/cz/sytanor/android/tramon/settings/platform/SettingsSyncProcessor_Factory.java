/*
 * Factory that builds a SettingsSyncProcessor from its @Inject constructor, reading the
 * SettingsController from a provider.
 */
package cz.sytanor.android.tramon.settings.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SettingsSyncProcessor}.
 *
 */
public final class SettingsSyncProcessor_Factory implements Factory<SettingsSyncProcessor> {
  private final Provider<SettingsController> controllerProvider;

  public SettingsSyncProcessor_Factory(Provider<SettingsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SettingsSyncProcessor get() {
    return new SettingsSyncProcessor(controllerProvider.get());
  }

  /**
   * Static creation point matching the constructor.
   */
  public static Factory<SettingsSyncProcessor> create(
      Provider<SettingsController> controllerProvider) {
    return new SettingsSyncProcessor_Factory(controllerProvider);
  }
}
