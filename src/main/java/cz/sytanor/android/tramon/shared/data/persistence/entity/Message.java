/*
 * Holds one message as plain mutable fields with getters and setters, with no checks on any value;
 * BaseEntity supplies the rest of the row. Besides its own columns it carries a Transport and a
 * start and an end RoutePoints. A caller attaches these through the setters, so a newly built
 * Message has all three null until someone sets them.
 */
package cz.sytanor.android.tramon.shared.data.persistence.entity;

import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * A row of the message table. transport and the two route points are not stored.
 */
public class Message extends BaseEntity {

    private String text;
    private String sender;
    /**
     * 0 while the message is unread.
     */
    private long timeAckn;
    private long timeCreated;
    /**
     * Kept apart from the transport object: setTransport does not change this uuid, and
     * setTransportUuid does not clear or replace transport.
     */
    private String transportUuid;
    private String uuid;
    /**
     * date and timeCreated are two separate longs, and nothing in this class ties one to the
     * other.
     */
    private long date;
    /**
     * Kept apart from timeAckn: neither setter touches the other field, so a caller that marks a
     * message read must set both to keep them in step.
     */
    private boolean read;
    private Transport transport;
    private RoutePoints startRoutePoint;
    private RoutePoints endRoutePoint;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getTimeAckn() {
        return timeAckn;
    }

    public void setTimeAckn(long timeAckn) {
        this.timeAckn = timeAckn;
    }

    public long getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(long timeCreated) {
        this.timeCreated = timeCreated;
    }

    public String getTransportUuid() {
        return transportUuid;
    }

    public void setTransportUuid(String transportUuid) {
        this.transportUuid = transportUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Transport getTransport() {
        return transport;
    }

    public void setTransport(Transport transport) {
        this.transport = transport;
    }

    public RoutePoints getStartRoutePoint() {
        return startRoutePoint;
    }

    public void setStartRoutePoint(RoutePoints startRoutePoint) {
        this.startRoutePoint = startRoutePoint;
    }

    public RoutePoints getEndRoutePoint() {
        return endRoutePoint;
    }

    public void setEndRoutePoint(RoutePoints endRoutePoint) {
        this.endRoutePoint = endRoutePoint;
    }
}
