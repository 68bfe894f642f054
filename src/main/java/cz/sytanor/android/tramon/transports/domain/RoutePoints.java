/*
 * One point of a transport's route. It holds integer latitude and longitude, a text address, its
 * position in the route, the owning transport's uuid and whether it belongs to the return way.
 */
package cz.sytanor.android.tramon.transports.domain;

import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * A row of the routepoints table: one point of a transport's route, coordinates in millionths of a
 * degree.
 */
public class RoutePoints extends BaseEntity {

    /**
     * Example: 50.087465° is stored as 50087465. An int holds ±180° at this scale with room to
     * spare.
     */
    private int lat;
    private int lon;
    private String textAddress;
    /**
     * Nothing here keeps the order unique or contiguous within a transport.
     */
    private int pointOrder;
    private String transportUuid;
    private boolean returnRoutePoint;

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public int getLon() {
        return lon;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public String getTextAddress() {
        return textAddress;
    }

    public void setTextAddress(String textAddress) {
        this.textAddress = textAddress;
    }

    public int getPointOrder() {
        return pointOrder;
    }

    public void setPointOrder(int pointOrder) {
        this.pointOrder = pointOrder;
    }

    public String getTransportUuid() {
        return transportUuid;
    }

    public void setTransportUuid(String transportUuid) {
        this.transportUuid = transportUuid;
    }

    public boolean isReturnRoutePoint() {
        return returnRoutePoint;
    }

    public void setReturnRoutePoint(boolean returnRoutePoint) {
        this.returnRoutePoint = returnRoutePoint;
    }
}
