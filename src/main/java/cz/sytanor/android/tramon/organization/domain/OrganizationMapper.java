/*
 * Converts Organization objects to and from database rows for the columns named in
 * OrganizationSchema. mapFrom reads id, name and regnum from a cursor, and mapTo builds
 * ContentValues for an insert or update.
 */
package cz.sytanor.android.tramon.organization.domain;

import android.content.ContentValues;
import android.database.Cursor;

import cz.draderex.android.dbvarna.mapper.AbstractMapper;

/**
 * Instances can be used for mapping between Java POJO Organization entity and relational DB object.
 */
public class OrganizationMapper extends AbstractMapper<Organization> {


    @Override
    public Organization mapFrom(Cursor cursor, String prefix) {
        Organization organization = new Organization();

        // Each column is looked up as prefix plus the column name. With prefix "org_" the id is
        // read from the column "org_id", which lets the same mapper read columns that carry a
        // prefix.
        organization.setId(cursor.getLong(cursor.getColumnIndex(prefix + OrganizationSchema.COL_ID)));
        organization.setName(cursor.getString(cursor.getColumnIndex(prefix + OrganizationSchema.COL_NAME)));
        organization.setRegNum(cursor.getString(cursor.getColumnIndex(prefix + OrganizationSchema.COL_REGNUM)));

        return organization;

    }

    @Override
    public ContentValues mapTo(Organization entity, boolean withId) {
        ContentValues values = new ContentValues();

        // When withId is false the id column is left out of the values, so the stored row does not
        // take its id from the entity.
        if (withId) {
            values.put(OrganizationSchema.COL_ID, entity.getId());
        }
        values.put(OrganizationSchema.COL_NAME, entity.getName());
        values.put(OrganizationSchema.COL_REGNUM, entity.getRegNum());
        return values;
    }

}
