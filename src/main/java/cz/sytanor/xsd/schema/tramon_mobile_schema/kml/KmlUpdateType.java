package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for UpdateType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="UpdateType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;group ref="{http://earth.google.com/kml/2.1}targetGroup" minOccurs="0"/>
 *         &lt;group ref="{http://earth.google.com/kml/2.1}createObjectGroup" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */


public class KmlUpdateType
        implements Serializable, TramonSchemaObject {

    /**
     * The value is kept at -1, like every other class in the package.
     */
    private final static long serialVersionUID = -1;
    /**
     * Null means no target reference is set. The string is stored as given and never resolved or
     * checked here.
     */
    protected String targetHref;
    /**
     * The list is typed as TramonSchemaObject, so the compiler accepts any schema object. Only
     * Change, Create and Delete entries match the documented content. The list stays null until
     * first requested.
     */
    protected List<TramonSchemaObject> createOrDeleteOrChange;

    public KmlUpdateType() {
    }

    /**
     * Gets the value of the targetHref property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTargetHref() {
        // The stored string, or null, is returned unchanged.
        return this.targetHref;
    }

    /**
     * Sets the value of the targetHref property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTargetHref(String value) {
        this.targetHref = value;
    }

    /**
     * Gets the value of the createOrDeleteOrChange property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCreateOrDeleteOrChange().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link KmlChangeType }
     * {@link KmlCreateType }
     * {@link KmlDeleteType }
     */
    public List<TramonSchemaObject> getCreateOrDeleteOrChange() {
        // Lazy creation means the getter never returns null. Callers add operations through the
        // returned live list, and insertion order is kept.
        if (this.createOrDeleteOrChange == null) {
            this.createOrDeleteOrChange = new ArrayList<TramonSchemaObject>();
        }
        return this.createOrDeleteOrChange;
    }

}
