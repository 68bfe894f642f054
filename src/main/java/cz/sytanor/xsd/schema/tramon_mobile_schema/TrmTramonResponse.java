package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <source lang="java">
 * <complexType>
 *   <complexContent>
 *     <sequence>
 *       <element ref="{}transport_list" minOccurs="0"/>
 *       <element ref="{}subject_list" minOccurs="0"/>
 *       <element ref="{}tramon_settings" minOccurs="0"/>
 *       <element ref="{}user_settings" minOccurs="0"/>
 *       <element name="client_time_diff" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       <element name="fail_text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       <element name="processing_time" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       <element name="response_code" type="{}response_code" minOccurs="0"/>
 *     </sequence>
 *   </complexContent>
 * </complexType>
 * </source>
 * 
 * 
 */
public class TrmTramonResponse implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it breaks deserialization of
	 * instances already written.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * Every part of the response is optional and null until set. A response can carry any mix of
	 * lists, settings and status fields.
	 */
	protected TrmTransportList transportList;
	/**
	 * The TrmSubjectList wrapper may itself be null. When it is present, its getter returns a live
	 * list that is created on first access.
	 */
	protected TrmSubjectList subjectList;
	protected TrmTramonSettings tramonSettings;
	protected TrmUserSettings userSettings;
	/**
	 * clientTimeDiff and processingTime are nullable Longs, so absence is distinct from 0.
	 * Unboxing a null value throws NullPointerException.
	 */
	protected Long clientTimeDiff;
	/**
	 * failText and responseCode are set independently. No link between them is enforced here.
	 */
	protected String failText;
	protected Long processingTime;
	protected ResponseCode responseCode;

	/**
	 * Gets the value of the transportList property.
	 * 
	 * @return possible object is {@link TrmTransportList }
	 * 
	 */
	public TrmTransportList getTransportList() {
		return transportList;
	}

	/**
	 * Sets the value of the transportList property.
	 * 
	 * @param value allowed object is {@link TrmTransportList }
	 * 
	 */
	public void setTransportList(TrmTransportList value) {
		this.transportList = value;
	}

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
	 * Gets the value of the tramonSettings property.
	 * 
	 * @return possible object is {@link TrmTramonSettings }
	 * 
	 */
	public TrmTramonSettings getTramonSettings() {
		return tramonSettings;
	}

	/**
	 * Sets the value of the tramonSettings property.
	 * 
	 * @param value allowed object is {@link TrmTramonSettings }
	 * 
	 */
	public void setTramonSettings(TrmTramonSettings value) {
		this.tramonSettings = value;
	}

	/**
	 * Gets the value of the userSettings property.
	 * 
	 * @return possible object is {@link TrmUserSettings }
	 * 
	 */
	public TrmUserSettings getUserSettings() {
		return userSettings;
	}

	/**
	 * Sets the value of the userSettings property.
	 * 
	 * @param value allowed object is {@link TrmUserSettings }
	 * 
	 */
	public void setUserSettings(TrmUserSettings value) {
		this.userSettings = value;
	}

	/**
	 * Gets the value of the clientTimeDiff property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getClientTimeDiff() {
		return clientTimeDiff;
	}

	/**
	 * Sets the value of the clientTimeDiff property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setClientTimeDiff(Long value) {
		this.clientTimeDiff = value;
	}

	/**
	 * Gets the value of the failText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFailText() {
		return failText;
	}

	/**
	 * Sets the value of the failText property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFailText(String value) {
		this.failText = value;
	}

	/**
	 * Gets the value of the processingTime property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getProcessingTime() {
		return processingTime;
	}

	/**
	 * Sets the value of the processingTime property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setProcessingTime(Long value) {
		this.processingTime = value;
	}

	/**
	 * Gets the value of the responseCode property.
	 * 
	 * @return possible object is {@link ResponseCode }
	 * 
	 */
	public ResponseCode getResponseCode() {
		return responseCode;
	}

	/**
	 * Sets the value of the responseCode property.
	 * 
	 * @param value allowed object is {@link ResponseCode }
	 * 
	 */
	public void setResponseCode(ResponseCode value) {
		this.responseCode = value;
	}

}
