package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

/**
 * <p>Java class for StyleType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="StyleType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://earth.google.com/kml/2.1}StyleSelectorType">
 *       &lt;sequence>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}IconStyle" minOccurs="0"/>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}LabelStyle" minOccurs="0"/>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}LineStyle" minOccurs="0"/>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}PolyStyle" minOccurs="0"/>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}BalloonStyle" minOccurs="0"/>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}ListStyle" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public class KmlStyleType
        extends KmlStyleSelectorType
        implements Serializable {

    /**
     * The value must stay -1 so earlier serialized styles still deserialize.
     */
    private final static long serialVersionUID = -1;
    /**
     * Each of the six sub-styles is optional. Null means the element is absent, and a new instance
     * starts with all six null.
     */
    protected KmlIconStyleType iconStyle;
    protected KmlLabelStyleType labelStyle;
    protected KmlLineStyleType lineStyle;
    protected KmlPolyStyleType polyStyle;
    protected KmlBalloonStyleType balloonStyle;
    protected KmlListStyleType listStyle;

    public KmlStyleType() {
    }

    /**
     * Gets the value of the iconStyle property.
     *
     * @return possible object is
     * {@link KmlIconStyleType }
     */
    public KmlIconStyleType getIconStyle() {
        // The stored reference is returned as it is. Changing the returned object changes this
        // style's icon style directly.
        return this.iconStyle;
    }

    /**
     * Sets the value of the iconStyle property.
     *
     * @param value allowed object is
     *              {@link KmlIconStyleType }
     */
    public void setIconStyle(KmlIconStyleType value) {
        // The value is stored without a copy or check. Passing null removes the icon style. The
        // same holds for every setter below.
        this.iconStyle = value;
    }

    /**
     * Gets the value of the labelStyle property.
     *
     * @return possible object is
     * {@link KmlLabelStyleType }
     */
    public KmlLabelStyleType getLabelStyle() {
        // As with the icon style, null means no LabelStyle is present.
        return this.labelStyle;
    }

    /**
     * Sets the value of the labelStyle property.
     *
     * @param value allowed object is
     *              {@link KmlLabelStyleType }
     */
    public void setLabelStyle(KmlLabelStyleType value) {
        this.labelStyle = value;
    }

    /**
     * Gets the value of the lineStyle property.
     *
     * @return possible object is
     * {@link KmlLineStyleType }
     */
    public KmlLineStyleType getLineStyle() {
        // As with the icon style, null means no LineStyle is present.
        return this.lineStyle;
    }

    /**
     * Sets the value of the lineStyle property.
     *
     * @param value allowed object is
     *              {@link KmlLineStyleType }
     */
    public void setLineStyle(KmlLineStyleType value) {
        this.lineStyle = value;
    }

    /**
     * Gets the value of the polyStyle property.
     *
     * @return possible object is
     * {@link KmlPolyStyleType }
     */
    public KmlPolyStyleType getPolyStyle() {
        // As with the icon style, null means no PolyStyle is present.
        return this.polyStyle;
    }

    /**
     * Sets the value of the polyStyle property.
     *
     * @param value allowed object is
     *              {@link KmlPolyStyleType }
     */
    public void setPolyStyle(KmlPolyStyleType value) {
        this.polyStyle = value;
    }

    /**
     * Gets the value of the balloonStyle property.
     *
     * @return possible object is
     * {@link KmlBalloonStyleType }
     */
    public KmlBalloonStyleType getBalloonStyle() {
        // As with the icon style, null means no BalloonStyle is present.
        return this.balloonStyle;
    }

    /**
     * Sets the value of the balloonStyle property.
     *
     * @param value allowed object is
     *              {@link KmlBalloonStyleType }
     */
    public void setBalloonStyle(KmlBalloonStyleType value) {
        this.balloonStyle = value;
    }

    /**
     * Gets the value of the listStyle property.
     *
     * @return possible object is
     * {@link KmlListStyleType }
     */
    public KmlListStyleType getListStyle() {
        // As with the icon style, null means no ListStyle is present.
        return this.listStyle;
    }

    /**
     * Sets the value of the listStyle property.
     *
     * @param value allowed object is
     *              {@link KmlListStyleType }
     */
    public void setListStyle(KmlListStyleType value) {
        this.listStyle = value;
    }

}
