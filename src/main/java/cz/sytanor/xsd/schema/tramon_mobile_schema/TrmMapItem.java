/*
 * Holds a KML payload as raw bytes, together with a hash string and the UUID of the transport it
 * belongs to.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.UUID;

public class TrmMapItem implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected UUID transportUuid;
    protected String kmlHash;
    /**
     * The array is stored and returned by reference, not copied, so writing into the returned
     * array changes this item; the hash is never checked against it here.
     */
    protected byte[] kml;

    public TrmMapItem() {}

    public byte[] getKml() {
        return kml;
    }

    public void setKml(byte[] value) {
        this.kml = value;
    }

    public String getKmlHash() {
        return kmlHash;
    }

    public void setKmlHash(String value) {
        this.kmlHash = value;
    }

    public UUID getTransportUuid() {
        return transportUuid;
    }

    public void setTransportUuid(UUID value) {
        this.transportUuid = value;
    }
}
