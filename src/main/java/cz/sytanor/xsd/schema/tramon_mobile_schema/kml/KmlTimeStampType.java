package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

/**
 * <p>Java class for TimeStampType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimeStampType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://earth.google.com/kml/2.1}TimePrimitiveType">
 *       &lt;sequence>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}when" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public class KmlTimeStampType
        extends KmlTimePrimitiveType
        implements Serializable {

    /**
     * The value is kept at -1 so serialized time stamps stay compatible.
     */
    private final static long serialVersionUID = -1;
    /**
     * The instant is held as raw text, and null means the when element is absent. No parsing or
     * format check is applied.
     */
    protected String when;

    public KmlTimeStampType() {
    }

    /**
     * Gets the value of the when property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWhen() {
        return this.when;
    }

    /**
     * Sets the value of the when property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWhen(String value) {
        // The value is stored verbatim, and null clears the instant.
        this.when = value;
    }

}
