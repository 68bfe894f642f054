package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>Java class for AttachmentType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AttachmentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="USER_ATTACHMENT"/>
 *     &lt;enumeration value="GENERATED_ATTACHMENT"/>
 *     &lt;enumeration value="ADMIN_ATTACHMENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum AttachmentType {

    USER_ATTACHMENT,
    GENERATED_ATTACHMENT,
    ADMIN_ATTACHMENT;

    /**
     * Constant names equal the schema strings, so name() gives the exact XML value.
     */
    public String value() {
        return name();
    }

    /**
     * Unknown strings raise IllegalArgumentException; null raises NullPointerException.
     */
    public static AttachmentType fromValue(String v) {
        return valueOf(v);
    }

}
