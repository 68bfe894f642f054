/*
 * Factory that builds a SettingsController straight from its @Inject constructor, without going
 * through SettingsModule, and takes the SettingsRestService from a provider.
 */
package cz.sytanor.android.tramon.settings.platform;

import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link SettingsController}.
 *
 */
public final class SettingsController_Factory implements Factory<SettingsController> {
  private final Provider<SettingsRestService> restServiceProvider;

  public SettingsController_Factory(Provider<SettingsRestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SettingsController get() {
    return new SettingsController(restServiceProvider.get());
  }

  /**
   * Static creation point matching the constructor.
   */
  public static Factory<SettingsController> create(
      Provider<SettingsRestService> restServiceProvider) {
    return new SettingsController_Factory(restServiceProvider);
  }
}
