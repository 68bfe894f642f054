/*
 * Bean for a KML change element that keeps a list of objects, features or geometries, each wrapped
 * in a JAXBElement whose element name tells which kind it is.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class KmlChangeType implements Serializable, TramonSchemaObject
{

	private static final long serialVersionUID = -1L;
	protected List<JAXBElement<? extends KmlObjectType>> objectOrFeatureOrGeometry;

    /**
     * Created on the first call and returned live. There is no setter, so callers change the
     * content by adding to or removing from this list.
     */
    public List<JAXBElement<? extends KmlObjectType>> getObjectOrFeatureOrGeometry() {
        if (objectOrFeatureOrGeometry == null) {
            objectOrFeatureOrGeometry = new ArrayList<JAXBElement<? extends KmlObjectType>>();
        }
        return this.objectOrFeatureOrGeometry;
    }
}
