/*
 * Places one TrmTrafficInfo item relative to a route through three nullable integers:
 * orderInRoute, distanceFromBegin and distanceFromRoute, each with a plain getter and setter.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

public class TrmOverlay implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    /**
     * The three integers carry no units or defaults here; a null value means unset, and the
     * getters return null rather than 0.
     */
    protected Integer orderInRoute;
    protected Integer distanceFromBegin;
    protected Integer distanceFromRoute;

    protected TrmTrafficInfo trafficInfo;

    public TrmOverlay() {}


    public TrmTrafficInfo getTrafficInfo() {
        return trafficInfo;
    }

    public void setTrafficInfo(TrmTrafficInfo value) {
        this.trafficInfo = value;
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
