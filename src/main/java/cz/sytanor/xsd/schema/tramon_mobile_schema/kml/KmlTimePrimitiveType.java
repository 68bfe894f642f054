package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

/**
 * <p>Java class for TimePrimitiveType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TimePrimitiveType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://earth.google.com/kml/2.1}ObjectType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public abstract class KmlTimePrimitiveType
        extends KmlObjectType
        implements Serializable {

    /**
     * This class is abstract with no fields of its own. Instances are always KmlTimeSpanType,
     * KmlTimeStampType or another subclass. It serves as the common type for time values.
     */
    private final static long serialVersionUID = -1;

}
