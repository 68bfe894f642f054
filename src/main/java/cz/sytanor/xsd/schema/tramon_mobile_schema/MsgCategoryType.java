package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>Java class for MsgCategoryType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MsgCategoryType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INFO"/>
 *     &lt;enumeration value="WARNING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum MsgCategoryType {

    INFO,
    WARNING;

    /**
     * The schema value equals the constant name, so name() is returned as is.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive lookup; "info" or null fail with an exception instead of returning null.
     */
    public static MsgCategoryType fromValue(String v) {
        return valueOf(v);
    }

}
