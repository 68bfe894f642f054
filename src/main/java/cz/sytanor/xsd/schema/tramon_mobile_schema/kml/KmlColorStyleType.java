/*
 * Abstract base for KML styles that have a color, adding a raw color byte array and a color mode
 * to KmlObjectType.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public abstract class KmlColorStyleType
    extends KmlObjectType implements Serializable
{

	private static final long serialVersionUID = -1L;
	protected byte[] color;
    protected ColorModeEnum colorMode;
   
    public byte[] getColor() {
        return color;
    }
   
    /**
     * Stores the caller's array itself, with no copy made.
     */
    public void setColor(byte[] value) {
        this.color = (byte[]) value;
    }
   
    public ColorModeEnum getColorMode() {
        return colorMode;
    }
  
    public void setColorMode(ColorModeEnum value) {
        this.colorMode = value;
    }
}
