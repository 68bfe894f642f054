package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level reply that groups devices, transports and vehicles, each inside its own wrapper class,
 * with a success flag and fail text. Any of the three wrappers may be null when the reply carries
 * none.
 */
public class TrmTranResponse implements Serializable, TramonSchemaObject
{
	/**
	 * Fixed at -1, so adding or removing fields does not by itself break reading older serialized
	 * forms.
	 */
	private static final long serialVersionUID = -1;

	protected DeviceList deviceList;
	protected TransportList transportList;
	protected VehicleList vehicleList;
	protected String failText;
	protected Long processingTime;
	protected Boolean succeed;

	public TransportList getTransportList()
	{
		return transportList;
	}

	public void setTransportList(TransportList transportList)
	{
		this.transportList = transportList;
	}

	public DeviceList getDeviceList()
	{
		return deviceList;
	}

	public void setDeviceList(DeviceList deviceList)
	{
		this.deviceList = deviceList;
	}

	public VehicleList getVehicleList()
	{
		return vehicleList;
	}

	public void setVehicleList(VehicleList vehicleList)
	{
		this.vehicleList = vehicleList;
	}

	public String getFailText()
	{
		return failText;
	}

	public void setFailText(String failText)
	{
		this.failText = failText;
	}

	public Long getProcessingTime()
	{
		return processingTime;
	}

	public void setProcessingTime(Long processingTime)
	{
		this.processingTime = processingTime;
	}

	/**
	 * An unset flag reads as false, so a reply with no succeed value is treated as a failure.
	 * Callers cannot tell unset from explicit false.
	 */
	public boolean isSucceed()
	{
		return succeed == null ? false : succeed;
	}

	public void setSucceed(Boolean succeed)
	{
		this.succeed = succeed;
	}

	/**
	 * Holds one page of forms together with the paging info that describes it.
	 */
	public static class TransportList implements Serializable, TramonSchemaObject
	{
		private static final long serialVersionUID = -1;
		protected List<TrmTranFormData> formList;
		protected TrmPaging paging;

		public TrmPaging getPaging()
		{
			return paging;
		}

		public void setPaging(TrmPaging paging)
		{
			this.paging = paging;
		}

		/**
		 * Gets the value of the formList property.
		 * <p/>
		 * <p/>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside this object.
		 * This is why there is not a <CODE>set</CODE> method for the formList property.
		 * <p/>
		 * <p/>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getFormList().add(newItem);
		 * </pre>
		 * <p/>
		 * <p/>
		 * <p/>
		 * Objects of the following type(s) are allowed in the list
		 * {@link TrmTranFormData }
		 */
		public List<TrmTranFormData> getFormList()
		{
			// Created on first access, so this getter never returns null. A wrapper whose list was
			// never touched still holds null in the field.
			if (formList == null)
			{
				formList = new ArrayList<TrmTranFormData>();
			}
			return this.formList;
		}
	}

	public static class DeviceList implements Serializable, TramonSchemaObject
	{
		private static final long serialVersionUID = -1;
		protected List<TrmSubjectDevice> subjectDeviceList;

		public List<TrmSubjectDevice> getSubjectDeviceList()
		{
			if (subjectDeviceList == null)
			{
				subjectDeviceList = new ArrayList<TrmSubjectDevice>();
			}
			return this.subjectDeviceList;
		}
	}

	public static class VehicleList implements Serializable, TramonSchemaObject
	{
		private static final long serialVersionUID = -1;
		protected List<TrmTransportVehicle> transportVehicleList;

		/**
		 * Seznam vozidel
		 */
		public List<TrmTransportVehicle> getTransportVehicleList()
		{
			if (transportVehicleList == null)
			{
				transportVehicleList = new ArrayList<TrmTransportVehicle>();
			}
			return this.transportVehicleList;
		}
	}
}
