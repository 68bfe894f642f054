/*
 * Reads and writes rows of the organization table through the AbstractDao base, using
 * OrganizationMapper to convert between cursors and Organization objects. insertIfNotExist adds an
 * organization only when no stored row already has the same registration number.
 */
package cz.sytanor.android.tramon.organization.dataaccess;

import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.organization.domain.OrganizationMapper;
import cz.sytanor.android.tramon.organization.domain.OrganizationSchema;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

import timber.log.Timber;

/**
 * Data access object for the database table {@value OrganizationSchema#TABLE_NAME}
 */
public class OrganizationDao extends AbstractDao<Organization, Long> {

    public OrganizationDao() {
        super(OrganizationSchema.TABLE_NAME);
    }

    @Override
    protected AbstractMapper<Organization> getMapper() {
        return new OrganizationMapper();
    }
    /**
     * A row whose regnum column equals the entity's regNum counts as existing. In that case
     * nothing is written and the skip is only logged at debug level.
     */
    public void insertIfNotExist(Organization entity) {
        boolean isExist = exists(OrganizationSchema.COL_REGNUM, entity.getRegNum());

        if (!isExist) {
            insert(entity);
        } else {
            Timber.d("Organization skipped, because already exist. Regnum: " + entity.getRegNum());
        }
    }

}
