package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>Java class for GpsSourceType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="GpsSourceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GPS_MONITOR"/>
 *     &lt;enumeration value="TRAMON"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum GpsSourceType {

    GPS_MONITOR,
    TRAMON;

    /**
     * The constant name doubles as the schema value, so renaming a constant changes the XML.
     */
    public String value() {

        return name();
    }

    /**
     * Lookup is exact; any other spelling raises IllegalArgumentException, null raises
     * NullPointerException.
     */
    public static GpsSourceType fromValue(String v) {

        return valueOf(v);
    }

}
