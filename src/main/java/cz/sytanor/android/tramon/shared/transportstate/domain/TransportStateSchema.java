/*
 * Names the transportstate table and its three columns, and holds the DDL that creates it; IF NOT
 * EXISTS makes running the statement again harmless.
 */
package cz.sytanor.android.tramon.shared.transportstate.domain;

public interface TransportStateSchema {

    String TABLE_NAME = "transportstate";

    String COL_ID = "id";
    String COL_STATE = "state";
    String COL_DIRECTION = "direction";

    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "  + TABLE_NAME + " ("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_STATE + " TEXT, "
            + COL_DIRECTION + " TEXT"
            + ")";

}
