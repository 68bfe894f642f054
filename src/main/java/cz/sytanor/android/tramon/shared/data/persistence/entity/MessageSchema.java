/*
 * Names the message table and its columns and builds the SQL that creates it; MessageMapper reads
 * and writes through these same names.
 */
package cz.sytanor.android.tramon.shared.data.persistence.entity;

public interface MessageSchema {

    String TABLE_NAME = "message";

    String COL_ID = "id";
    String COL_TEXT = "text";
    String COL_SENDER = "sender";
    String COL_TIMEACKN = "timeackn";
    String COL_TIMECREATED = "timecreated";
    String COL_TRANSPORTUUID = "transportuuid";
    String COL_UUID = "uuid";
    String COL_DATE = "date";
    String COL_READ = "read";

    /**
     * IF NOT EXISTS makes the statement do nothing when the table is already there. The read flag
     * is an INTEGER holding 0 or 1, and the time fields are INTEGER columns filled from longs.
     */
    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_TEXT + " TEXT, "
            + COL_SENDER + " TEXT, "
            + COL_TIMEACKN + " INTEGER, "
            + COL_TIMECREATED + " INTEGER, "
            + COL_TRANSPORTUUID + " TEXT, "
            + COL_UUID + " TEXT, "
            + COL_DATE + " INTEGER, "
            + COL_READ + " INTEGER"
            + ")";
}
