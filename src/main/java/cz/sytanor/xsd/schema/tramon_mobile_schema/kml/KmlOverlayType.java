/*
 * Abstract KmlFeatureType subtype, extended by KmlScreenOverlayType, with no members of its own.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public abstract class KmlOverlayType
    extends KmlFeatureType implements Serializable
{

	private static final long serialVersionUID = -1L;
}
