/*
 * Bean that holds one KML linear ring for a boundary and marks it as a schema object through
 * TramonSchemaObject. The ring stays null until it is set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

public class KmlBoundaryType implements Serializable, TramonSchemaObject
{

	private static final long serialVersionUID = -1L;
	protected KmlLinearRingType linearRing;

    public KmlLinearRingType getLinearRing() {
        return linearRing;
    }

    public void setLinearRing(KmlLinearRingType value) {
        this.linearRing = value;
    }
}
