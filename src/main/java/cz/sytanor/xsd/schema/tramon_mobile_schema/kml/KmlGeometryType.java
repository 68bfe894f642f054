/*
 * Abstract base for KML geometries that adds nothing to KmlObjectType.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public abstract class KmlGeometryType
    extends KmlObjectType implements Serializable
{

	private static final long serialVersionUID = -1L;
	// No additional fields defined in this type
}
