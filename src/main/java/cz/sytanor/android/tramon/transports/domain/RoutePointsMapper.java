/*
 * Converts route point rows to RoutePoints objects and back for the mapper base class it extends.
 * mapFrom reads one cursor row by column name, and mapTo builds the values for an insert or
 * update. Both use the names from RoutePointsSchema, which keeps the two directions in step.
 */
package cz.sytanor.android.tramon.transports.domain;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public class RoutePointsMapper extends AbstractMapper<RoutePoints> {
    @Override
    public RoutePoints mapFrom(Cursor cursor, String prefix) {
        RoutePoints entity = new RoutePoints();

        // Each column is looked up by name with the prefix in front, so a joined query can alias
        // its columns, but each one must be present under that prefix.
        entity.setId(cursor.getLong(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_ID)));
        entity.setLat(cursor.getInt(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_LAT)));
        entity.setLon(cursor.getInt(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_LON)));
        entity.setTextAddress(cursor.getString(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_TEXTADDRESS)));
        entity.setPointOrder(cursor.getInt(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_POINTORDER)));
        entity.setTransportUuid(cursor.getString(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_TRANSPORTUUID)));
        // Only a stored 1 reads as true and any other value reads as false, which matches the 1 or
        // 0 that mapTo writes.
        entity.setReturnRoutePoint(cursor.getInt(cursor.getColumnIndex(prefix + RoutePointsSchema.COL_RETURNROUTEPOINT)) == 1);
        return entity;
    }

    @Override
    public ContentValues mapTo(RoutePoints entity, boolean mapPrimaryKey) {
        ContentValues cv = new ContentValues();

        // Leaving the id out lets SQLite assign it from the AUTOINCREMENT key on insert.
        if (mapPrimaryKey) {
            cv.put(RoutePointsSchema.COL_ID, entity.getId());
        }

        cv.put(RoutePointsSchema.COL_LAT, entity.getLat());
        cv.put(RoutePointsSchema.COL_LON, entity.getLon());
        cv.put(RoutePointsSchema.COL_TEXTADDRESS, entity.getTextAddress());
        cv.put(RoutePointsSchema.COL_POINTORDER, entity.getPointOrder());
        cv.put(RoutePointsSchema.COL_TRANSPORTUUID, entity.getTransportUuid());

        int isReturnRoutePoint = entity.isReturnRoutePoint() ? 1 : 0;
        cv.put(RoutePointsSchema.COL_RETURNROUTEPOINT, isReturnRoutePoint);

        return cv;
    }
}
