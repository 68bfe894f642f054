/*
 * Holds one point as used in the route lists of TrmTransport and in TrmTransportGpsList: a LatLon
 * position, a time and a text, each stored and returned as set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

public class TrmWgsPointExt implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;

	protected LatLon gps;
	/**
	 * Boxed, so it stays null until set.
	 */
	protected Long time;
	protected String text;

	public LatLon getGps()
	{
		return gps;
	}

	public void setGps(LatLon gps)
	{
		this.gps = gps;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public Long getTime()
	{
		return time;
	}

	public void setTime(Long time)
	{
		this.time = time;
	}

}
