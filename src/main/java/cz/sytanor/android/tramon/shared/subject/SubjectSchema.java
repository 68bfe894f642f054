/*
 * Names the subject table and its columns and holds the statement that creates it: an INTEGER
 * PRIMARY KEY AUTOINCREMENT id and four TEXT columns without constraints. IF NOT EXISTS makes
 * running the statement again a no-op.
 */
package cz.sytanor.android.tramon.shared.subject;

public interface SubjectSchema {

    String TABLE_NAME = "subject";

    String COL_ID = "id";
    String COL_LOGINNAME = "loginname";
    String COL_SUBJECTNAME = "subjectname";
    String COL_REGNUM = "regnum";
    String COL_UUID = "uuid";

    String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COL_LOGINNAME + " TEXT, " +
            COL_SUBJECTNAME + " TEXT, " +
            COL_REGNUM + " TEXT, " +
            COL_UUID + " TEXT)";

}
