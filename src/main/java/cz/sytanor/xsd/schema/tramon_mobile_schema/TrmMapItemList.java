/*
 * Wraps a list of TrmMapItem entries; the list is created empty on the first getMapItemList call,
 * so callers never get null, and items are added to it directly.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.ArrayList;
import java.util.List;

public class TrmMapItemList implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected List<TrmMapItem> mapItemList;

    public TrmMapItemList() {}

    public List<TrmMapItem> getMapItemList() {
        if (mapItemList == null) {
            mapItemList = new ArrayList<TrmMapItem>();
        }
        return this.mapItemList;
    }

}
