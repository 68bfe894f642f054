package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>
 * Java class for Response Code enumeration.
 * 
 */
public enum ResponseCode {

	/**
	 * The XML text is exactly the constant name, so renaming a constant changes what is written
	 * and accepted.
	 */
	OK, FAILED, NO_COMPANY_REF;

	public String value() {
		return name();
	}

	public static ResponseCode fromValue(String v) {
		return valueOf(v);
	}

}
