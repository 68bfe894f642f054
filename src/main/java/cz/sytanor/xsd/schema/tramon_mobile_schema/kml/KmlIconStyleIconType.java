/*
 * KML icon bean that holds only the icon reference href, which is null until set.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;

public class KmlIconStyleIconType
    extends KmlObjectType implements Serializable
{

	private static final long serialVersionUID = -1L;
	protected String href;
   
    public String getHref() {
        return href;
    }

    public void setHref(String value) {
        this.href = value;
    }
}
