/*
 * Builds SettingsRestService objects, pulling a SettingsRestApi from its provider on each get(),
 * so every call returns a new service. create() is a static shortcut for the constructor.
 */
package cz.sytanor.android.tramon.settings.dataaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRestService_Factory implements Factory<SettingsRestService> {
  private final Provider<SettingsRestApi> restApiProvider;

  public SettingsRestService_Factory(Provider<SettingsRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SettingsRestService get() {
    return new SettingsRestService(restApiProvider.get());
  }

  public static Factory<SettingsRestService> create(Provider<SettingsRestApi> restApiProvider) {
    return new SettingsRestService_Factory(restApiProvider);
  }
}
