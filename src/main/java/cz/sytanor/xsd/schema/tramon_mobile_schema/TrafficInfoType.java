package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>
 * Java class for Traffic Info - Type enumeration.
 * 
 */
public enum TrafficInfoType {

	/**
	 * Each constant's name is its XML value, so renaming one breaks existing documents that use
	 * the old name.
	 */
	ACCIDENT, ACTIVITY, CLOSURE, EXTRA_LOAD, METEO, DENSITY;

	public String value() {
		return name();
	}

	public static TrafficInfoType fromValue(String v) {
		return valueOf(v);
	}

}
