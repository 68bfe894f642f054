package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

/**
 * Holds only the FCM token. It is null until set.
 */
public class TrmUserSettings implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;
	protected String fcmToken;

	/**
	 * Gets the value of the fcmToken property.
	 */
	public String getFcmToken()
	{
		return fcmToken;
	}

	/**
	 * Sets the value of the fcmToken property.
	 */
	public void setFcmToken(String value)
	{
		this.fcmToken = value;
	}
}
