package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>Java class for MsgSenderType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MsgSenderType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OPERATOR"/>
 *     &lt;enumeration value="DEVICE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum MsgSenderType {

    OPERATOR,
    DEVICE;

    /**
     * Renaming a constant would change the XML string written, because name() is used directly.
     */
    public String value() {
        return name();
    }

    /**
     * Unknown values throw IllegalArgumentException and null throws NullPointerException; nothing
     * falls back to a default.
     */
    public static MsgSenderType fromValue(String v) {
        return valueOf(v);
    }

}
