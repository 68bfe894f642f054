package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>Java class for ExportStateType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ExportStateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OK"/>
 *     &lt;enumeration value="FAILED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum ExportStateType {

    OK,
    FAILED;

    /**
     * The XML value is the constant name itself, "OK" or "FAILED".
     */
    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for strings outside the schema, NullPointerException for
     * null.
     */
    public static ExportStateType fromValue(String v) {
        return valueOf(v);
    }

}
