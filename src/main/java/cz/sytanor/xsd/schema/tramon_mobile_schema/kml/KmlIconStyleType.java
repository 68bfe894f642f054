/*
 * KML icon style bean that adds a scale, heading, hot spot and icon to the colored style base. The
 * wrapper types let each of them be null when absent.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlIconStyleType
    extends KmlColorStyleType implements Serializable
{

	private static final long serialVersionUID = -1L;
	protected Float heading;
    protected KmlVec2Type hotSpot;
    protected KmlIconStyleIconType icon;
    protected Float scale;
    
    public Float getScale() {
        return scale;
    }
  
    public void setScale(Float value) {
        this.scale = value;
    }
   
    public Float getHeading() {
        return heading;
    }
   
    public void setHeading(Float value) {
        this.heading = value;
    }
   
    public KmlIconStyleIconType getIcon() {
        return icon;
    }
  
    public void setIcon(KmlIconStyleIconType value) {
        this.icon = value;
    }
   
    public KmlVec2Type getHotSpot() {
        return hotSpot;
    }
   
    /**
     * The hot spot is kept by reference, so later changes to the passed object show through.
     */
    public void setHotSpot(KmlVec2Type value) {
        this.hotSpot = value;
    }
}
