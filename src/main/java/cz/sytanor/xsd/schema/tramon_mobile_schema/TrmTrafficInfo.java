package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLonArray;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * <p>
 * Java class for traffic_info element.
 * 
 * <source lang="java">
 * <element name="traffic_info">
 *   <complexType>
 *     <complexContent>
 *       <sequence>
 *         <element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="version" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="valid_from" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="valid_to" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="source" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="source_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="urgency" type="{}traffic_info_urgency" minOccurs="0"/>
 *         <element name="throughput" type="{}traffic_info_throughput" minOccurs="0"/>
 *         <element name="type" type="{}traffic_info_type" minOccurs="0"/>
 *         <element name="manual_text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="event_text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="rn_list" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"
 *         minOccurs="0"/>
 *         <element name="geometry" type="{}lat_lon_array" minOccurs="0"/>
 *         <element name="event_point" type="{}lat_lon" minOccurs="0"/>
 *         <element name="tail_point" type="{}lat_lon" minOccurs="0"/>
 *         <element name="meters" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         <element name="ord7_text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ord8_text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ord9_text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </complexContent>
 *   </complexType>
 * </element>
 * </source>
 * 
 * 
 */
public class TrmTrafficInfo implements Serializable, TramonSchemaObject {

	/**
	 * The serialization stream identifier is fixed. Changing it breaks deserialization of
	 * instances already written. Every field type here must also be Serializable, or writing fails
	 * with NotSerializableException.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The schema types this element as a string, but the field is held as a UUID. This class does
	 * no conversion between the two.
	 */
	protected UUID uuid;
	/**
	 * All scalar fields use wrapper types so an absent optional element can be stored as null. The
	 * getters return null unchanged, so unboxing without a check throws NullPointerException.
	 */
	protected Integer version;
	/**
	 * validFrom and validTo are independent nullable Longs. Nothing here checks that one precedes
	 * the other, or that both are set together.
	 */
	protected Long validFrom;
	protected Long validTo;
	protected String source;
	protected String sourceID;
	/**
	 * urgency, throughput and type are enum-typed and are null when the element is absent. The
	 * setters accept null.
	 */
	protected TrafficInfoUrgency urgency;
	protected TrafficInfoThroughput throughput;
	protected TrafficInfoType type;
	protected String manualText;
	protected String eventText;
	/**
	 * This is the only list-valued field and it has no setter. It stays null in a fresh or
	 * deserialized instance until getRnList creates it.
	 */
	protected List<String> rnList;
	/**
	 * The setters store geometry, eventPoint and tailPoint by reference and the getters return the
	 * same instance. A change made through either side is therefore visible to both.
	 */
	protected LatLonArray geometry;
	protected LatLon eventPoint;
	protected LatLon tailPoint;
	/**
	 * The schema declares meters as xs:integer, but the field is an Integer. Values outside the
	 * int range cannot be held here, and the same applies to version.
	 */
	protected Integer meters;
	protected String ord7Text;
	protected String ord8Text;
	protected String ord9Text;

	/**
	 * Gets the value of the uuid property.
	 * 
	 * @return possible object is {@link UUID }
	 * 
	 */
	public UUID getUuid() {
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 * 
	 * @param value allowed object is {@link UUID }
	 * 
	 */
	public void setUuid(UUID value) {
		this.uuid = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setVersion(Integer value) {
		this.version = value;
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

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSource(String value) {
		this.source = value;
	}

	/**
	 * Gets the value of the sourceID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceID() {
		return sourceID;
	}

	/**
	 * Sets the value of the sourceID property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSourceID(String value) {
		this.sourceID = value;
	}

	/**
	 * Gets the value of the urgency property.
	 * 
	 * @return possible object is {@link TrafficInfoUrgency }
	 * 
	 */
	public TrafficInfoUrgency getUrgency() {
		return urgency;
	}

	/**
	 * Sets the value of the urgency property.
	 * 
	 * @param value allowed object is {@link TrafficInfoUrgency }
	 * 
	 */
	public void setUrgency(TrafficInfoUrgency value) {
		this.urgency = value;
	}

	/**
	 * Gets the value of the throughput property.
	 * 
	 * @return possible object is {@link TrafficInfoThroughput }
	 * 
	 */
	public TrafficInfoThroughput getThroughput() {
		return throughput;
	}

	/**
	 * Sets the value of the throughput property.
	 * 
	 * @param value allowed object is {@link TrafficInfoThroughput }
	 * 
	 */
	public void setThroughput(TrafficInfoThroughput value) {
		this.throughput = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link TrafficInfoType }
	 * 
	 */
	public TrafficInfoType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value allowed object is {@link TrafficInfoType }
	 * 
	 */
	public void setType(TrafficInfoType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the manualText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManualText() {
		return manualText;
	}

	/**
	 * Sets the value of the manualText property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setManualText(String value) {
		this.manualText = value;
	}

	/**
	 * Gets the value of the eventText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEventText() {
		return eventText;
	}

	/**
	 * Sets the value of the eventText property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEventText(String value) {
		this.eventText = value;
	}

	/**
	 * Gets the value of the rnList property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
	 * modification you make to the returned list will be present inside the JAXB object. This is
	 * why there is not a <CODE>set</CODE> method for the rnList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <source lang="java">
	 * getRnList().add(newItem);
	 * </source>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getRnList() {
		// The list is created on first access, so this getter never returns null. Entries are
		// added through the returned list, not through a setter.
		if (rnList == null) {
			rnList = new ArrayList<String>();
		}
		return this.rnList;
	}

	/**
	 * Gets the value of the geometry property.
	 * 
	 * @return possible object is {@link LatLonArray }
	 * 
	 */
	public LatLonArray getGeometry() {
		return geometry;
	}

	/**
	 * Sets the value of the geometry property.
	 * 
	 * @param value allowed object is {@link LatLonArray }
	 * 
	 */
	public void setGeometry(LatLonArray value) {
		this.geometry = value;
	}

	/**
	 * Gets the value of the eventPoint property.
	 * 
	 * @return possible object is {@link LatLon }
	 * 
	 */
	public LatLon getEventPoint() {
		return eventPoint;
	}

	/**
	 * Sets the value of the eventPoint property.
	 * 
	 * @param value allowed object is {@link LatLon }
	 * 
	 */
	public void setEventPoint(LatLon value) {
		this.eventPoint = value;
	}

	/**
	 * Gets the value of the tailPoint property.
	 * 
	 * @return possible object is {@link LatLon }
	 * 
	 */
	public LatLon getTailPoint() {
		return tailPoint;
	}

	/**
	 * Sets the value of the tailPoint property.
	 * 
	 * @param value allowed object is {@link LatLon }
	 * 
	 */
	public void setTailPoint(LatLon value) {
		this.tailPoint = value;
	}

	/**
	 * Gets the value of the meters property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMeters() {
		return meters;
	}

	/**
	 * Sets the value of the meters property.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setMeters(Integer value) {
		this.meters = value;
	}

	/**
	 * Gets the value of the ord7Text property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrd7Text() {
		return ord7Text;
	}

	/**
	 * Sets the value of the ord7Text property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOrd7Text(String value) {
		this.ord7Text = value;
	}

	/**
	 * Gets the value of the ord8Text property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrd8Text() {
		return ord8Text;
	}

	/**
	 * Sets the value of the ord8Text property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOrd8Text(String value) {
		this.ord8Text = value;
	}

	/**
	 * Gets the value of the ord9Text property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrd9Text() {
		return ord9Text;
	}

	/**
	 * Sets the value of the ord9Text property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOrd9Text(String value) {
		this.ord9Text = value;
	}

}
