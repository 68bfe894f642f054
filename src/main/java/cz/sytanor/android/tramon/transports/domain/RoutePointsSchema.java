/*
 * Names the routepoints table and its columns and holds the statement that creates the table;
 * RoutePointsMapper reads and writes rows by these names.
 */
package cz.sytanor.android.tramon.transports.domain;

public interface RoutePointsSchema {

    String TABLE_NAME = "routepoints";
    String COL_ID = "id";
    String COL_LAT = "lat";
    String COL_LON = "lon";
    String COL_TEXTADDRESS = "textaddress";
    String COL_POINTORDER = "pointorder";
    String COL_TRANSPORTUUID = "transportuuid";
    String COL_RETURNROUTEPOINT = "returnroutepoint";

    /**
     * Coordinates are INTEGER columns, matching the int reads in the mapper, and the return flag
     * holds 1 or 0.
     */
    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_LAT + " INTEGER, "
            + COL_LON + " INTEGER, "
            + COL_TEXTADDRESS + " TEXT, "
            + COL_POINTORDER + " INTEGER, "
            + COL_TRANSPORTUUID + " TEXT, "
            + COL_RETURNROUTEPOINT + " INTEGER)";
}
