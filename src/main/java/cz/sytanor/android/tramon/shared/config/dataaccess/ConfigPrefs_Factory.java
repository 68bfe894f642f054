/*
 * Dagger factory that builds ConfigPrefs: each get() takes a SharedPreferences from the provider
 * and passes it to the constructor, so every call yields a new ConfigPrefs. The static create is a
 * shortcut to the constructor.
 */
package cz.sytanor.android.tramon.shared.config.dataaccess;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigPrefs_Factory implements Factory<ConfigPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ConfigPrefs_Factory(Provider<SharedPreferences> preferencesProvider) {  
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfigPrefs get() {  
    return new ConfigPrefs(preferencesProvider.get());
  }

  public static Factory<ConfigPrefs> create(Provider<SharedPreferences> preferencesProvider) {  
    return new ConfigPrefs_Factory(preferencesProvider);
  }
}
