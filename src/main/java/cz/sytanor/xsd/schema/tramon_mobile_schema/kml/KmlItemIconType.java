/*
 * KML item icon bean with an href and a list of icon states. Each list entry is a JAXBElement that
 * wraps a whole list of ItemIconStateEnum values.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class KmlItemIconType extends KmlObjectType implements Serializable {

	private static final long serialVersionUID = -1L;
	
	protected List<JAXBElement<List<ItemIconStateEnum>>> state;
	protected String href;
	
	
    /**
     * Built on the first call and returned live. There is no setter, so callers add to this list
     * rather than replace it.
     */
    public List<JAXBElement<List<ItemIconStateEnum>>> getState() {
        if (state == null) {
            state = new ArrayList<JAXBElement<List<ItemIconStateEnum>>>();
        }
        return this.state;
    }
    
    public String getHref(){
    	return href;
    }
    
    public void setHref(String value){
    	this.href = value;
    }
}
