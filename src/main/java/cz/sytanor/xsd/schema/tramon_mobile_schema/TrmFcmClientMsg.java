/*
 * Bundles up to four optional notices into one message object: three list-change notices and an
 * unlock notice, each held in its own field that stays null unless set. The three change notices
 * share one shape, a UuidList plus a Long change time, and differ only in their class. Nothing
 * here enforces that just one notice is set; a receiver reads each getter and acts on those that
 * are not null.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.UuidList;

public class TrmFcmClientMsg implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected MsgListChanged msgListChanged;
    protected OverlayListChanged overlayListChanged;
    protected TransportListChanged transportListChanged;
    protected UnlockPIN unlockPIN;

    public TrmFcmClientMsg() {}

    /**
     * Carries no fields, so only whether this object is present or null in unlockPIN can convey
     * anything.
     */
    public static class UnlockPIN implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;


    }

    /**
     * Both fields start null and there is no constructor logic; the getter returns the same
     * UuidList reference that was set.
     */
    public static class TransportListChanged implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected UuidList transportUuidList;
        protected Long timeChanged;

        public UuidList getTransportUuidList() {
            return transportUuidList;
        }

        public void setTransportUuidList(UuidList value) {
            this.transportUuidList = value;
        }

        public Long getTimeChanged() {
            return timeChanged;
        }

        public void setTimeChanged(Long value) {
            this.timeChanged = value;
        }

    }

    /**
     * The list field is named transportUuidList here too, as in the other notices, so code that
     * maps these types by field name sees the same key in all three.
     */
    public static class OverlayListChanged implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected UuidList transportUuidList;
        protected Long timeChanged;

        public UuidList getTransportUuidList() {
            return transportUuidList;
        }

        public void setTransportUuidList(UuidList value) {
            this.transportUuidList = value;
        }

        public Long getTimeChanged() {
            return timeChanged;
        }

        public void setTimeChanged(Long value) {
            this.timeChanged = value;
        }

    }

    /**
     * Same fields and accessors as the other two change notices; copying between them has to go
     * field by field because the classes are unrelated.
     */
    public static class MsgListChanged implements java.io.Serializable, TramonSchemaObject {

        private static final long serialVersionUID = -1L;

        protected UuidList transportUuidList;
        protected Long timeChanged;

        public UuidList getTransportUuidList() {
            return transportUuidList;
        }

        public void setTransportUuidList(UuidList value) {
            this.transportUuidList = value;
        }

        public Long getTimeChanged() {
            return timeChanged;
        }

        public void setTimeChanged(Long value) {
            this.timeChanged = value;
        }

    }

    public TransportListChanged getTransportListChanged() {
        return transportListChanged;
    }

    public void setTransportListChanged(TransportListChanged value) {
        this.transportListChanged = value;
    }

    public OverlayListChanged getOverlayListChanged() {
        return overlayListChanged;
    }

    public void setOverlayListChanged(OverlayListChanged value) {
        this.overlayListChanged = value;
    }

    public MsgListChanged getMsgListChanged() {
        return msgListChanged;
    }

    public void setMsgListChanged(MsgListChanged value) {
        this.msgListChanged = value;
    }

    public UnlockPIN getUnlockPIN() {
        return unlockPIN;
    }

    public void setUnlockPIN(UnlockPIN value) {
        this.unlockPIN = value;
    }

}
