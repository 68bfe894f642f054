/*
 * Names the transport table and its columns and builds the statement that creates the table from
 * those names.
 */
package cz.sytanor.android.tramon.transports.domain;

/**
 * DB schema class.
 */
public interface TransportSchema {

    String TABLE_NAME = "transport";
    String COL_ID = "id";
    String COL_PLATE_NO = "plate_no";
    String COL_PHONE_NO = "phone_no";
    String COL_START_PLACE_LAT = "start_place_lat";
    String COL_START_PLACE_LNG = "start_place_lng";
    String COL_START_PLACE_TEXT = "start_place_text";
    String COL_END_PLACE_LAT = "end_place_lat";
    String COL_END_PLACE_LNG = "end_place_lng";
    String COL_END_PLACE_TEXT = "end_place_text";
    String COL_COMPANY = "company";
    /**
     * This flag, like paused, hasreturn and gpsenabled, is kept as an INTEGER column in the
     * statement below.
     */
    String COL_BACK_WAY = "back_way";
    String COL_BACKWAY_START_PLACE_LAT = "backway_start_place_lat";
    String COL_BACKWAY_START_PLACE_LNG = "backway_start_place_lng";
    String COL_BACKWAY_START_PLACE_TEXT = "backway_start_place_text";
    String COL_BACKWAY_END_PLACE_LAT = "backway_end_place_lat";
    String COL_BACKWAY_END_PLACE_LNG = "backway_end_place_lng";
    String COL_BACKWAY_END_PLACE_TEXT = "backway_end_place_text";
    String COL_TYPE = "type";
    String COL_START_TIME = "start_time";
    String COL_END_TIME = "end_time";
    String COL_STATUS = "status";
    String COL_PAUSED = "paused";
    String COL_APPNAME = "appname";
    String COL_FORMID = "formid";
    String COL_FORMVER = "formver";
    String COL_UUID = "uuid";
    /**
     * These two INTEGER columns carry no NOT NULL rule, so a row can leave them empty, matching
     * the nullable Long fields in Transport.
     */
    String COL_VALIDTO = "validto";
    String COL_VALIDFROM = "validfrom";
    String COL_SOURCEORGANIZATIONID = "sourceorganizationid";
    String COL_HASRETURN = "hasreturn";
    String COL_TRANSPORT_ORGANIZATION_ID = "transport_organization_id";
    String COL_TARGETORGANIZATIONID = "targetorganizationid";
    String COL_KML_HASH = "kml_hash";
    String COL_STATELISTID = "statelistid";
    /**
     * These columns hold the values kept in Transport's routePointsId and returnRoutePointsId
     * fields.
     */
    String COL_ROUTEPOINTSID = "routepointsid";
    String COL_RETURNROUTEPOINTSID = "returnroutepointsid";
    String COL_GPSENABLED = "gpsenabled";

    /**
     * IF NOT EXISTS makes the statement do nothing on a table that already exists, so a column
     * added here does not reach an existing database through this statement alone. The id is
     * INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns a rowid-based id when an insert
     * omits it. Coordinates here are REAL, unlike the INTEGER coordinates of routepoints. Columns
     * are listed in a different order from the constants, which does no harm as long as access
     * goes by name.
     */
    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " INTEGER PRIMARY KEY, "
            + COL_PHONE_NO + " TEXT, "
            + COL_PLATE_NO + " TEXT, "
            + COL_START_PLACE_LAT + " REAL, "
            + COL_START_PLACE_LNG + " REAL, "
            + COL_START_PLACE_TEXT + " TEXT, "
            + COL_END_PLACE_LAT + " REAL, "
            + COL_END_PLACE_LNG + " REAL, "
            + COL_END_PLACE_TEXT + " TEXT, "
            + COL_COMPANY + " TEXT, "
            + COL_BACK_WAY + " INTEGER, "
            + COL_BACKWAY_START_PLACE_LAT + " REAL, "
            + COL_BACKWAY_START_PLACE_LNG + " REAL, "
            + COL_BACKWAY_START_PLACE_TEXT + " TEXT, "
            + COL_BACKWAY_END_PLACE_LAT + " REAL, "
            + COL_BACKWAY_END_PLACE_LNG + " REAL, "
            + COL_BACKWAY_END_PLACE_TEXT + " TEXT, "
            + COL_TYPE + " INTEGER, "
            + COL_START_TIME + " INTEGER, "
            + COL_END_TIME + " INTEGER, "
            + COL_STATUS + " INTEGER, "
            + COL_PAUSED + " INTEGER, "
            + COL_APPNAME + " TEXT, "
            + COL_FORMID + " TEXT, "
            + COL_FORMVER + " INTEGER, "
            + COL_UUID + " TEXT, "
            + COL_VALIDFROM + " INTEGER, "
            + COL_VALIDTO + " INTEGER, "
            + COL_SOURCEORGANIZATIONID + " TEXT, "
            + COL_HASRETURN + " INTEGER, "
            + COL_GPSENABLED + " INTEGER, "
            + COL_TRANSPORT_ORGANIZATION_ID + " TEXT, "
            + COL_TARGETORGANIZATIONID + " TEXT, "
            + COL_KML_HASH + " TEXT, "
            + COL_STATELISTID + " INTEGER, "
            + COL_ROUTEPOINTSID + " INTEGER, "
            + COL_RETURNROUTEPOINTSID + " INTEGER)";
}
