package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One transport with source, carrier and target organizations, a validity window and outbound and
 * return routes. Object fields may be null; only the three flags default to false.
 */
public class TrmTransport implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;
	protected TrmOrganization sourceOrg;
	protected TrmOrganization transportOrg;
	protected TrmOrganization targetOrg;
	protected String appName;
	protected String formId;
	protected Integer formVer;
	protected Long timeDataModified;
	protected Long timeDeleted;
	protected UUID uuid;
	protected Long validFrom;
	protected Long validTo;
	protected String vehicleRegNum;
	protected Boolean gpsEnabled;
	protected Boolean hasDiversion;
	protected Boolean hasReturn;
	protected List<TrmWgsPointExt> routePoints;
	/**
	 * Kept apart from routePoints. isHasReturn reads only its own flag, never whether this list is
	 * empty.
	 */
	protected List<TrmWgsPointExt> returnRoutePoints;

	public TrmOrganization getSourceOrg()
	{
		return sourceOrg;
	}

	public void setSourceOrg(TrmOrganization sourceOrg)
	{
		this.sourceOrg = sourceOrg;
	}

	public TrmOrganization getTransportOrg()
	{
		return transportOrg;
	}

	public void setTransportOrg(TrmOrganization transportOrg)
	{
		this.transportOrg = transportOrg;
	}

	public TrmOrganization getTargetOrg()
	{
		return targetOrg;
	}

	public void setTargetOrg(TrmOrganization targetOrg)
	{
		this.targetOrg = targetOrg;
	}

	/**
	 * Gets the value of the routePoints property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the routePoints property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRoutePoints().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrmWgsPointExt }
	 */
	public List<TrmWgsPointExt> getRoutePoints()
	{
		// Created on first access so callers can add points without a null check. An untouched
		// list stays null in the field.
		if (routePoints == null)
		{
			routePoints = new ArrayList<TrmWgsPointExt>();
		}
		return this.routePoints;
	}

	/**
	 * Gets the value of the returnRoutePoints property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the returnRoutePoints property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getReturnRoutePoints().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrmWgsPointExt }
	 */
	public List<TrmWgsPointExt> getReturnRoutePoints()
	{
		if (returnRoutePoints == null)
		{
			returnRoutePoints = new ArrayList<TrmWgsPointExt>();
		}
		return this.returnRoutePoints;
	}

	public String getAppName()
	{
		return appName;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public String getFormId()
	{
		return formId;
	}

	public void setFormId(String formId)
	{
		this.formId = formId;
	}

	public Integer getFormVer()
	{
		return formVer;
	}

	public void setFormVer(Integer formVer)
	{
		this.formVer = formVer;
	}

	/**
	 * A null flag reads as false here and in the two flag getters below.
	 */
	public boolean isGpsEnabled()
	{
		return gpsEnabled == null ? false : gpsEnabled;
	}

	public void setGpsEnabled(Boolean gpsEnabled)
	{
		this.gpsEnabled = gpsEnabled;
	}

	public boolean isHasDiversion()
	{
		return hasDiversion == null ? false : hasDiversion;
	}

	public void setHasDiversion(Boolean hasDiversion)
	{
		this.hasDiversion = hasDiversion;
	}

	public boolean isHasReturn()
	{
		return hasReturn == null ? false : hasReturn;
	}

	public void setHasReturn(Boolean hasReturn)
	{
		this.hasReturn = hasReturn;
	}

	public Long getTimeDataModified()
	{
		return timeDataModified;
	}

	public void setTimeDataModified(Long timeDataModified)
	{
		this.timeDataModified = timeDataModified;
	}

	public Long getTimeDeleted()
	{
		return timeDeleted;
	}

	public void setTimeDeleted(Long timeDeleted)
	{
		this.timeDeleted = timeDeleted;
	}

	public UUID getUuid()
	{
		return uuid;
	}

	public void setUuid(UUID uuid)
	{
		this.uuid = uuid;
	}

	public Long getValidFrom()
	{
		return validFrom;
	}

	public void setValidFrom(Long validFrom)
	{
		this.validFrom = validFrom;
	}

	public Long getValidTo()
	{
		return validTo;
	}

	public void setValidTo(Long validTo)
	{
		this.validTo = validTo;
	}

	public String getVehicleRegNum()
	{
		return vehicleRegNum;
	}

	public void setVehicleRegNum(String vehicleRegNum)
	{
		this.vehicleRegNum = vehicleRegNum;
	}
}
