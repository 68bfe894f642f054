/*
 * Lists the overlay links for one monitored object, identified by its UUID. The list is created on
 * the first call to getOverlayLink and has no setter, so callers fill it in place.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OldaMonitoredOverlays
    implements Serializable, TramonSchemaObject
{

    private static final long serialVersionUID = -1L;
    protected List<OldaOverlayLink> overlayLink;
    protected UUID monitoredUuid;

    public List<OldaOverlayLink> getOverlayLink() {
        if (overlayLink == null) {
            overlayLink = new ArrayList<OldaOverlayLink>();
        }
        return this.overlayLink;
    }

    public UUID getMonitoredUuid() {
        return monitoredUuid;
    }

    public void setMonitoredUuid(UUID value) {
        this.monitoredUuid = value;
    }

}
