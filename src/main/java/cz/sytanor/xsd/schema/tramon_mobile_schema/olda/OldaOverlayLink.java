/*
 * Places one OldaOverlay against a route by distance from the beginning, distance from the route
 * and order in the route, each a nullable Integer.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

public class OldaOverlayLink
    implements Serializable, TramonSchemaObject
{

    private static final long serialVersionUID = -1L;
    /**
     * Holds the overlay by reference, so one OldaOverlay object may appear in several links. The
     * link itself carries no UUID of its own.
     */
    protected OldaOverlay overlay;
    protected Integer distanceFromBegin;
    protected Integer distanceFromRoute;
    protected Integer orderInRoute;

    public OldaOverlay getOverlay() {
        return overlay;
    }

    public void setOverlay(OldaOverlay value) {
        this.overlay = value;
    }

    public Integer getDistanceFromBegin() {
        return distanceFromBegin;
    }

    public void setDistanceFromBegin(Integer value) {
        this.distanceFromBegin = value;
    }

    public Integer getDistanceFromRoute() {
        return distanceFromRoute;
    }

    public void setDistanceFromRoute(Integer value) {
        this.distanceFromRoute = value;
    }

    public Integer getOrderInRoute() {
        return orderInRoute;
    }

    public void setOrderInRoute(Integer value) {
        this.orderInRoute = value;
    }

}
