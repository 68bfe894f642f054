package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.UuidList;

import java.io.Serializable;
import java.util.UUID;

/**
 * <p>
 * Java class for tramon_request element.
 * 
 * <source lang="java">
 * <element name="tramon_request">
 *   <complexType>
 *     <complexContent>
 *       <sequence>
 *         <element name="client_time" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="return_tramon_settings" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="return_user_settings" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element ref="{}save_user_settings" minOccurs="0"/>
 *         <element name="subject_list" minOccurs="0">
 *           <complexType>
 *           </complexType>
 *         </element>
 *         <element name="transport_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <choice>
 *                   <element ref="{}uuid_list"/>
 *                   <element ref="{}gps"/>
 *                 </choice>
 *                 <element name="return_msg_list" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *                 minOccurs="0"/>
 *                 <element name="return_transport_kml" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *                 minOccurs="0"/>
 *                 <element name="return_overlay_list" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *                 minOccurs="0"/>
 *                 <element name="return_subject" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *                 minOccurs="0"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="push_state" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}transport_uuid"/>
 *                 <element ref="{}state"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="push_gps_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}gps_list"/>
 *               </sequence>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="acknowledge_msg_list" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <sequence>
 *                 <element ref="{}uuid_list" minOccurs="0"/>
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
public class TrmTramonRequest implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it breaks deserialization of
	 * instances already written. Every nested section type must also be Serializable.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * clientTime is null when the element is absent. Unboxing it without a null check throws
	 * NullPointerException.
	 */
	protected Long clientTime;
	/**
	 * The two return flags are stored as Boolean so that absence can be kept. The is-getters below
	 * collapse null to false.
	 */
	protected Boolean returnTramonSettings;
	protected Boolean returnUserSettings;
	/**
	 * This holds a whole TrmUserSettings object stored by reference, not a flag. It is null when
	 * nothing is to be saved.
	 */
	protected TrmUserSettings saveUserSettings;
	/**
	 * Each request section is an optional nested object that is null when absent. Nothing here
	 * limits a request to one section, so read each one with a null check.
	 */
	protected TrmTramonRequest.SubjectList subjectList;
	protected TrmTramonRequest.TransportList transportList;
	protected TrmTramonRequest.PushState pushState;
	protected TrmTramonRequest.PushGpsList pushGpsList;
	protected TrmTramonRequest.AcknowledgeMsgList acknowledgeMsgList;

	/**
	 * Gets the value of the clientTime property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getClientTime() {
		return clientTime;
	}

	/**
	 * Sets the value of the clientTime property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setClientTime(Long value) {
		this.clientTime = value;
	}

	/**
	 * Gets the value of the returnTramonSettings property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isReturnTramonSettings() {
		// A null flag is reported as false, so an omitted flag and an explicit false look the same
		// here. Read the field directly if the difference matters.
		if (returnTramonSettings == null) {
			return false;
		} else {
			return returnTramonSettings;
		}
	}

	/**
	 * Sets the value of the returnTramonSettings property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setReturnTramonSettings(Boolean value) {
		this.returnTramonSettings = value;
	}

	/**
	 * Gets the value of the returnUserSettings property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isReturnUserSettings() {
		// A null flag is reported as false, the same rule as isReturnTramonSettings.
		if (returnUserSettings == null) {
			return false;
		} else {
			return returnUserSettings;
		}
	}

	/**
	 * Sets the value of the returnUserSettings property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setReturnUserSettings(Boolean value) {
		this.returnUserSettings = value;
	}

	/**
	 * Gets the value of the saveUserSettings property.
	 * 
	 * @return possible object is {@link TrmUserSettings }
	 * 
	 */
	public TrmUserSettings getSaveUserSettings() {
		return saveUserSettings;
	}

	/**
	 * Sets the value of the saveUserSettings property.
	 * 
	 * @param value allowed object is {@link TrmUserSettings }
	 * 
	 */
	public void setSaveUserSettings(TrmUserSettings value) {
		this.saveUserSettings = value;
	}

	/**
	 * Gets the value of the subjectList property.
	 * 
	 * @return possible object is {@link TrmTramonRequest.SubjectList }
	 * 
	 */
	public TrmTramonRequest.SubjectList getSubjectList() {
		return subjectList;
	}

	/**
	 * Sets the value of the subjectList property.
	 * 
	 * @param value allowed object is {@link TrmTramonRequest.SubjectList }
	 * 
	 */
	public void setSubjectList(TrmTramonRequest.SubjectList value) {
		this.subjectList = value;
	}

	/**
	 * Gets the value of the transportList property.
	 * 
	 * @return possible object is {@link TrmTramonRequest.TransportList }
	 * 
	 */
	public TrmTramonRequest.TransportList getTransportList() {
		return transportList;
	}

	/**
	 * Sets the value of the transportList property.
	 * 
	 * @param value allowed object is {@link TrmTramonRequest.TransportList }
	 * 
	 */
	public void setTransportList(TrmTramonRequest.TransportList value) {
		this.transportList = value;
	}

	/**
	 * Gets the value of the pushState property.
	 * 
	 * @return possible object is {@link TrmTramonRequest.PushState }
	 * 
	 */
	public TrmTramonRequest.PushState getPushState() {
		return pushState;
	}

	/**
	 * Sets the value of the pushState property.
	 * 
	 * @param value allowed object is {@link TrmTramonRequest.PushState }
	 * 
	 */
	public void setPushState(TrmTramonRequest.PushState value) {
		this.pushState = value;
	}

	/**
	 * Gets the value of the pushGpsList property.
	 * 
	 * @return possible object is {@link TrmTramonRequest.PushGpsList }
	 * 
	 */
	public TrmTramonRequest.PushGpsList getPushGpsList() {
		return pushGpsList;
	}

	/**
	 * Sets the value of the pushGpsList property.
	 * 
	 * @param value allowed object is {@link TrmTramonRequest.PushGpsList }
	 * 
	 */
	public void setPushGpsList(TrmTramonRequest.PushGpsList value) {
		this.pushGpsList = value;
	}

	/**
	 * Gets the value of the acknowledgeMsgList property.
	 * 
	 * @return possible object is {@link TrmTramonRequest.AcknowledgeMsgList }
	 * 
	 */
	public TrmTramonRequest.AcknowledgeMsgList getAcknowledgeMsgList() {
		return acknowledgeMsgList;
	}

	/**
	 * Sets the value of the acknowledgeMsgList property.
	 * 
	 * @param value allowed object is {@link TrmTramonRequest.AcknowledgeMsgList }
	 * 
	 */
	public void setAcknowledgeMsgList(TrmTramonRequest.AcknowledgeMsgList value) {
		this.acknowledgeMsgList = value;
	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class SubjectList implements Serializable, TramonSchemaObject {

		/**
		 * This type has no fields. A non-null instance carries meaning only by being present on
		 * the request, so test the reference against null rather than inspecting it.
		 */
		private static final long serialVersionUID = -1;

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <choice>
	 *         <element ref="{}uuid_list"/>
	 *         <element ref="{}gps"/>
	 *       </choice>
	 *       <element name="return_msg_list" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
	 *       <element name="return_transport_kml" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
	 *       <element name="return_overlay_list" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
	 *       <element name="return_subject" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
		 * transportUuidList and currentGps stand for the schema's choice between uuid_list and
		 * gps. Their setters are independent, and nothing here stops both or neither from being
		 * set.
		 */
		protected UuidList transportUuidList;
		protected TrmWgsPointExt currentGps;
		/**
		 * The four return flags are nullable Booleans, and each is-getter below maps null to
		 * false.
		 */
		protected Boolean returnMsgList;
		protected Boolean returnTransportKml;
		protected Boolean returnOverlayList;
		protected Boolean returnSubject;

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
		 * Gets the value of the currentGps property.
		 * 
		 * @return possible object is {@link TrmWgsPointExt }
		 * 
		 */
		public TrmWgsPointExt getCurrentGps() {
			return currentGps;
		}

		/**
		 * Sets the value of the currentGps property.
		 * 
		 * @param value allowed object is {@link TrmWgsPointExt }
		 * 
		 */
		public void setCurrentGps(TrmWgsPointExt value) {
			this.currentGps = value;
		}

		/**
		 * Gets the value of the returnMsgList property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isReturnMsgList() {
			// Null reads as false. isReturnTransportKml, isReturnOverlayList and isReturnSubject
			// follow the same rule.
			if (returnMsgList == null) {
				return false;
			} else {
				return returnMsgList;
			}
		}

		/**
		 * Sets the value of the returnMsgList property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setReturnMsgList(Boolean value) {
			this.returnMsgList = value;
		}

		/**
		 * Gets the value of the returnTransportKml property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isReturnTransportKml() {
			if (returnTransportKml == null) {
				return false;
			} else {
				return returnTransportKml;
			}
		}

		/**
		 * Sets the value of the returnTransportKml property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setReturnTransportKml(Boolean value) {
			this.returnTransportKml = value;
		}

		/**
		 * Gets the value of the returnOverlayList property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isReturnOverlayList() {
			if (returnOverlayList == null) {
				return false;
			} else {
				return returnOverlayList;
			}
		}

		/**
		 * Sets the value of the returnOverlayList property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setReturnOverlayList(Boolean value) {
			this.returnOverlayList = value;
		}

		/**
		 * Gets the value of the returnSubject property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isReturnSubject() {
			if (returnSubject == null) {
				return false;
			} else {
				return returnSubject;
			}
		}

		/**
		 * Sets the value of the returnSubject property.
		 * 
		 * @param value allowed object is {@link Boolean }
		 * 
		 */
		public void setReturnSubject(Boolean value) {
			this.returnSubject = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}transport_uuid"/>
	 *       <element ref="{}state"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class PushState implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires both transport_uuid and state. Here both fields start null and the
		 * setters accept null, so readers must still check them.
		 */
		protected UUID transportUuid;
		protected TrmTransportState state;

		/**
		 * Gets the value of the state property.
		 * 
		 * @return possible object is {@link TrmTransportState }
		 * 
		 */
		public TrmTransportState getState() {
			return state;
		}

		/**
		 * Sets the value of the state property.
		 * 
		 * @param value allowed object is {@link TrmTransportState }
		 * 
		 */
		public void setState(TrmTransportState value) {
			this.state = value;
		}

		/**
		 * Gets the value of the transportUuid property.
		 * 
		 * @return possible object is {@link UUID }
		 * 
		 */
		public UUID getTransportUuid() {
			return transportUuid;
		}

		/**
		 * Sets the value of the transportUuid property.
		 * 
		 * @param value allowed object is {@link UUID }
		 * 
		 */
		public void setTransportUuid(UUID value) {
			this.transportUuid = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}gps_list"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class PushGpsList implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * The schema requires gps_list, yet this field is null until set. The TrmTransportGpsList
		 * is stored by reference.
		 */
		protected TrmTransportGpsList gpsList;

		/**
		 * Gets the value of the gpsList property.
		 * 
		 * @return possible object is {@link TrmTransportGpsList }
		 * 
		 */
		public TrmTransportGpsList getGpsList() {
			return gpsList;
		}

		/**
		 * Sets the value of the gpsList property.
		 * 
		 * @param value allowed object is {@link TrmTransportGpsList }
		 * 
		 */
		public void setGpsList(TrmTransportGpsList value) {
			this.gpsList = value;
		}

	}

	/**
	 * Java class for anonymous complex type.
	 * 
	 * <source lang="java">
	 * <complexType>
	 *   <complexContent>
	 *     <sequence>
	 *       <element ref="{}uuid_list" minOccurs="0"/>
	 *     </sequence>
	 *   </complexContent>
	 * </complexType>
	 * </source>
	 * 
	 * 
	 */
	public static class AcknowledgeMsgList implements Serializable, TramonSchemaObject {

		private static final long serialVersionUID = -1;

		/**
		 * uuid_list is optional inside acknowledge_msg_list. A present AcknowledgeMsgList may
		 * therefore still hold a null list, and readers must handle null at both levels.
		 */
		protected UuidList msgUuidList;

		/**
		 * Gets the value of the msgUuidList property.
		 * 
		 * @return possible object is {@link UuidList }
		 * 
		 */
		public UuidList getMsgUuidList() {
			return msgUuidList;
		}

		/**
		 * Sets the value of the msgUuidList property.
		 * 
		 * @param value allowed object is {@link UuidList }
		 * 
		 */
		public void setMsgUuidList(UuidList value) {
			this.msgUuidList = value;
		}

	}

}
