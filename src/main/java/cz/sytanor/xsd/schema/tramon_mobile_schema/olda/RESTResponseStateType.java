/*
 * Three states whose string form is the constant name; fromValue throws on unmatched text.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

public enum RESTResponseStateType {

    OK,
    FAILED,
    UNKNOWN;

    public String value() {
        return name();
    }

    public static RESTResponseStateType fromValue(String v) {
        return valueOf(v);
    }
}
