package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>
 * Java class for Traffic Info - Urgency enumeration.
 * 
 */
public enum TrafficInfoUrgency {

	NORMAL, URGENT, XURGENT;

	public String value() {
		return name();
	}

	/**
	 * valueOf needs an exact, case-sensitive name, and it throws on unknown text or null.
	 */
	public static TrafficInfoUrgency fromValue(String v) {
		return valueOf(v);
	}

}
