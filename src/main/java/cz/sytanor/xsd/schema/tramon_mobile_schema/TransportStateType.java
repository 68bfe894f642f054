package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>
 * Java class for Transport state type enumeration.
 * 
 */
public enum TransportStateType {

	NONE, RUNNING, PAUSED, FINISHED;

	public String value() {
		return name();
	}

	/**
	 * Text that does not exactly match a constant name, including text in a different case, throws
	 * instead of returning NONE.
	 */
	public static TransportStateType fromValue(String v) {
		return valueOf(v);
	}

}
