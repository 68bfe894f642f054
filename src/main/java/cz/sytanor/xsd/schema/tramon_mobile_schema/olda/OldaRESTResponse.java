/*
 * Holds the parts of a reply: an overlay section, a messages section and a state value, each null
 * until set. The nested sections are Serializable TramonSchemaObject holders with plain getters
 * and setters. None of the accessors supplies a default, so callers must check every part for
 * null, including the state.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMsgList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.UUID;

public class OldaRESTResponse implements Serializable, TramonSchemaObject {

    private final static long serialVersionUID = -1;
    protected MonitoredOverlaysResponse monitoredOverlaysResponse;
    protected MessagesResponse messagesResponse;
    /**
     * No default is assigned, so getResponseStateType returns null, not UNKNOWN, until a setter
     * call stores a value.
     */
    protected RESTResponseStateType responseStateType;

    public MonitoredOverlaysResponse getMonitoredOverlaysResponse() {
        return monitoredOverlaysResponse;
    }

    public void setMonitoredOverlaysResponse(MonitoredOverlaysResponse value) {
        monitoredOverlaysResponse = value;
    }

    public MessagesResponse getMessagesResponse() {
        return messagesResponse;
    }

    public void setMessagesResponse(MessagesResponse value) {
        messagesResponse = value;
    }

    public RESTResponseStateType getResponseStateType() {
        return responseStateType;
    }

    public void setResponseStateType(RESTResponseStateType value) {
        responseStateType = value;
    }

    /**
     * Pairs a monitored UUID with its OldaMonitoredOverlays; the two are set independently and
     * nothing checks that they belong together.
     */
    public static class MonitoredOverlaysResponse implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;

        protected UUID monitoredUuid;
        protected OldaMonitoredOverlays overlays;

        public OldaMonitoredOverlays getOverlays() {
            return overlays;
        }

        public void setOverlays(OldaMonitoredOverlays value) {
            overlays = value;
        }

        public UUID getMonitoredUuid() {
            return monitoredUuid;
        }

        public void setMonitoredUuid(UUID value) {
            monitoredUuid = value;
        }
    }

    public static class MessagesResponse implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;
        /**
         * The same reference is stored and returned, with no copy made on set or get.
         */
        protected TrmMsgList msgList;

        public TrmMsgList getMsgList() {
            return msgList;
        }

        public void setMsgList(TrmMsgList value) {
            this.msgList = value;
        }
    }
}
