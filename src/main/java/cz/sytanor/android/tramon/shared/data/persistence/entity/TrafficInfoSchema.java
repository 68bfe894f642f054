/*
 * Names the traffic_info table and its columns and builds the SQL that creates it;
 * TrafficInfoMapper reads and writes through these names.
 */
package cz.sytanor.android.tramon.shared.data.persistence.entity;

public interface TrafficInfoSchema {

    String TABLE_NAME = "traffic_info";

    String COL_ID = "id";
    String COL_NAME = "name";
    String COL_DESCRIPTION = "description";
    String COL_PLACE = "place";
    String COL_AREA = "area";
    String COL_TYPE = "type";
    String COL_START_TIME = "start_time";
    String COL_END_TIME = "end_time";
    String COL_TRANSPORT_ID = "transport_id";

    /**
     * The id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite rowid. A new
     * row without an id gets one above the current largest, which may reuse the id of a deleted
     * row.
     */
    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " INTEGER PRIMARY KEY, "
            + COL_NAME + " TEXT, "
            + COL_DESCRIPTION + " TEXT, "
            + COL_PLACE + " TEXT, "
            + COL_AREA + " TEXT, "
            + COL_TYPE + " INTEGER, "
            + COL_START_TIME + " INTEGER, "
            + COL_END_TIME + " INTEGER, "
            + COL_TRANSPORT_ID + " INTEGER"
            + ")";

}
