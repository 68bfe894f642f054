package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper around a list of extended transports.
 */
public class TrmTransportList implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;
	protected List<TrmTransportExt> transportList;

	/**
	 * Gets the value of the transportList property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the transportList property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTransportList().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrmTransportExt }
	 */
	public List<TrmTransportExt> getTransportList()
	{
		// Allocated on first access, so this getter never returns null and items are added through
		// it.
		if (transportList == null)
		{
			transportList = new ArrayList<TrmTransportExt>();
		}
		return this.transportList;
	}

}
