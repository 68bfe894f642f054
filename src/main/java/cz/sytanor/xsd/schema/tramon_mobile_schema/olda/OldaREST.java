/*
 * Groups five optional parameter objects into one holder whose fields start null until set; each
 * object is a nested Serializable class that also implements TramonSchemaObject. Scalar members
 * use plain getters and setters. List members have only a getter, which creates an empty ArrayList
 * on the first call and returns that same list, so items are added by changing the returned list.
 * Boolean flags are boxed so the field can tell unset apart from false, though the is-accessors
 * report both as false.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OldaREST implements Serializable, TramonSchemaObject {

    /**
     * Every class here fixes serialVersionUID at -1; changing it makes instances serialized under
     * the old value fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = -1;
    /**
     * Any group may stay null, since nothing here requires one to be set, and each setter stores
     * the given reference as is.
     */
    protected UpdateMonitoredParams updateMonitoredParams;
    protected AddGpsParams addGpsParams;
    protected AcknowledgeMessagesParams acknowledgeMessagesParams;
    protected MonitoredOverlaysParams monitoredOverlaysParams;
    protected MessagesParams messagesParams;

    public UpdateMonitoredParams getUpdateMonitoredParams() {
        return updateMonitoredParams;
    }

    public void setUpdateMonitoredParams(UpdateMonitoredParams value) {
        updateMonitoredParams = value;
    }

    public AddGpsParams getAddGpsParams() {
        return addGpsParams;
    }

    public void setAddGpsParams(AddGpsParams value) {
        addGpsParams = value;
    }

    public AcknowledgeMessagesParams getAcknowledgeMessagesParams() {
        return acknowledgeMessagesParams;
    }

    public void setAcknowledgeMessagesParams(AcknowledgeMessagesParams value) {
        acknowledgeMessagesParams = value;
    }

    public MonitoredOverlaysParams getMonitoredOverlaysParams() {
        return monitoredOverlaysParams;
    }

    public void setMonitoredOverlaysParams(MonitoredOverlaysParams value) {
        monitoredOverlaysParams = value;
    }

    public MessagesParams getMessagesParams() {
        return messagesParams;
    }

    public void setMessagesParams(MessagesParams value) {
        messagesParams = value;
    }

    public static class UpdateMonitoredParams implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;
        protected List<OldaMonitored> monitoredList;

        /**
         * Creates the list lazily so callers never get null, and later calls return the same
         * instance; with no setter, the contents change only through the returned list.
         */
        public List<OldaMonitored> getMonitoredList() {
            if (monitoredList == null) {
                monitoredList = new ArrayList<>();
            }
            return monitoredList;
        }
    }

    public static class MonitoredOverlaysParams implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;
        protected Boolean includeOverlayData;
        protected UUID monitoredUuid;

        /**
         * Maps an unset (null) flag to false, so null and Boolean.FALSE both give false and only
         * an explicit true gives true.
         */
        public boolean isIncludeOverlayData() {
            if (includeOverlayData == null) {
                return false;
            } else {
                return includeOverlayData;
            }
        }

        /**
         * Passing null returns the flag to the unset state, which isIncludeOverlayData reports as
         * false.
         */
        public void setIncludeOverlayData(Boolean value) {
            includeOverlayData = value;
        }

        public UUID getMonitoredUuid() {
            return monitoredUuid;
        }

        public void setMonitoredUuid(UUID value) {
            monitoredUuid = value;
        }
    }

    public static class MessagesParams implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;
        protected Boolean includeAckn;
        protected UUID monitoredUuid;

        /**
         * Follows the same null-to-false rule as the overlay flag: only an explicit Boolean.TRUE
         * makes this return true.
         */
        public boolean isIncludeAckn() {
            if (includeAckn == null) {
                return false;
            } else {
                return includeAckn;
            }
        }

        public void setIncludeAckn(Boolean value) {
            includeAckn = value;
        }

        public UUID getMonitoredUuid() {
            return monitoredUuid;
        }

        public void setMonitoredUuid(UUID value) {
            monitoredUuid = value;
        }
    }

    public static class AddGpsParams implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;
        protected List<Gps> gps;

        /**
         * Returns the same lazily created list on each call; add Gps entries to it directly,
         * because no setter exists.
         */
        public List<Gps> getGps() {
            if (gps == null) {
                gps = new ArrayList<>();
            }
            return gps;
        }

        /**
         * One position entry made of a monitored UUID, a boxed time, a LatLon and a free-form
         * state string, any of which may be null because no setter checks its argument.
         */
        public static class Gps implements Serializable, TramonSchemaObject {

            private final static long serialVersionUID = -1;
            protected UUID monitoredUuid;
            protected Long time;
            protected LatLon latLon;
            protected String state;

            public LatLon getLatLon() {
                return latLon;
            }

            public void setLatLon(LatLon value) {
                latLon = value;
            }

            public UUID getMonitoredUuid() {
                return monitoredUuid;
            }

            public void setMonitoredUuid(UUID value) {
                monitoredUuid = value;
            }

            public String getState() {
                return state;
            }

            public void setState(String value) {
                this.state = value;
            }

            public Long getTime() {
                return time;
            }

            public void setTime(Long value) {
                this.time = value;
            }
        }
    }

    public static class AcknowledgeMessagesParams implements Serializable, TramonSchemaObject {

        private final static long serialVersionUID = -1;
        protected List<MessageList> messageList;

        /**
         * Creates the list of acknowledgement entries on first use and returns it; if nothing was
         * added, the result is an empty list.
         */
        public List<MessageList> getMessageList() {
            if (messageList == null) {
                messageList = new ArrayList<>();
            }
            return messageList;
        }

        /**
         * Each instance holds one message UUID and one boxed acknowledgement time, either of which
         * may be null; the enclosing list collects several instances.
         */
        public static class MessageList implements Serializable, TramonSchemaObject {

            private final static long serialVersionUID = -1;
            protected UUID messageUuid;
            protected Long timeAckn;

            public UUID getMessageUuid() {
                return messageUuid;
            }

            public void setMessageUuid(UUID value) {
                messageUuid = value;
            }

            public Long getTimeAckn() {
                return timeAckn;
            }

            public void setTimeAckn(Long value) {
                timeAckn = value;
            }
        }
    }
}
