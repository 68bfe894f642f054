package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

/**
 * <p>Java class for StyleSelectorType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="StyleSelectorType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://earth.google.com/kml/2.1}ObjectType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public abstract class KmlStyleSelectorType
        extends KmlObjectType
        implements Serializable {

    /**
     * This class is abstract and adds no fields to KmlObjectType. Only subclasses such as
     * KmlStyleType and KmlStyleMapType can be created; this type only gives style selectors a
     * common supertype.
     */
    private final static long serialVersionUID = -1;


}
