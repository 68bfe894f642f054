package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.gps_monitor_schema2.GpsProviderConf;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.UuidList;

import java.io.Serializable;

/**
 * <p>
 * Java class for tran_request element.
 * 
 * <source lang="java">
 * <element name="tran_request">
 *   <complexType>
 *     <complexContent>
 *       <sequence>
 *         <element ref="{}transport_action" minOccurs="0"/>
 *         <element name="transport_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}paging" minOccurs="0"/>
 *                 <element ref="{}subject_id" minOccurs="0"/>
 *                 <element name="include_all_versions" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                 <element ref="{}uuid_list"/>
 *                 <element name="valid_from" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *                 <element name="valid_to" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="sync_subject_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}subject_list"/>
 *                 <element name="app_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 <element name="clean_up" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="sync_transport_vehicle_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}gps_provider_conf"/>
 *                 <element name="app_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="transport_vehicle_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}subject_id"/>
 *                 <element ref="{}uuid_list"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="transport_vehicle_action" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}action_type"/>
 *                 <element ref="{}transport_vehicle"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="device_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}subject_id"/>
 *                 <element ref="{}uuid_list"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="device_action" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}action_type"/>
 *                 <element ref="{}subject_device"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="attachment_action" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}action_type"/>
 *                 <element ref="{}attachment"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *       </sequence>
 *     </complexContent>
 *   </complexType>
 * </element>
 * </source>
 * 
 * 
 */
public class TrmTranRequest implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it breaks deserialization of
	 * instances already written. GpsProviderConf and every other field type must be Serializable
	 * too.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * Each section is an optional nested object that is null when absent. Nothing here limits a
	 * request to a single section, so handlers must null-check each one.
	 */
	protected TrmTranRequest.TransportAction transportAction;
	/**
	 * This field's type is TrmTranRequest.TransportList, a different class from
	 * TrmTramonRequest.TransportList despite the shared simple name. Qualify the name wherever
	 * both are in scope.
	 */
	protected TrmTranRequest.TransportList transportList;
	protected TrmTranRequest.SyncSubjectList syncSubjectList;
	protected TrmTranRequest.SyncTransportVehicleList syncTransportVehicleList;
	protected TrmTranRequest.TransportVehicleList transportVehicleList;
	protected TrmTranRequest.TransportVehicleAction transportVehicleAction;
	protected TrmTranRequest.DeviceList deviceList;
	protected TrmTranRequest.DeviceAction deviceAction;
	protected TrmTranRequest.AttachmentAction attachmentAction;

	/**
	 * Gets the value of the transportAction property.
	 * 
	 * @return possible object is {@link TrmTranRequest.TransportAction }
	 * 
	 */
	public TrmTranRequest.TransportAction getTransportAction() {
		return transportAction;
	}

	/**
	 * Sets the value of the transportAction property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.TransportAction }
	 * 
	 */
	public void setTransportAction(TrmTranRequest.TransportAction value) {
		this.transportAction = value;
	}

	/**
	 * Gets the value of the transportList property.
	 * 
	 * @return possible object is {@link TrmTranRequest.TransportList }
	 * 
	 */
	public TrmTranRequest.TransportList getTransportList() {
		return transportList;
	}

	/**
	 * Sets the value of the transportList property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.TransportList }
	 * 
	 */
	public void setTransportList(TrmTranRequest.TransportList value) {
		this.transportList = value;
	}

	/**
	 * Gets the value of the syncSubjectList property.
	 * 
	 * @return possible object is {@link TrmTranRequest.SyncSubjectList }
	 * 
	 */
	public TrmTranRequest.SyncSubjectList getSyncSubjectList() {
		return syncSubjectList;
	}

	/**
	 * Sets the value of the syncSubjectList property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.SyncSubjectList }
	 * 
	 */
	public void setSyncSubjectList(TrmTranRequest.SyncSubjectList value) {
		this.syncSubjectList = value;
	}

	/**
	 * Gets the value of the syncTransportVehicleList property.
	 * 
	 * @return possible object is {@link TrmTranRequest.SyncTransportVehicleList }
	 * 
	 */
	public TrmTranRequest.SyncTransportVehicleList getSyncTransportVehicleList() {
		return syncTransportVehicleList;
	}

	/**
	 * Sets the value of the syncTransportVehicleList property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.SyncTransportVehicleList }
	 * 
	 */
	public void setSyncTransportVehicleList(TrmTranRequest.SyncTransportVehicleList value) {
		this.syncTransportVehicleList = value;
	}

	/**
	 * Gets the value of the transportVehicleList property.
	 * 
	 * @return possible object is {@link TrmTranRequest.TransportVehicleList }
	 * 
	 */
	public TrmTranRequest.TransportVehicleList getTransportVehicleList() {
		return transportVehicleList;
	}

	/**
	 * Sets the value of the transportVehicleList property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.TransportVehicleList }
	 * 
	 */
	public void setTransportVehicleList(TrmTranRequest.TransportVehicleList value) {
		this.transportVehicleList = value;
	}

	/**
	 * Gets the value of the transportVehicleAction property.
	 * 
	 * @return possible object is {@link TrmTranRequest.TransportVehicleAction }
	 * 
	 */
	public TrmTranRequest.TransportVehicleAction getTransportVehicleAction() {
		return transportVehicleAction;
	}

	/**
	 * Sets the value of the transportVehicleAction property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.TransportVehicleAction }
	 * 
	 */
	public void setTransportVehicleAction(TrmTranRequest.TransportVehicleAction value) {
		this.transportVehicleAction = value;
	}

	/**
	 * Gets the value of the deviceList property.
	 * 
	 * @return possible object is {@link TrmTranRequest.DeviceList }
	 * 
	 */
	public TrmTranRequest.DeviceList getDeviceList() {
		return deviceList;
	}

	/**
	 * Sets the value of the deviceList property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.DeviceList }
	 * 
	 */
	public void setDeviceList(TrmTranRequest.DeviceList value) {
		this.deviceList = value;
	}

	/**
	 * Gets the value of the deviceAction property.
	 * 
	 * @return possible object is {@link TrmTranRequest.DeviceAction }
	 * 
	 */
	public TrmTranRequest.DeviceAction getDeviceAction() {
		return deviceAction;
	}

	/**
	 * Sets the value of the deviceAction property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.DeviceAction }
	 * 
	 */
	public void setDeviceAction(TrmTranRequest.DeviceAction value) {
		this.deviceAction = value;
	}

	/**
	 * Gets the value of the attachmentAction property.
	 * 
	 * @return possible object is {@link TrmTranRequest.AttachmentAction }
	 * 
	 */
	public TrmTranRequest.AttachmentAction getAttachmentAction() {
		return attachmentAction;
	}

	/**
	 * Sets the value of the attachmentAction property.
	 * 
	 * @param value allowed object is {@link TrmTranRequest.AttachmentAction }
	 * 
	 */
	public void setAttachmentAction(TrmTranRequest.AttachmentAction value) {
		this.attachmentAction = value;
	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}paging" minOccurs="0"/>
	 *       <element ref="{}subject_id" minOccurs="0"/>
	 *       <element name="include_all_versions" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
	 *       <element ref="{}uuid_list"/>
	 *       <element name="valid_from" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
	 *       <element name="valid_to" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class TransportList implements Serializable, TramonSchemaObject {

		/**
		 * The serialization stream identifier is fixed. The same rule applies to every nested
		 * class in this file.
		 */
		private static final long serialVersionUID = -1;

		/**
		 * paging and subjectId are optional and may be null. Both are stored by reference.
		 */
		protected TrmPaging paging;
		protected TrmSubjectId subjectId;
		/**
		 * This flag is stored as Boolean so that absence can be kept. isIncludeAllVersions reads
		 * null as false.
		 */
		protected Boolean includeAllVersions;
		/**
		 * The schema requires uuid_list here, yet the field is null until set. Nothing in this
		 * class enforces it.
		 */
		protected UuidList transportUuidList;
		/**
		 * Optional bounds are held as nullable Longs. No ordering between validFrom and validTo is
		 * checked here.
		 */
		protected Long validFrom;
		protected Long validTo;

		/**
		 * Gets the value of the paging property.
		 * 
		 * @return possible object is {@link TrmPaging }
		 * 
		 */
		public TrmPaging getPaging() {
			return paging;
		}

		/**
		 * Sets the value of the paging property.
		 * 
		 * @param value allowed object is {@link TrmPaging }
		 * 
		 */
		public void setPaging(TrmPaging value) {
			this.paging = value;
		}

		/**
		 * Gets the value of the subjectId property.
		 * 
		 * @return possible object is {@link TrmSubjectId }
		 * 
		 */
		public TrmSubjectId getSubjectId() {
			return subjectId;
		}

		/**
		 * Sets the value of the subjectId property.
		 * 
		 * @param value allowed object is {@link TrmSubjectId }
		 * 
		 */
		public void setSubjectId(TrmSubjectId value) {
			this.subjectId = value;
		}

		/**
		 * Gets the value of the includeAllVersions property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isIncludeAllVersions() {
			// Null is reported as false, so an omitted flag and an explicit false behave the same
			// through this getter.
			if (includeAllVersions == null) {
				return false;
			} else {
				return includeAllVersions;
			}
		}

		/**
		 * Sets the value of the includeAllVersions property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setIncludeAllVersions(Boolean value) {
			this.includeAllVersions = value;
		}

		/**
		 * Gets the value of the transportUuidList property.
		 * 
		 * @return possible object is {@link UuidList }
		 * 
		 */
		public UuidList getTransportUuidList() {
			return transportUuidList;
		}

		/**
		 * Sets the value of the transportUuidList property.
		 * 
		 * @param value allowed object is {@link UuidList }
		 * 
		 */
		public void setTransportUuidList(UuidList value) {
			this.transportUuidList = value;
		}

		/**
		 * Gets the value of the validFrom property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getValidFrom() {
			return validFrom;
		}

		/**
		 * Sets the value of the validFrom property.
		 * 
		 * @param value allowed object is {@link Long }
		 * 
		 */
		public void setValidFrom(Long value) {
			this.validFrom = value;
		}

		/**
		 * Gets the value of the validTo property.
		 * 
		 * @return possible object is {@link Long }
		 * 
		 */
		public Long getValidTo() {
			return validTo;
		}

		/**
		 * Sets the value of the validTo property.
		 * 
		 * @param value allowed object is {@link Long }
		 * 
		 */
		public void setValidTo(Long value) {
			this.validTo = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}action_type"/>
	 *       <element ref="{}transport_vehicle"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class TransportVehicleAction implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires both actionType and transportVehicle, but both start null and the
		 * setters accept null. Readers must check before use.
		 */
		protected DataActionType actionType;
		protected TrmTransportVehicle transportVehicle;

		/**
		 * Gets the value of the actionType property.
		 * 
		 * @return possible object is {@link DataActionType }
		 * 
		 */
		public DataActionType getActionType() {
			return actionType;
		}

		/**
		 * Sets the value of the actionType property.
		 * 
		 * @param value allowed object is {@link DataActionType }
		 * 
		 */
		public void setActionType(DataActionType value) {
			this.actionType = value;
		}

		/**
		 * Gets the value of the transportVehicle property.
		 * 
		 * @return possible object is {@link TrmTransportVehicle }
		 * 
		 */
		public TrmTransportVehicle getTransportVehicle() {
			return transportVehicle;
		}

		/**
		 * Sets the value of the transportVehicle property.
		 * 
		 * @param value allowed object is {@link TrmTransportVehicle }
		 * 
		 */
		public void setTransportVehicle(TrmTransportVehicle value) {
			this.transportVehicle = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	public static class TransportAction implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * actionType is null until set. Nothing here requires it before formData is read.
		 */
		protected DataActionType actionType;
		/**
		 * The TrmTranFormData is stored by reference, along with its form bytes and live
		 * attachment list. Changes made after setFormData show through this action.
		 */
		protected TrmTranFormData formData;
		/**
		 * release is a nullable Boolean. isRelease treats null as false.
		 */
		protected Boolean release;

		/**
		 * Gets the value of the actionType property.
		 * 
		 * @return possible object is {@link DataActionType }
		 * 
		 */
		public DataActionType getActionType() {
			return actionType;
		}

		/**
		 * Sets the value of the actionType property.
		 * 
		 * @param value allowed object is {@link DataActionType }
		 * 
		 */
		public void setActionType(DataActionType value) {
			this.actionType = value;
		}

		/**
		 * Gets the value of the formData property.
		 * 
		 * @return possible object is {@link TrmTranFormData }
		 * 
		 */
		public TrmTranFormData getFormData() {
			return formData;
		}

		/**
		 * Sets the value of the formData property.
		 * 
		 * @param value allowed object is {@link TrmTranFormData }
		 * 
		 */
		public void setFormData(TrmTranFormData value) {
			this.formData = value;
		}

		/**
		 * Gets the value of the release property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isRelease() {
			// Null is reported as false, so an omitted release flag and an explicit false look the
			// same here.
			if (release == null) {
				return false;
			} else {
				return release;
			}
		}

		/**
		 * Sets the value of the release property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setRelease(Boolean value) {
			this.release = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}gps_provider_conf"/>
	 *       <element name="app_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class SyncTransportVehicleList implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * This field holds a single GpsProviderConf, not a collection, matching the one required
		 * gps_provider_conf element. It is null until set.
		 */
		protected GpsProviderConf gpsProviderConfList;
		/**
		 * appName is optional and may be null.
		 */
		protected String appName;

		/**
		 * Gets the value of the gpsProviderConfList property.
		 * 
		 * @return possible object is {@link GpsProviderConf }
		 * 
		 */
		public GpsProviderConf getGpsProviderConfList() {
			return gpsProviderConfList;
		}

		/**
		 * Sets the value of the gpsProviderConfList property.
		 * 
		 * @param value allowed object is {@link GpsProviderConf }
		 * 
		 */
		public void setGpsProviderConfList(GpsProviderConf value) {
			this.gpsProviderConfList = value;
		}

		/**
		 * Gets the value of the appName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getAppName() {
			return appName;
		}

		/**
		 * Sets the value of the appName property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setAppName(String value) {
			this.appName = value;
		}

	}

	public static class TransportVehicleList implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}subject_list"/>
	 *       <element name="app_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *       <element name="clean_up" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class SyncSubjectList implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires this subject_list wrapper, but the field is null until set. When it
		 * is set, its own list is created on first access.
		 */
		protected TrmSubjectList subjectList;
		protected String appName;
		/**
		 * cleanUp is a nullable Boolean. isCleanUp returns false for null, so omission and false
		 * behave alike through the getter.
		 */
		protected Boolean cleanUp;

		/**
		 * Gets the value of the subjectList property.
		 * 
		 * @return possible object is {@link TrmSubjectList }
		 * 
		 */
		public TrmSubjectList getSubjectList() {
			return subjectList;
		}

		/**
		 * Sets the value of the subjectList property.
		 * 
		 * @param value allowed object is {@link TrmSubjectList }
		 * 
		 */
		public void setSubjectList(TrmSubjectList value) {
			this.subjectList = value;
		}

		/**
		 * Gets the value of the appName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getAppName() {
			return appName;
		}

		/**
		 * Sets the value of the appName property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setAppName(String value) {
			this.appName = value;
		}

		/**
		 * Gets the value of the cleanUp property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isCleanUp() {
			// Null is reported as false, the same rule as the other Boolean flags in this file.
			if (cleanUp == null) {
				return false;
			} else {
				return cleanUp;
			}
		}

		/**
		 * Sets the value of the cleanUp property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setCleanUp(Boolean value) {
			this.cleanUp = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}subject_id"/>
	 *       <element ref="{}uuid_list"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class DeviceList implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires both subject_id and uuid_list, but here both are nullable and start
		 * null.
		 */
		protected TrmSubjectId subjectId;
		protected UuidList deviceUuidList;

		/**
		 * Gets the value of the subjectId property.
		 * 
		 * @return possible object is {@link TrmSubjectId }
		 * 
		 */
		public TrmSubjectId getSubjectId() {
			return subjectId;
		}

		/**
		 * Sets the value of the subjectId property.
		 * 
		 * @param value allowed object is {@link TrmSubjectId }
		 * 
		 */
		public void setSubjectId(TrmSubjectId value) {
			this.subjectId = value;
		}

		/**
		 * Gets the value of the deviceUuidList property.
		 * 
		 * @return possible object is {@link UuidList }
		 * 
		 */
		public UuidList getDeviceUuidList() {
			return deviceUuidList;
		}

		/**
		 * Sets the value of the deviceUuidList property.
		 * 
		 * @param value allowed object is {@link UuidList }
		 * 
		 */
		public void setDeviceUuidList(UuidList value) {
			this.deviceUuidList = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}action_type"/>
	 *       <element ref="{}subject_device"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class DeviceAction implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires both action_type and subject_device, but here both start null. The
		 * TrmSubjectDevice is stored by reference.
		 */
		protected DataActionType actionType;
		protected TrmSubjectDevice subjectDevice;

		/**
		 * Gets the value of the actionType property.
		 * 
		 * @return possible object is {@link DataActionType }
		 * 
		 */
		public DataActionType getActionType() {
			return actionType;
		}

		/**
		 * Sets the value of the actionType property.
		 * 
		 * @param value allowed object is {@link DataActionType }
		 * 
		 */
		public void setActionType(DataActionType value) {
			this.actionType = value;
		}

		/**
		 * Gets the value of the subjectDevice property.
		 * 
		 * @return possible object is {@link TrmSubjectDevice }
		 * 
		 */
		public TrmSubjectDevice getSubjectDevice() {
			return subjectDevice;
		}

		/**
		 * Sets the value of the subjectDevice property.
		 * 
		 * @param value allowed object is {@link TrmSubjectDevice }
		 * 
		 */
		public void setSubjectDevice(TrmSubjectDevice value) {
			this.subjectDevice = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}action_type"/>
	 *       <element ref="{}attachment"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class AttachmentAction implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires both action_type and attachment, but here both start null. The
		 * TrmAttachment is stored by reference, not copied.
		 */
		protected DataActionType actionType;
		protected TrmAttachment attachment;

		/**
		 * Gets the value of the actionType property.
		 * 
		 * @return possible object is {@link DataActionType }
		 * 
		 */
		public DataActionType getActionType() {
			return actionType;
		}

		/**
		 * Sets the value of the actionType property.
		 * 
		 * @param value allowed object is {@link DataActionType }
		 * 
		 */
		public void setActionType(DataActionType value) {
			this.actionType = value;
		}

		/**
		 * Gets the value of the attachment property.
		 * 
		 * @return possible object is {@link TrmAttachment }
		 * 
		 */
		public TrmAttachment getAttachment() {
			return attachment;
		}

		/**
		 * Sets the value of the attachment property.
		 * 
		 * @param value allowed object is {@link TrmAttachment }
		 * 
		 */
		public void setAttachment(TrmAttachment value) {
			this.attachment = value;
		}

	}

}
