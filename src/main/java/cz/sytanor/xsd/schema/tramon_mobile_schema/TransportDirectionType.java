package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>
 * Java class for Transport direction type enumeration.
 * 
 */
public enum TransportDirectionType {

	/**
	 * value() returns the name unchanged, so these spellings are the wire values.
	 */
	NONE, TRANSPORT, RETURN;

	public String value() {
		return name();
	}

	public static TransportDirectionType fromValue(String v) {
		return valueOf(v);
	}

}
