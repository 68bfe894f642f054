/*
 * Copies the scalar fields of a server transport record into a new Transport entity, leaving route
 * points, organizations, state and messages to TransportExtMapper.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;

public class TransportMapper {

    public Transport mapFrom(TrmTransportExt trmTransport){

        Transport entity = new Transport();

        // The inner transport and its transport organization must be present, or these calls throw
        // NullPointerException.
        entity.setTransportOrganizationId(trmTransport.getTransport().getTransportOrg().getRegNum());
        entity.setAppName(trmTransport.getTransport().getAppName());
        entity.setFormId(trmTransport.getTransport().getFormId());
        entity.setFormVer(trmTransport.getTransport().getFormVer());
        entity.setUuid(trmTransport.getTransport().getUuid().toString());
        entity.setValidFrom(trmTransport.getTransport().getValidFrom());
        entity.setValidTo(trmTransport.getTransport().getValidTo());
        entity.setHasReturn(trmTransport.getTransport().isHasReturn());
        entity.setGpsEnabled(trmTransport.getTransport().isGpsEnabled());

        // The KML hash is set only when the record carries a map, so it stays unset otherwise.
        if (trmTransport.getKml() != null) {
            entity.setKmlHash(trmTransport.getKml().getKmlHash());
        }

        return entity;
    }

}
