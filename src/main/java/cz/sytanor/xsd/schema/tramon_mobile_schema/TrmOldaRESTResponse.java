/*
 * Acts as the response envelope with two optional parts, a monitored-list result and a
 * send-message result, each stored in its own field that stays null unless set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.olda.OldaMonitored;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TrmOldaRESTResponse implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected MonitoredListResponse monitoredListResponse;
    protected SendMessageResponse sendMessageResponse;

    public TrmOldaRESTResponse() {}

    /**
     * Returns only the UUID of the message; a null messageUuid just means the field was never set.
     */
    public static class SendMessageResponse implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected UUID messageUuid;

        public SendMessageResponse() {}

        public UUID getMessageUuid() {
            return messageUuid;
        }

        public void setMessageUuid(UUID value) {
            this.messageUuid = value;
        }

    }

    /**
     * The OldaMonitored list is created empty on the first getMonitoredList call and has no
     * setter, so results are added to the returned list in place; to callers, an empty result and
     * one that was never filled look the same.
     */
    public static class MonitoredListResponse implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected List<OldaMonitored> monitoredList;

        public MonitoredListResponse() {}

        public List<OldaMonitored> getMonitoredList() {
            if (monitoredList == null) {
                monitoredList = new ArrayList<OldaMonitored>();
            }
            return this.monitoredList;
        }

    }

    public SendMessageResponse getSendMessageResponse() {
        return sendMessageResponse;
    }

    public void setSendMessageResponse(SendMessageResponse value) {
        this.sendMessageResponse = value;
    }

    public MonitoredListResponse getMonitoredListResponse() {
        return monitoredListResponse;
    }

    public void setMonitoredListResponse(MonitoredListResponse value) {
        this.monitoredListResponse = value;
    }

}
