package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>
 * Java class for Traffic Info - Throughput enumeration.
 * 
 */
public enum TrafficInfoThroughput {

	FREE, LIMITED, BLOCKED;

	public String value() {
		return name();
	}

	/**
	 * The match is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static TrafficInfoThroughput fromValue(String v) {
		return valueOf(v);
	}

}
