/*
 * Bean for a KML balloon style that adds background, frame and text colors as raw byte arrays,
 * plus the balloon text, to KmlObjectType's properties.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlBalloonStyleType extends KmlObjectType implements
		Serializable {

	private static final long serialVersionUID = -1L;
	protected byte[] bgColor;
    protected byte[] color;
    protected String text;
    protected byte[] textColor;
   
    public byte[] getColor() {
        return color;
    }
   
    /**
     * The array is stored as given, not copied, so later changes by the caller show through. The
     * cast changes nothing.
     */
    public void setColor(byte[] value) {
        this.color = (byte[]) value;
    }
   
    public byte[] getBgColor() {
        return bgColor;
    }
   
    public void setBgColor(byte[] value) {
        this.bgColor = (byte[]) value;
    }

    public byte[] getTextColor() {
        return textColor;
    }

    public void setTextColor(byte[] value) {
        this.textColor = (byte[]) value;
    }
    
    public String getText() {
        return text;
    }
   
    public void setText(String value) {
        this.text = value;
    }
}
