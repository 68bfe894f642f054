/*
 * Represents one message tied to a transport by UUID, with its own UUID, sender type, category,
 * text, creation time and acknowledgement time. All fields start null, and the accessors neither
 * validate nor default them.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.UUID;

public class TrmMsg implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected UUID uuid;
    protected UUID transportUuid;
    protected MsgSenderType sender;
    protected Long timeCreated;
    /**
     * A null timeAckn is just an unset value; nothing in this class sets it or compares it with
     * timeCreated, so the order of the two times is up to callers.
     */
    protected Long timeAckn;
    protected MsgCategoryType category;
    protected String text;

    public TrmMsg() {}

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public MsgCategoryType getCategory() {
        return category;
    }

    public void setCategory(MsgCategoryType value) {
        this.category = value;
    }

    public MsgSenderType getSender() {
        return sender;
    }

    public void setSender(MsgSenderType value) {
        this.sender = value;
    }

    public Long getTimeAckn() {
        return timeAckn;
    }

    public void setTimeAckn(Long value) {
        this.timeAckn = value;
    }

    public Long getTimeCreated() {
        return timeCreated;
    }

    public void setTimeCreated(Long value) {
        this.timeCreated = value;
    }

    public UUID getTransportUuid() {
        return transportUuid;
    }

    public void setTransportUuid(UUID value) {
        this.transportUuid = value;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID value) {
        this.uuid = value;
    }

}
