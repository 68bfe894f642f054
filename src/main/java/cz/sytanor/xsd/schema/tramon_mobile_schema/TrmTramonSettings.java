package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

/**
 * <p>
 * Java class for tramon_settings element.
 * 
 * <source lang="java">
 * <element name="tramon_settings">
 *   <complexType>
 *     <complexContent>
 *       <sequence>
 *         <element name="gps_check_interval" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="route_check_interval" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="sms_gateway" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </complexContent>
 *   </complexType>
 * </element>
 * </source>
 * 
 * 
 */
public class TrmTramonSettings implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it breaks deserialization of
	 * instances already written.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * Both intervals are nullable Longs that are null when the element is absent. This class fixes
	 * no unit and checks no range.
	 */
	protected Long gpsCheckInterval;
	protected Long routeCheckInterval;
	/**
	 * The string is stored as given. No format is checked here.
	 */
	protected String smsGateway;

	/**
	 * Gets the value of the gpsCheckInterval property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getGpsCheckInterval() {
		return gpsCheckInterval;
	}

	/**
	 * Sets the value of the gpsCheckInterval property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setGpsCheckInterval(Long value) {
		this.gpsCheckInterval = value;
	}

	/**
	 * Gets the value of the routeCheckInterval property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getRouteCheckInterval() {
		return routeCheckInterval;
	}

	/**
	 * Sets the value of the routeCheckInterval property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setRouteCheckInterval(Long value) {
		this.routeCheckInterval = value;
	}

	/**
	 * Gets the value of the smsGateway property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSmsGateway() {
		return smsGateway;
	}

	/**
	 * Sets the value of the smsGateway property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSmsGateway(String value) {
		this.smsGateway = value;
	}

}
