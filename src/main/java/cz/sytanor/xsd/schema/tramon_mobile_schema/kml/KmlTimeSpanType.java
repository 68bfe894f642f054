package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

/**
 * <p>Java class for TimeSpanType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimeSpanType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://earth.google.com/kml/2.1}TimePrimitiveType">
 *       &lt;sequence>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}begin" minOccurs="0"/>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}end" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public class KmlTimeSpanType
        extends KmlTimePrimitiveType
        implements Serializable {

    /**
     * The value is kept at -1 to match the rest of the package's serialized forms.
     */
    private final static long serialVersionUID = -1;
    /**
     * Both bounds are optional plain strings, and null means absent. They are stored unparsed, so
     * their format is never checked here.
     */
    protected String begin;
    protected String end;

    public KmlTimeSpanType() {
    }

    /**
     * Gets the value of the begin property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBegin() {
        // The string is returned exactly as it was set, with no parsing or normalising.
        return this.begin;
    }

    /**
     * Sets the value of the begin property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBegin(String value) {
        // No ordering against end is enforced. Begin may be set later than end, or without any
        // end.
        this.begin = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEnd() {
        return this.end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEnd(String value) {
        // No ordering against begin is enforced. End may be set with begin left null.
        this.end = value;
    }

}
