/*
 * Data access for TramonSettings entities stored under the name "tramonsettings" and keyed by
 * Long. The inherited AbstractDao operations convert rows through the mapper returned by
 * getMapper.
 */
package cz.sytanor.android.tramon.settings.dataaccess;

import cz.sytanor.android.tramon.settings.domain.TramonSettings;
import cz.sytanor.android.tramon.settings.domain.TramonSettingsMapper;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class TramonSettingsDao extends AbstractDao<TramonSettings, Long> {

    public TramonSettingsDao() {
        super("tramonsettings");
    }

    @Override
    protected AbstractMapper<TramonSettings> getMapper() {
        // Each call returns a new TramonSettingsMapper instance.
        return new TramonSettingsMapper();
    }
}
