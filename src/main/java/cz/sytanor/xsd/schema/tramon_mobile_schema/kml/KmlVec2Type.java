package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

/**
 * <p>Java class for vec2Type complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="vec2Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}double" default="1" />
 *       &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}double" default="1" />
 *       &lt;attribute name="xunits" type="{http://earth.google.com/kml/2.1}unitsEnum" default="fraction" />
 *       &lt;attribute name="yunits" type="{http://earth.google.com/kml/2.1}unitsEnum" default="fraction" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public class KmlVec2Type  implements Serializable, TramonSchemaObject {

    /**
     * The value is kept at -1 to match the package's serialized forms.
     */
    private final static long serialVersionUID = -1;
    /**
     * The wrapper types allow null, which means unset. The getters then substitute the schema
     * defaults: 1 for x and y, and fraction for the units.
     */
    protected Double x;
    protected UnitsEnum xunits;
    protected Double y;
    protected UnitsEnum yunits;

    public KmlVec2Type() {
    }

    /**
     * Gets the value of the x property.
     */
    public double getX() {
        // An unset x reads as 1.0. For example, new KmlVec2Type().getX() gives 1.0, and after
        // setX(0.5) it gives 0.5. An explicit 1.0 cannot be told apart from unset through this
        // getter.
        if (x == null) {
            return  1.0;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     */
    public void setX(Double value) {
        // Passing null restores the default reading of 1.0.
        this.x = value;
    }

    /**
     * Gets the value of the xunits property.
     *
     * @return possible object is
     * {@link UnitsEnum }
     */
    public UnitsEnum getXunits() {
        // An unset xunits reads as FRACTION, so the getter never returns null.
        if (xunits == null) {
            return UnitsEnum.FRACTION;
        } else {
            return xunits;
        }
    }

    /**
     * Sets the value of the xunits property.
     *
     * @param value allowed object is
     *              {@link UnitsEnum }
     */
    public void setXunits(UnitsEnum value) {
        this.xunits = value;
    }

    /**
     * Gets the value of the y property.
     */
    public double getY() {
        // The same rule as x applies: an unset y reads as 1.0, and the Double is unboxed to a
        // primitive.
        if (y ==  null) {
            return  1.0;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     */
    public void setY(Double value) {
        this.y = value;
    }

    /**
     * Gets the value of the yunits property.
     *
     * @return possible object is
     * {@link UnitsEnum }
     */
    public UnitsEnum getYunits() {
        // An unset yunits reads as FRACTION, so the getter never returns null.
        if (yunits == null) {
            return UnitsEnum.FRACTION;
        } else {
            return yunits;
        }
    }

    /**
     * Sets the value of the yunits property.
     *
     * @param value allowed object is
     *              {@link UnitsEnum }
     */
    public void setYunits(UnitsEnum value) {
        this.yunits = value;
    }

}
