/*
 * Describes one overlay with an overlay point and a tail point as LatLon values, a TrmTrafficInfo
 * payload, a UUID, a validity window and a version number. All of these are nullable and are set
 * only through the accessors.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTrafficInfo;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.UUID;

public class OldaOverlay
    implements Serializable, TramonSchemaObject
{

    private static final long serialVersionUID = -1L;
    protected LatLon overlayPoint;
    protected LatLon tailPoint;
    protected TrmTrafficInfo trafficInfo;
    protected UUID overlayUuid;
    /**
     * validFrom and validTo are nullable Long values with no ordering check. A null end leaves
     * that side of the window unset.
     */
    protected Long validFrom;
    protected Long validTo;
    /**
     * version is a boxed Integer, so it reads null until set, and nothing here increments it.
     */
    protected Integer version;

    public TrmTrafficInfo getTrafficInfo() {
        return trafficInfo;
    }

    public void setTrafficInfo(TrmTrafficInfo value) {
        this.trafficInfo = value;
    }

    public LatLon getOverlayPoint() {
        return overlayPoint;
    }

    public void setOverlayPoint(LatLon value) {
        this.overlayPoint = value;
    }

    public UUID getOverlayUuid() {
        return overlayUuid;
    }

    public void setOverlayUuid(UUID value) {
        this.overlayUuid = value;
    }

    public LatLon getTailPoint() {
        return tailPoint;
    }

    public void setTailPoint(LatLon value) {
        this.tailPoint = value;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Long value) {
        this.validFrom = value;
    }

    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(Long value) {
        this.validTo = value;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer value) {
        this.version = value;
    }

}
