/*
 * Wraps a list of TrmDevice objects; the list is created empty on first access and there is no
 * setter, so callers fill it through the returned list.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.util.ArrayList;
import java.util.List;

public class TrmDeviceList implements java.io.Serializable, TramonSchemaObject {

    private static final long serialVersionUID = -1L;

    protected List<TrmDevice> deviceList;

    public TrmDeviceList() {}

    public List<TrmDevice> getDeviceList() {
        if (deviceList == null) {
            deviceList = new ArrayList<TrmDevice>();
        }
        return this.deviceList;
    }

}
