/*
 * Names of the organization table and its columns, plus the statement that creates the table.
 */
package cz.sytanor.android.tramon.organization.domain;

/**
 * DB schema for the entities related to {@link Organization}.
 */
public interface OrganizationSchema {

    String TABLE_NAME = "organization";

    String COL_ID = "id";
    String COL_NAME = "name";
    String COL_REGNUM = "regnum";


    /**
     * The regnum column has no UNIQUE constraint. Duplicate registration numbers are kept out by
     * the check in OrganizationDao.insertIfNotExist.
     */
    String SQL_CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                    " (" +
                    COL_ID + " INTEGER PRIMARY KEY, " +
                    COL_NAME + " TEXT, " +
                    COL_REGNUM + " TEXT" +
                    ")";

}
