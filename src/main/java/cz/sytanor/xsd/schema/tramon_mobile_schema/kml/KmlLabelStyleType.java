/*
 * KML label style bean that adds only a scale to the colored style base.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlLabelStyleType
    extends KmlColorStyleType implements Serializable
{

	private static final long serialVersionUID = -1L;
	protected Float scale;
   
    public Float getScale() {
        return scale;
    }
  
    /**
     * Null means no scale has been set.
     */
    public void setScale(Float value) {
        this.scale = value;
    }
}
