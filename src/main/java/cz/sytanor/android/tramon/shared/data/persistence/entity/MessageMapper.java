/*
 * Converts message rows to Message objects and back, using the column names held in MessageSchema
 * so that both directions and the table definition stay in step. mapFrom reads one cursor row, and
 * mapTo builds the values for an insert or update.
 */
package cz.sytanor.android.tramon.shared.data.persistence.entity;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class MessageMapper extends AbstractMapper<Message> {

    @Override
    public Message mapFrom(Cursor cursor, String alias) {
        Message entity = new Message();

        entity.setId(cursor.getLong(cursor.getColumnIndex(alias + MessageSchema.COL_ID)));
        entity.setText(cursor.getString(cursor.getColumnIndex(alias + MessageSchema.COL_TEXT)));
        entity.setSender(cursor.getString(cursor.getColumnIndex(alias + MessageSchema.COL_SENDER)));
        entity.setTimeAckn(cursor.getLong(cursor.getColumnIndex(alias + MessageSchema.COL_TIMEACKN)));
        entity.setTimeCreated(cursor.getLong(cursor.getColumnIndex(alias + MessageSchema.COL_TIMECREATED)));
        entity.setTransportUuid(cursor.getString(cursor.getColumnIndex(alias + MessageSchema.COL_TRANSPORTUUID)));
        entity.setUuid(cursor.getString(cursor.getColumnIndex(alias + MessageSchema.COL_UUID)));
        entity.setDate(cursor.getLong(cursor.getColumnIndex(alias + MessageSchema.COL_DATE)));
        // The flag is true only for a stored 1, so 0, or any other number such as 2, reads as
        // false.
        entity.setRead(cursor.getInt(cursor.getColumnIndex(alias + MessageSchema.COL_READ)) == 1);

        return entity;
    }

    @Override
    public ContentValues mapTo(Message entity, boolean includePrimaryKey) {
        ContentValues values = new ContentValues();

        // When includePrimaryKey is false the id is left out, so SQLite assigns the AUTOINCREMENT
        // key on insert and an update leaves the key unchanged.
        if (includePrimaryKey) {
            values.put(MessageSchema.COL_ID, entity.getId());
        }

        values.put(MessageSchema.COL_TEXT, entity.getText());
        values.put(MessageSchema.COL_SENDER, entity.getSender());
        values.put(MessageSchema.COL_TIMEACKN, entity.getTimeAckn());
        values.put(MessageSchema.COL_TIMECREATED, entity.getTimeCreated());
        values.put(MessageSchema.COL_TRANSPORTUUID, entity.getTransportUuid());
        values.put(MessageSchema.COL_UUID, entity.getUuid());
        values.put(MessageSchema.COL_DATE, entity.getDate());
        // Written as 1 or 0 to match the == 1 test in mapFrom.
        values.put(MessageSchema.COL_READ, entity.isRead() ? 1 : 0);


        return values;
    }
}
