/*
 * Wraps an injected SharedPreferences instance as the store for Config objects; Dagger builds it
 * through the @Inject constructor, which supplies the preferences.
 */
package cz.sytanor.android.tramon.shared.config.dataaccess;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.config.domain.Config;

import javax.inject.Inject;

/**
 * Saves and loads configuration from SharedPreferences
 */
public class ConfigPrefs {

    private SharedPreferences preferences;

    @Inject
    public ConfigPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void save(Config config) {
    }
}
