/*
 * Converts between Subject entities and rows of the subject table: mapFrom reads one cursor row by
 * column name, and mapTo builds ContentValues for writing. Both directions take their column names
 * from SubjectSchema, so they stay in step with the table layout.
 */
package cz.sytanor.android.tramon.shared.subject;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class SubjectMapper extends AbstractMapper<Subject> {

    @Override
    public Subject mapFrom(Cursor cursor, String tablePrefix) {
        Subject subject = new Subject();
        subject.setId(
                cursor.getLong(cursor.getColumnIndex(tablePrefix + SubjectSchema.COL_ID))
        );

        subject.setLoginName(
                cursor.getString(cursor.getColumnIndex(tablePrefix + SubjectSchema.COL_LOGINNAME))
        );

        subject.setSubjectName(
                cursor.getString(cursor.getColumnIndex(tablePrefix + SubjectSchema.COL_SUBJECTNAME))
        );

        subject.setRegNum(
                cursor.getString(cursor.getColumnIndex(tablePrefix + SubjectSchema.COL_REGNUM))
        );

        subject.setUuid(
                cursor.getString(cursor.getColumnIndex(tablePrefix + SubjectSchema.COL_UUID))
        );

        return subject;
    }

    @Override
    public ContentValues mapTo(Subject entity, boolean mapPrimaryKey) {
        ContentValues mapped = new ContentValues();
        // Leaving the key out lets the AUTOINCREMENT id column choose a value when these values
        // are inserted.
        if (mapPrimaryKey) {
            mapped.put(SubjectSchema.COL_ID, entity.getId());
        }

        mapped.put(SubjectSchema.COL_LOGINNAME, entity.getLoginName());
        mapped.put(SubjectSchema.COL_SUBJECTNAME, entity.getSubjectName());
        mapped.put(SubjectSchema.COL_REGNUM, entity.getRegNum());
        mapped.put(SubjectSchema.COL_UUID, entity.getUuid());

        return mapped;
    }

}
