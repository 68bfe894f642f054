/*
 * Converts between TransportState objects and rows of the transportstate table. mapFrom reads id,
 * state and direction from a cursor whose column names may carry a prefix, for example from a
 * join. mapTo writes state and direction, plus the id on request, into ContentValues for an insert
 * or update.
 */
package cz.sytanor.android.tramon.shared.transportstate.domain;

import static cz.sytanor.android.tramon.shared.transportstate.domain.TransportStateSchema.COL_DIRECTION;
import static cz.sytanor.android.tramon.shared.transportstate.domain.TransportStateSchema.COL_ID;
import static cz.sytanor.android.tramon.shared.transportstate.domain.TransportStateSchema.COL_STATE;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class TransportStateMapper extends AbstractMapper<TransportState> {

    @Override
    public TransportState mapFrom(Cursor cursor, String prefix) {
        TransportState transportState = new TransportState();
        // Column lookup uses prefix plus the schema name, so with prefix "ts_" the query must
        // expose columns named ts_id, ts_state and ts_direction; getColumnIndex returns -1 for a
        // missing name.
        transportState.setId(cursor.getLong(cursor.getColumnIndex(prefix + COL_ID)));
        transportState.setState(cursor.getString(cursor.getColumnIndex(prefix + COL_STATE)));
        transportState.setDirection(cursor.getString(cursor.getColumnIndex(prefix + COL_DIRECTION)));
        return transportState;
    }

    @Override
    public ContentValues mapTo(TransportState transportState, boolean withId) {
        ContentValues values = new ContentValues();
        // Leaving the id out when withId is false lets the AUTOINCREMENT primary key assign one on
        // insert.
        if (withId) {
            values.put(COL_ID, transportState.getId());
        }
        values.put(COL_STATE, transportState.getState());
        values.put(COL_DIRECTION, transportState.getDirection());
        return values;
    }
}
