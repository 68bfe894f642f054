/*
 * Supplies ConfigController through ConfigModule.provideController. Each get() call takes values
 * from the two providers, lets the module build a new controller and checks the result, throwing
 * NullPointerException with the given message if the module returned null. The factory holds no
 * instance itself, so any single-instance behaviour has to come from whatever wraps it. The static
 * create is a shortcut to the constructor.
 */
package cz.sytanor.android.tramon.shared.config.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.config.dataaccess.ConfigRestApi;
import cz.sytanor.android.tramon.shared.config.platform.ConfigController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideControllerFactory implements Factory<ConfigController> {
  private final ConfigModule module;
  private final Provider<ConfigRestApi> restApiProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ConfigModule_ProvideControllerFactory(
      ConfigModule module,
      Provider<ConfigRestApi> restApiProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfigController get() {  
    return Preconditions.checkNotNull(
        module.provideController(restApiProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigController> create(
      ConfigModule module,
      Provider<ConfigRestApi> restApiProvider,
      Provider<SharedPreferences> preferencesProvider) {  
    return new ConfigModule_ProvideControllerFactory(module, restApiProvider, preferencesProvider);
  }
}
