/*
 * Mutable bean describing one device by UUID, IMEI, SIM string and a PhoneNumber value; all fields
 * start null, and the accessors store and return them unchanged, with no format check on the IMEI
 * or SIM text.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.PhoneNumber;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.UUID;

public class TrmDevice implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected UUID uuid;
    protected String imei;
    /**
     * Held by reference, so later changes to the PhoneNumber object are seen through this device.
     */
    protected PhoneNumber phoneNumber;
    protected String sim;

    public TrmDevice() {}

    public String getImei() {
        return imei;
    }

    public void setImei(String value) {
        this.imei = value;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber value) {
        this.phoneNumber = value;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String value) {
        this.sim = value;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID value) {
        this.uuid = value;
    }

}
