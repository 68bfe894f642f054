package cz.sytanor.android.tramon.organization.dataaccess;

import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmOrganization;

/**
 * Instances can be used for mapping of TrmOrganization into  Organization.
 */
public class SourceOrganizationMapper {

    /**
     * Copies only name and regnum into a new Organization; its id is not set here.
     */
    public Organization mapFrom(TrmOrganization source) {
        Organization target = new Organization();
        target.setName(source.getName());
        target.setRegNum(source.getRegNum());
        return target;
    }

}
