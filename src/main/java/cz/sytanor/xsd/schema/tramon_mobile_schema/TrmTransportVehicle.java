package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.gps_monitor_schema2.GpsProviderConf;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.UUID;

/**
 * Vehicle record with its owner, GPS provider setup, times and localization fields. No getter
 * applies a default, so each may return null.
 */
public class TrmTransportVehicle implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;
	/**
	 * Not transient, so Java serialization writes it along with the vehicle. Its class must be
	 * serializable for that to succeed.
	 */
	protected TrmSubjectId subjectId;
	/**
	 * Its type comes from another schema package. Like subjectId, it is serialized with the
	 * vehicle and must be serializable itself.
	 */
	protected GpsProviderConf gpsProviderConf;
	/**
	 * Nullable Long. Null means no time was set, unlike a zero value.
	 */
	protected Long createTime;
	protected Long lastCheckTime;
	protected String localizationCode;
	protected String localizationProvider;
	protected String model;
	protected String rz;
	protected String transportMode;
	protected UUID uuid;

	/**
	 * Gets the value of the subjectId property.
	 *
	 * @return possible object is
	 * {@link TrmSubjectId }
	 */
	public TrmSubjectId getSubjectId()
	{
		return subjectId;
	}

	/**
	 * Sets the value of the subjectId property.
	 *
	 * @param value allowed object is
	 *              {@link TrmSubjectId }
	 */
	public void setSubjectId(TrmSubjectId value)
	{
		this.subjectId = value;
	}

	/**
	 * Gets the value of the gpsProviderConf property.
	 *
	 * @return possible object is
	 * {@link GpsProviderConf }
	 */
	public GpsProviderConf getGpsProviderConf()
	{
		return gpsProviderConf;
	}

	/**
	 * Sets the value of the gpsProviderConf property.
	 *
	 * @param value allowed object is
	 *              {@link GpsProviderConf }
	 */
	public void setGpsProviderConf(GpsProviderConf value)
	{
		this.gpsProviderConf = value;
	}

	/**
	 * Gets the value of the createTime property.
	 *
	 * @return possible object is
	 * {@link Long }
	 */
	public Long getCreateTime()
	{
		return createTime;
	}

	/**
	 * Sets the value of the createTime property.
	 *
	 * @param value allowed object is
	 *              {@link Long }
	 */
	public void setCreateTime(Long value)
	{
		this.createTime = value;
	}

	/**
	 * Gets the value of the lastCheckTime property.
	 *
	 * @return possible object is
	 * {@link Long }
	 */
	public Long getLastCheckTime()
	{
		return lastCheckTime;
	}

	/**
	 * Sets the value of the lastCheckTime property.
	 *
	 * @param value allowed object is
	 *              {@link Long }
	 */
	public void setLastCheckTime(Long value)
	{
		this.lastCheckTime = value;
	}

	/**
	 * Gets the value of the localizationCode property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getLocalizationCode()
	{
		return localizationCode;
	}

	/**
	 * Sets the value of the localizationCode property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setLocalizationCode(String value)
	{
		this.localizationCode = value;
	}

	/**
	 * Gets the value of the localizationProvider property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getLocalizationProvider()
	{
		return localizationProvider;
	}

	/**
	 * Sets the value of the localizationProvider property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setLocalizationProvider(String value)
	{
		this.localizationProvider = value;
	}

	/**
	 * Gets the value of the model property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getModel()
	{
		return model;
	}

	/**
	 * Sets the value of the model property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setModel(String value)
	{
		this.model = value;
	}

	/**
	 * Gets the value of the rz property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getRz()
	{
		return rz;
	}

	/**
	 * Sets the value of the rz property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setRz(String value)
	{
		this.rz = value;
	}

	/**
	 * Gets the value of the transportMode property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getTransportMode()
	{
		return transportMode;
	}

	/**
	 * Sets the value of the transportMode property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setTransportMode(String value)
	{
		this.transportMode = value;
	}

	/**
	 * Gets the value of the uuid property.
	 *
	 * @return possible object is
	 * {@link UUID }
	 */
	public UUID getUuid()
	{
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 *
	 * @param value allowed object is
	 *              {@link UUID }
	 */
	public void setUuid(UUID value)
	{
		this.uuid = value;
	}
}
