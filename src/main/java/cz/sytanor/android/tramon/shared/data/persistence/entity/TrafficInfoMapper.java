/*
 * Converts traffic_info rows to TrafficInfo objects and back, using the column names from
 * TrafficInfoSchema. mapFrom reads one cursor row, and mapTo builds the ContentValues for an
 * insert or update; the type and transport id pass through as plain numbers.
 */
package cz.sytanor.android.tramon.shared.data.persistence.entity;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class TrafficInfoMapper extends AbstractMapper<TrafficInfo> {

    @Override
    public TrafficInfo mapFrom(Cursor cursor, String alias) {
        TrafficInfo entity = new TrafficInfo();

        entity.setId(cursor.getLong(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_ID)));
        entity.setName(cursor.getString(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_NAME)));
        entity.setDescription(cursor.getString(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_DESCRIPTION)));
        entity.setPlace(cursor.getString(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_PLACE)));
        entity.setArea(cursor.getString(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_AREA)));
        // The type is kept as its raw int code, with no check against a known range, so any stored
        // number reaches the entity unchanged.
        entity.setType(cursor.getInt(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_TYPE)));
        entity.setStartTime(cursor.getLong(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_START_TIME)));
        entity.setEndTime(cursor.getLong(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_END_TIME)));
        entity.setTransportId(cursor.getLong(cursor.getColumnIndex(alias + TrafficInfoSchema.COL_TRANSPORT_ID)));

        return entity;
    }

    @Override
    public ContentValues mapTo(TrafficInfo entity, boolean includePrimaryKey) {
        ContentValues values = new ContentValues();

        // Without the id, SQLite picks the INTEGER PRIMARY KEY itself on insert; with it, the
        // entity's id is stored as given.
        if (includePrimaryKey) {
            values.put(TrafficInfoSchema.COL_ID, entity.getId());
        }

        values.put(TrafficInfoSchema.COL_NAME, entity.getName());
        values.put(TrafficInfoSchema.COL_DESCRIPTION, entity.getDescription());
        values.put(TrafficInfoSchema.COL_PLACE, entity.getPlace());
        values.put(TrafficInfoSchema.COL_AREA, entity.getArea());
        values.put(TrafficInfoSchema.COL_TYPE, entity.getType());
        values.put(TrafficInfoSchema.COL_START_TIME, entity.getStartTime());
        values.put(TrafficInfoSchema.COL_END_TIME, entity.getEndTime());
        // transport_id is a plain INTEGER column with no foreign key in the table definition, so
        // nothing in this mapper checks that it names an existing transport.
        values.put(TrafficInfoSchema.COL_TRANSPORT_ID, entity.getTransportId());

        return values;
    }

}
