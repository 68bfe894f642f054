/*
 * Serves as a request envelope with four optional parts: a monitored-list query, a message-list
 * query, an overlay update and a message to send. Each part is a nested type held in its own field
 * that stays null unless set. A handler inspects the getters and acts on whichever parts are
 * present, and nothing stops several being set at once. Only MonitoredList applies a default, and
 * only UpdateOverlays lazily builds its list; everything else is stored and returned as given.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.PhoneNumber;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.UuidList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.olda.OldaMonitoredOverlays;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TrmOldaREST implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected MonitoredList monitoredList;
    protected MessageList messageList;
    protected UpdateOverlays updateOverlays;
    protected SendMessage sendMessage;

    public TrmOldaREST() {}

    /**
     * Has no setter for overlays; the list is created empty on the first getOverlays call, and
     * callers add OldaMonitoredOverlays entries to that returned list.
     */
    public static class UpdateOverlays implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected List<OldaMonitoredOverlays> overlays;

        public UpdateOverlays() {}

        public List<OldaMonitoredOverlays> getOverlays() {
            if (overlays == null) {
                overlays = new ArrayList<OldaMonitoredOverlays>();
            }
            return overlays;
        }

    }

    /**
     * All six fields are plain nullable values with no validation; senderEmail and senderPhone are
     * not checked for format, and formObjectUuid is only stored.
     */
    public static class SendMessage implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected String messageText;
        protected UUID formObjectUuid;
        protected String senderEmail;
        protected String senderName;
        protected PhoneNumber senderPhone;
        protected MsgSenderType senderType;

        public SendMessage() {}

        public String getMessageText() {
            return messageText;
        }

        public void setMessageText(String value) {
            this.messageText = value;
        }

        public UUID getFormObjectUuid() {
            return formObjectUuid;
        }

        public void setFormObjectUuid(UUID value) {
            this.formObjectUuid = value;
        }

        public String getSenderEmail() {
            return senderEmail;
        }

        public void setSenderEmail(String value) {
            this.senderEmail = value;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String value) {
            this.senderName = value;
        }

        public PhoneNumber getSenderPhone() {
            return senderPhone;
        }

        public void setSenderPhone(PhoneNumber value) {
            this.senderPhone = value;
        }

        public MsgSenderType getSenderType() {
            return senderType;
        }

        public void setSenderType(MsgSenderType value) {
            this.senderType = value;
        }

    }

    /**
     * Combines a UuidList selection with paging by recordsMaxCount and recordsSkip.
     */
    public static class MonitoredList implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected Long timeModifiedAfter; // nepovinný, filtr na cas posledni zmeny
        protected UuidList monitoredUuidList;
        protected Integer recordsMaxCount; // nepovinný, jinak default 50
        /**
         * recordsSkip has no default, so its getter can return null, and callers must decide what
         * a null skip means.
         */
        protected Integer recordsSkip;

        public MonitoredList() {}

        public UuidList getMonitoredUuidList() {
            return monitoredUuidList;
        }

        public void setMonitoredUuidList(UuidList value) {
            this.monitoredUuidList = value;
        }

        /**
         * Returns a primitive int: a null field yields 50, otherwise the set value is unboxed, so
         * setting 20 returns 20 and setting null again returns 50. Callers therefore cannot tell
         * an unset count from an explicit 50. No upper or lower bound is applied, so 0 or a
         * negative value passes through.
         */
        public int getRecordsMaxCount() {
            if (recordsMaxCount == null) {
                return 50;
            } else {
                return recordsMaxCount;
            }
        }

        public void setRecordsMaxCount(Integer value) {
            this.recordsMaxCount = value;
        }

        public Integer getRecordsSkip() {
            return recordsSkip;
        }

        public void setRecordsSkip(Integer value) {
            this.recordsSkip = value;
        }

        public Long getTimeModifiedAfter() {
            return timeModifiedAfter;
        }

        public void setTimeModifiedAfter(Long value) {
            this.timeModifiedAfter = value;
        }

    }

    /**
     * Holds only a UuidList selection, with no paging or time filter, unlike MonitoredList.
     */
    public static class MessageList implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected UuidList monitoredUuidList;

        public MessageList() {}

        public UuidList getMonitoredUuidList() {
            return monitoredUuidList;
        }

        public void setMonitoredUuidList(UuidList value) {
            this.monitoredUuidList = value;
        }

    }

    public MonitoredList getMonitoredList() {
        return monitoredList;
    }

    public void setMonitoredList(MonitoredList value) {
        this.monitoredList = value;
    }

    public MessageList getMessageList() {
        return messageList;
    }

    public void setMessageList(MessageList value) {
        this.messageList = value;
    }

    public UpdateOverlays getUpdateOverlays() {
        return updateOverlays;
    }

    public void setUpdateOverlays(UpdateOverlays value) {
        this.updateOverlays = value;
    }

    public SendMessage getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(SendMessage value) {
        this.sendMessage = value;
    }

}
