/*
 * Wraps a list of TrmMsg objects, creating an empty ArrayList on first access so getMsgList never
 * returns null; there is no setter.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.ArrayList;
import java.util.List;

public class TrmMsgList implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected List<TrmMsg> msgList;

    public TrmMsgList() {}

    public List<TrmMsg> getMsgList() {
        if (msgList == null) {
            msgList = new ArrayList<TrmMsg>();
        }
        return this.msgList;
    }

}
