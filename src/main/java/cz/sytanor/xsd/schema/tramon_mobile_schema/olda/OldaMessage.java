/*
 * Carries one message: its text, its UUID, and an acknowledgement time held as a nullable Long, so
 * null can stand for a time that was never set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.UUID;

public class OldaMessage
    implements Serializable, TramonSchemaObject
{

    private static final long serialVersionUID = -1L;
    protected String messageText;
    /**
     * Boxed Long rather than long, so the field can be absent. Callers that unbox it must check
     * for null first.
     */
    protected Long timeAcknowledged;
    protected UUID messageUuid;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String value) {
        this.messageText = value;
    }

    public UUID getMessageUuid() {
        return messageUuid;
    }

    public void setMessageUuid(UUID value) {
        this.messageUuid = value;
    }

    public Long getTimeAcknowledged() {
        return timeAcknowledged;
    }

    public void setTimeAcknowledged(Long value) {
        this.timeAcknowledged = value;
    }

}
