/*
 * Names the tramonsettings table and its two columns; SQL_CREATE_TABLE uses IF NOT EXISTS, so
 * running it again once the table exists does nothing.
 */
package cz.sytanor.android.tramon.settings.domain;

/**
 * Schema for {@link TramonSettings} class
 *
 */

public interface TramonSettingsSchema {
    String TABLE_NAME = "tramonsettings";

    String COL_ID = "id";
    String COL_SMSGATEWAY = "smsgateway";

    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            COL_ID + " INTEGER PRIMARY KEY, " +
            COL_SMSGATEWAY + " TEXT)";
}
