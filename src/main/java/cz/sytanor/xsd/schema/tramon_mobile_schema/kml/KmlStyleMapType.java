package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for StyleMapType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="StyleMapType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://earth.google.com/kml/2.1}StyleSelectorType">
 *       &lt;sequence>
 *         &lt;element ref="{http://earth.google.com/kml/2.1}Pair" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public class KmlStyleMapType
        extends KmlStyleSelectorType
        implements Serializable {

    /**
     * Every class in this package uses -1 as serialVersionUID. Changing it here stops previously
     * serialized style maps from deserializing.
     */
    private final static long serialVersionUID = -1;
    /**
     * Starts null and is only created by getPair. A freshly built or deserialized map with no
     * pairs may hold null in this field.
     */
    protected List<KmlStyleMapPairType> pair;

    public KmlStyleMapType() {
    }

    /**
     * Gets the value of the pair property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPair().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link KmlStyleMapPairType }
     */
    public List<KmlStyleMapPairType> getPair() {
        // Lazy creation means the getter never returns null. Callers add pairs through the
        // returned live list, because there is no setter. An empty list is kept as it is.
        if (this.pair == null) {
            this.pair = new ArrayList<KmlStyleMapPairType>();
        }
        return this.pair;
    }

}
