/*
 * Wraps a list of TrmOverlay objects; the list is created empty on the first getOverlayList call,
 * is never null afterward, and has no setter, so entries are added in place.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.ArrayList;
import java.util.List;

public class TrmOverlayList implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected List<TrmOverlay> overlayList;

    public TrmOverlayList() {}

    public List<TrmOverlay> getOverlayList() {
        if (overlayList == null) {
            overlayList = new ArrayList<TrmOverlay>();
        }
        return this.overlayList;
    }

}
