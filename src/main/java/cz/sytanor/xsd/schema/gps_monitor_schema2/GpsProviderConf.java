/*
 * Serializable type with no fields, whose serialVersionUID is fixed.
 */
package cz.sytanor.xsd.schema.gps_monitor_schema2;

import java.io.Serializable;

public class GpsProviderConf implements Serializable
{

	private static final long serialVersionUID = -1;
}
