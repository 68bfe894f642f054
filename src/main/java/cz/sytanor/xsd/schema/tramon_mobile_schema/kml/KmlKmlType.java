/*
 * Root KML bean with an optional network link control and one top-level feature. The feature is
 * wrapped in a JAXBElement whose element name tells which feature subtype it carries.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;

public class KmlKmlType implements Serializable, TramonSchemaObject
{

	private static final long serialVersionUID = -1L;
	protected KmlNetworkLinkControlType networkLinkControl;
    protected JAXBElement<? extends KmlFeatureType> feature;
  
    public KmlNetworkLinkControlType getNetworkLinkControl() {
        return networkLinkControl;
    }
   
    public void setNetworkLinkControl(KmlNetworkLinkControlType value) {
        this.networkLinkControl = value;
    }
   
    public JAXBElement<? extends KmlFeatureType> getFeature() {
        return feature;
    }
  
    /**
     * Holds only one feature, so a second call replaces the first.
     */
    public void setFeature(JAXBElement<? extends KmlFeatureType> value) {
        this.feature = value;
    }
}
