/*
 * Pairs an ordered list of TrmWgsPointExt points with a free-text note; the point list is created
 * empty on the first get and is edited in place, while the note uses a plain getter and setter.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.ArrayList;
import java.util.List;

public class TrmDiversion implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected List<TrmWgsPointExt> diversionPoints;
    protected String note;

    public TrmDiversion() {}

    public List<TrmWgsPointExt> getDiversionPoints() {
        if (diversionPoints == null) {
            diversionPoints = new ArrayList<TrmWgsPointExt>();
        }
        return this.diversionPoints;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String value) {
        this.note = value;
    }

}
