package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * State history for one transport, tied to it by transportUuid.
 */
public class TrmTransportStateList implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;
	protected List<TrmTransportState> states;
	protected UUID transportUuid;

	/**
	 * Gets the value of the states property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the states property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getStates().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrmTransportState }
	 */
	public List<TrmTransportState> getStates()
	{
		// Allocated on first call so states can be appended without a null check. The field stays
		// null until then.
		if (states == null)
		{
			states = new ArrayList<TrmTransportState>();
		}
		return this.states;
	}

	/**
	 * Gets the value of the transportUuid property.
	 *
	 * @return possible object is
	 * {@link UUID }
	 */
	public UUID getTransportUuid()
	{
		return transportUuid;
	}

	/**
	 * Sets the value of the transportUuid property.
	 *
	 * @param value allowed object is
	 *              {@link UUID }
	 */
	public void setTransportUuid(UUID value)
	{
		this.transportUuid = value;
	}
}
