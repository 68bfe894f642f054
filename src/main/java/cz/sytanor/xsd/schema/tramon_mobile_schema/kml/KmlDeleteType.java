/*
 * Bean for a KML delete element that lists the features to remove, each wrapped in a JAXBElement.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class KmlDeleteType implements Serializable, TramonSchemaObject
{

	private static final long serialVersionUID = -1L;
	protected List<JAXBElement<? extends KmlFeatureType>> feature;

    /**
     * Created lazily, never returned as null and returned live. With no setter, callers edit the
     * returned list.
     */
    public List<JAXBElement<? extends KmlFeatureType>> getFeature() {
        if (feature == null) {
            feature = new ArrayList<JAXBElement<? extends KmlFeatureType>>();
        }
        return this.feature;
    }
}
