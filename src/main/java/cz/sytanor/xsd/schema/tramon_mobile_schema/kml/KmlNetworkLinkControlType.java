/*
 * Serializable TramonSchemaObject kept apart from the KmlObjectType hierarchy; it has no fields or
 * methods.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

public class KmlNetworkLinkControlType implements Serializable, TramonSchemaObject
{

	private static final long serialVersionUID = -1L;
}
