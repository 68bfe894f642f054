/*
 * Serializable KmlObjectType subtype with no fields or methods of its own.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlLocationType
    extends KmlObjectType implements Serializable
{

	private static final long serialVersionUID = -1L;
}
