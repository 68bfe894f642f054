/*
 * Converts TramonSettings rows between a database Cursor and ContentValues, using the
 * TramonSettingsSchema column names in both directions.
 */
package cz.sytanor.android.tramon.settings.domain;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

/**
 * Mapper for {@link TramonSettings} class
 *
 */

public class TramonSettingsMapper extends AbstractMapper<TramonSettings> {

    /**
     * Both columns are looked up by name with the prefix added, so a prefix of "s_" reads "s_id"
     * and "s_smsgateway", and the query must alias them that way.
     */
    @Override
    public TramonSettings mapFrom(Cursor cursor, String columnPrefix) {
        TramonSettings s = new TramonSettings();
        s.setId(cursor.getLong(cursor.getColumnIndex(columnPrefix + TramonSettingsSchema.COL_ID)));
        s.setSmsGateway(cursor.getString(cursor.getColumnIndex(columnPrefix + TramonSettingsSchema.COL_SMSGATEWAY)));

        return s;
    }

    @Override
    public ContentValues mapTo(TramonSettings entity, boolean setId) {
        ContentValues map = new ContentValues();

        // With setId false the id is left out of the values, so on an insert SQLite assigns the
        // INTEGER PRIMARY KEY itself.
        if (setId) {
            map.put(TramonSettingsSchema.COL_ID, entity.getId());
        }
        map.put(TramonSettingsSchema.COL_SMSGATEWAY, entity.getSmsGateway());

        return map;
    }
}
