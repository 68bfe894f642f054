/*
 * Holds one diversion as a plain serializable bean. It carries a route as a LatLonArray and any
 * number of selected points, each pairing a picked LatLon with a snapped LatLon. It also carries a
 * free-text note, a map version string, and UUIDs for the diversion and for the monitored object.
 * The selected-point list has a getter but no setter.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLonArray;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OldaDiversion
    implements Serializable, TramonSchemaObject
{

    /**
     * Fixed stream identifier. Serialized instances stay readable by Java serialization only while
     * this value is left unchanged between builds.
     */
    private static final long serialVersionUID = -1L;
    protected LatLonArray route;
    protected List<SelectedPoint> selectedPoint;
    protected String note;
    protected UUID diversionUuid;
    protected String mapVersion;
    protected UUID monitoredUuid;

    public LatLonArray getRoute() {
        return route;
    }

    public void setRoute(LatLonArray value) {
        this.route = value;
    }

    /**
     * Creates the list on the first call and returns the live list, so callers add or remove
     * points through it. A diversion whose points were never touched holds null in the field until
     * this getter runs.
     */
    public List<SelectedPoint> getSelectedPoint() {
        if (selectedPoint == null) {
            selectedPoint = new ArrayList<SelectedPoint>();
        }
        return this.selectedPoint;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public UUID getDiversionUuid() {
        return diversionUuid;
    }

    public void setDiversionUuid(UUID value) {
        this.diversionUuid = value;
    }

    public String getMapVersion() {
        return mapVersion;
    }

    public void setMapVersion(String value) {
        this.mapVersion = value;
    }

    public UUID getMonitoredUuid() {
        return monitoredUuid;
    }

    public void setMonitoredUuid(UUID value) {
        this.monitoredUuid = value;
    }

    public static class SelectedPoint
        implements Serializable, TramonSchemaObject
    {

        private static final long serialVersionUID = -1L;
        protected LatLon pickedPoint;
        protected LatLon snappedPoint;

        public LatLon getPickedPoint() {
            return pickedPoint;
        }

        public void setPickedPoint(LatLon value) {
            this.pickedPoint = value;
        }

        public LatLon getSnappedPoint() {
            return snappedPoint;
        }

        public void setSnappedPoint(LatLon value) {
            this.snappedPoint = value;
        }

    }

}
