package cz.sytanor.xsd.schema.tramon_mobile_schema;

/**
 * <p>Java class for DataActionType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DataActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ADD"/>
 *     &lt;enumeration value="UPDATE"/>
 *     &lt;enumeration value="DELETE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
public enum DataActionType {

    ADD,
    UPDATE,
    DELETE;

    /**
     * Returns the XML value, which is identical to the constant name.
     */
    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive; "add" fails with IllegalArgumentException.
     */
    public static DataActionType fromValue(String v) {
        return valueOf(v);
    }

}
