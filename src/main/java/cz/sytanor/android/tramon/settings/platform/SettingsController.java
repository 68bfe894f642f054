/*
 * Moves settings from the REST service into the local database. downloadSettings fetches the
 * remote TrmTramonSettings and converts it with SettingsMapper, saveSetting inserts through
 * TramonSettingsDao, and remove deletes every stored row. The mapper and DAO are created in the
 * constructor, and only the rest service is supplied from outside.
 */
package cz.sytanor.android.tramon.settings.platform;

import cz.sytanor.android.tramon.settings.dataaccess.SettingsMapper;
import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestService;
import cz.sytanor.android.tramon.settings.dataaccess.TramonSettingsDao;
import cz.sytanor.android.tramon.settings.domain.TramonSettings;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonSettings;

import java.io.IOException;

import javax.inject.Inject;

/**
 * <p> Main controller class for domain models Settings object.
 * </p>
 *
 */
public class SettingsController {
    private final SettingsRestService restService;
    private final SettingsMapper settingsMapper;
    private final TramonSettingsDao settingsDao;

    @Inject
    public SettingsController(SettingsRestService restService) {
        this.restService = restService;
        this.settingsMapper = new SettingsMapper();
        this.settingsDao = new TramonSettingsDao();
    }

    public TramonSettings downloadSettings() throws IOException {
        TrmTramonSettings remote = restService.getSettings();
        // Stays null when the service returns nothing, so callers receive null rather than an
        // empty settings object.
        TramonSettings s = null;
        if (remote != null) {
            s = this.settingsMapper.mapFrom(remote);
        }

        return s;
    }

    public void saveSetting(TramonSettings settings) throws IOException {
        // A null input, such as an empty download result, inserts nothing.
        if (settings == null) {
            return;
        }

        this.settingsDao.insert(settings);
    }

    public void remove() {
        this.settingsDao.deleteAll();
    }
}
