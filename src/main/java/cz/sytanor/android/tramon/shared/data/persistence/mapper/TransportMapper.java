/*
 * Converts transport rows to Transport domain objects and back, using column names written inline
 * rather than taken from a schema interface. mapFrom reads one cursor row, turning each latitude
 * and longitude pair into a LatLng through getGpsCoords and the type and status codes into enums.
 * mapTo writes the same columns back but skips a coordinate pair whose LatLng is null. The codes
 * stored in type and status are those of TransportType and TransportStatus, so changing a code
 * there changes what existing rows decode to.
 */
package cz.sytanor.android.tramon.shared.data.persistence.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import cz.sytanor.android.tramon.shared.data.persistence.entity.LatLng;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportType;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

public final class TransportMapper extends AbstractMapper<Transport> {

    @Override
    public Transport mapFrom(final Cursor cursor, final String alias) {
        Transport entity = new Transport();

        entity.setId(cursor.getLong(cursor.getColumnIndex(alias + "id")));
        entity.setPhoneNo(cursor.getString(cursor.getColumnIndex(alias + "phone_no")));
        entity.setPlateNo(cursor.getString(cursor.getColumnIndex(alias + "plate_no")));
        entity.setKmlHash(cursor.getString(cursor.getColumnIndex(alias + "kml_hash")));
        // A LatLng is built for all four coordinate pairs even when the row holds no coordinates,
        // so the places set by this method are never null.
        entity.setStartPlaceGps(getGpsCoords(
                cursor
                , alias + "start_place_lat"
                , alias + "start_place_lng")
        );
        entity.setStartPlaceText(cursor.getString(cursor.getColumnIndex(alias + "start_place_text")));
        entity.setEndPlaceGps(getGpsCoords(
                cursor
                , alias + "end_place_lat"
                , alias + "end_place_lng")
        );
        entity.setEndPlaceText(cursor.getString(cursor.getColumnIndex(alias + "end_place_text")));
        entity.setTransportOrganizationId(cursor.getString(cursor.getColumnIndex(alias + "transport_organization_id")));
        entity.setAppName(cursor.getString(cursor.getColumnIndex(alias + "appname")));
        entity.setFormId(cursor.getString(cursor.getColumnIndex(alias + "formid")));
        entity.setUuid(cursor.getString(cursor.getColumnIndex(alias + "uuid")));
        entity.setValidFrom(cursor.getLong(cursor.getColumnIndex(alias + "validfrom")));
        entity.setValidTo(cursor.getLong(cursor.getColumnIndex(alias + "validto")));
        entity.setStateListId(cursor.getLong(cursor.getColumnIndex(alias + "statelistid")));
        // These booleans are true only when the column holds exactly 1.
        entity.setHasReturn(cursor.getInt(cursor.getColumnIndex(alias + "hasreturn")) == 1);
        entity.setGpsEnabled(cursor.getInt(cursor.getColumnIndex(alias + "gpsenabled")) == 1);
        entity.setFormVer(cursor.getInt(cursor.getColumnIndex(alias + "formver")));
        entity.setBackWay(cursor.getInt(cursor.getColumnIndex(alias + "back_way")) == 1);
        entity.setBackWayStartPlaceGps(getGpsCoords(
                cursor
                , alias + "backway_start_place_lat"
                , alias + "backway_start_place_lng")
        );
        entity.setBackWayStartPlaceText(cursor.getString(cursor.getColumnIndex(alias + "backway_start_place_text")));
        entity.setBackWayEndPlaceGps(getGpsCoords(
                cursor
                , alias + "backway_end_place_lat"
                , alias + "backway_end_place_lng")
        );
        entity.setBackWayEndPlaceText(cursor.getString(cursor.getColumnIndex(alias + "backway_end_place_text")));
        // An unknown type code becomes UNKNOWN. An unknown status code, read a few lines below,
        // throws IllegalArgumentException and stops the whole row from mapping.
        entity.setType(TransportType.toEnum(cursor.getInt(cursor.getColumnIndex(alias + "type"))));
        entity.setStartTime(cursor.getLong(cursor.getColumnIndex(alias + "start_time")));
        entity.setEndTime(cursor.getLong(cursor.getColumnIndex(alias + "end_time")));
        entity.setStatus(TransportStatus.toEnum(cursor.getInt(cursor.getColumnIndex(alias + "status"))));
        entity.setPaused(cursor.getInt(cursor.getColumnIndex(alias + "paused")) == 1);

        return entity;
    }

    @Override
    public ContentValues mapTo(final Transport entity, boolean includePrimaryKey) {
        ContentValues values = new ContentValues();

        if (includePrimaryKey) {
            // Without this, the id column is left out of the values, so an update does not change
            // it and an insert relies on the table to supply it.
            values.put("id", entity.getId());
        }

        values.put("phone_no", entity.getPhoneNo());
        values.put("plate_no", entity.getPlateNo());
        // A null place writes neither coordinate column, so an update keeps the stored coordinates
        // and an insert leaves them at the column default.
        if (entity.getStartPlaceGps() != null) {
            values.put("start_place_lat", entity.getStartPlaceGps().getLatitude());
            values.put("start_place_lng", entity.getStartPlaceGps().getLongitude());
        }
        if (entity.getEndPlaceGps() != null) {
            values.put("end_place_lat", entity.getEndPlaceGps().getLatitude());
            values.put("end_place_lng", entity.getEndPlaceGps().getLongitude());
        }
        values.put("start_place_text", entity.getStartPlaceText());
        values.put("end_place_text", entity.getEndPlaceText());
        values.put("transport_organization_id", entity.getTransportOrganizationId());
        values.put("kml_hash", entity.getKmlHash());
        values.put("appname", entity.getAppName());
        values.put("formid", entity.getFormId());
        values.put("formver", entity.getFormVer());
        values.put("uuid", entity.getUuid());
        values.put("validfrom", entity.getValidFrom());
        values.put("validto", entity.getValidTo());
        values.put("statelistid", entity.getStateListId());
        // These two are put as Boolean values, whereas back_way and paused below are put as
        // explicit 1 or 0. mapFrom reads all four with getInt(...) == 1.
        values.put("hasreturn", entity.isHasReturn());
        values.put("gpsenabled", entity.isGpsEnabled());
        values.put("back_way", entity.isBackWay() ? 1 : 0);
        // The return-trip coordinates follow the same rule as the outbound ones: a null LatLng
        // leaves both of its columns out.
        if (entity.getBackWayStartPlaceGps() != null) {
            values.put("backway_start_place_lat", entity.getBackWayStartPlaceGps().getLatitude());
            values.put("backway_start_place_lng", entity.getBackWayStartPlaceGps().getLongitude());
        }
        if (entity.getBackWayEndPlaceGps() != null) {
            values.put("backway_end_place_lat", entity.getBackWayEndPlaceGps().getLatitude());
            values.put("backway_end_place_lng", entity.getBackWayEndPlaceGps().getLongitude());
        }
        // type and status must be non-null, since their codes are read without a null check.
        // UNKNOWN is written as -1 and reads back as UNKNOWN.
        values.put("type", entity.getType().getValue());
        values.put("start_time", entity.getStartTime());
        values.put("end_time", entity.getEndTime());
        values.put("status", entity.getStatus().getValue());
        values.put("paused", entity.isPaused() ? 1 : 0);

        return values;
    }

    /**
     * Both column names already include the alias. Each column is read with getDouble, as mapTo
     * writes decimal degrees.
     */
    private static LatLng getGpsCoords(Cursor cursor, String latColumnName, String lngColumnName) {
        // Read the stored decimal values of coordinates
        // and create LatLng object with them
        return new LatLng(
                cursor.getDouble(cursor.getColumnIndex(latColumnName))
                , cursor.getDouble(cursor.getColumnIndex(lngColumnName))
        );
    }

}
