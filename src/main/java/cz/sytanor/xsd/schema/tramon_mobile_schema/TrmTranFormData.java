package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for tran_form_data element.
 * 
 * <source lang="java">
 * <element name="tran_form_data">
 *   <complexType>
 *     <complexContent>
 *       <sequence>
 *         <element ref="{}subject_id" minOccurs="0"/>
 *         <element name="form_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="form_ver" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="form_data" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         <element name="form_data_class" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="login_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="time_updated" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="time_released" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="time_canceled" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="time_return_activated" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="valid_from" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="valid_to" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element ref="{}attachment" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </complexContent>
 *   </complexType>
 * </element>
 * </source>
 * 
 * 
 */
public class TrmTranFormData implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it breaks deserialization of
	 * instances already written.
	 */
	private static final long serialVersionUID = -1;

	protected TrmSubjectId subjectId;
	protected String formId;
	protected Integer formVer;
	/**
	 * This field holds raw bytes for the base64Binary element. The class itself does no encoding
	 * or decoding.
	 */
	protected byte[] formData;
	protected String formDataClass;
	protected String loginName;
	/**
	 * The schema marks time_updated through valid_to as required, but these fields are nullable
	 * Longs that start null. Nothing in this class fills them in or checks them.
	 */
	protected Long timeUpdated;
	protected Long timeReleased;
	protected Long timeCanceled;
	protected Long timeReturnActivated;
	protected Long validFrom;
	protected Long validTo;
	/**
	 * The attachment list has no setter. It stays null until getAttachments creates it, including
	 * in a deserialized instance that had none.
	 */
	protected List<TrmAttachment> attachments;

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
	 * Gets the value of the formData property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getFormData() {
		// The stored array itself is returned, not a copy. Writing to the result changes this
		// object's form data.
		return formData;
	}

	/**
	 * Sets the value of the formData property.
	 * 
	 * @param value allowed object is byte[]
	 */
	public void setFormData(byte[] value) {
		// The caller's array is kept without copying. Later writes to that array show through this
		// object.
		this.formData = (byte[]) value;
	}

	/**
	 * Gets the value of the attachments property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
	 * modification you make to the returned list will be present inside the JAXB object. This is
	 * why there is not a <CODE>set</CODE> method for the attachments property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <source lang="java">
	 * getAttachments().add(newItem);
	 * </source>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TrmAttachment }
	 * 
	 * 
	 */
	public List<TrmAttachment> getAttachments() {
		// The list is created on first access, so this getter never returns null even when the
		// field is null.
		if (attachments == null) {
			attachments = new ArrayList<TrmAttachment>();
		}
		return this.attachments;
	}

	/**
	 * Gets the value of the formDataClass property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormDataClass() {
		return formDataClass;
	}

	/**
	 * Sets the value of the formDataClass property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFormDataClass(String value) {
		this.formDataClass = value;
	}

	/**
	 * Gets the value of the formId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormId() {
		return formId;
	}

	/**
	 * Sets the value of the formId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setFormId(String value) {
		this.formId = value;
	}

	/**
	 * Gets the value of the formVer property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getFormVer() {
		return formVer;
	}

	/**
	 * Sets the value of the formVer property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setFormVer(Integer value) {
		this.formVer = value;
	}

	/**
	 * Gets the value of the loginName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoginName() {
		return loginName;
	}

	/**
	 * Sets the value of the loginName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLoginName(String value) {
		this.loginName = value;
	}

	/**
	 * Gets the value of the timeCanceled property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTimeCanceled() {
		return timeCanceled;
	}

	/**
	 * Sets the value of the timeCanceled property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setTimeCanceled(Long value) {
		this.timeCanceled = value;
	}

	/**
	 * Gets the value of the timeReleased property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTimeReleased() {
		return timeReleased;
	}

	/**
	 * Sets the value of the timeReleased property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setTimeReleased(Long value) {
		this.timeReleased = value;
	}

	/**
	 * Gets the value of the timeReturnActivated property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTimeReturnActivated() {
		return timeReturnActivated;
	}

	/**
	 * Sets the value of the timeReturnActivated property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setTimeReturnActivated(Long value) {
		this.timeReturnActivated = value;
	}

	/**
	 * Gets the value of the timeUpdated property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTimeUpdated() {
		return timeUpdated;
	}

	/**
	 * Sets the value of the timeUpdated property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setTimeUpdated(Long value) {
		this.timeUpdated = value;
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
