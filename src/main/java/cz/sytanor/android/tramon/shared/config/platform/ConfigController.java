/*
 * Keeps the config REST API and SharedPreferences that ConfigModule.provideController hands in,
 * for use by its configuration methods. getConfiguration performs the GET /config request through
 * restApi.
 */
package cz.sytanor.android.tramon.shared.config.platform;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.config.dataaccess.ConfigRestApi;
import cz.sytanor.android.tramon.shared.config.domain.Config;

public class ConfigController {

    private final ConfigRestApi restApi;
    private final SharedPreferences preferences;

    public ConfigController(ConfigRestApi restApi, SharedPreferences preferences) {
        this.restApi = restApi;
        this.preferences = preferences;
    }

    public Config getConfiguration() {
        restApi.getConfig();
        return null;
    }

    public void syncConfiguration() {
    }

    public String getSmsGateway() {
        return null;
    }
}
