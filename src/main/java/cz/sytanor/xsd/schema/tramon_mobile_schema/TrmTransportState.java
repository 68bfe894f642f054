package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

/**
 * A single state snapshot: direction, position with its time, and state with its time. The two
 * times are kept apart, so gps and state may date from different moments.
 */
public class TrmTransportState implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;
	protected TransportDirectionType direction;
	protected LatLon gps;
	protected Long gpsTime;
	protected TransportStateType state;
	protected Long stateTime;

	/**
	 * Gets the value of the direction property.
	 *
	 * @return possible object is
	 * {@link TransportDirectionType }
	 */
	public TransportDirectionType getDirection()
	{
		// A null direction is reported as NONE. Callers never get null but cannot tell unset from
		// an explicit NONE.
		return direction == null ? TransportDirectionType.NONE : direction;
	}

	/**
	 * Sets the value of the direction property.
	 *
	 * @param value allowed object is
	 *              {@link TransportDirectionType }
	 */
	public void setDirection(TransportDirectionType value)
	{
		this.direction = value;
	}

	/**
	 * Gets the value of the gps property.
	 *
	 * @return possible object is
	 * {@link LatLon }
	 */
	public LatLon getGps()
	{
		return gps;
	}

	/**
	 * Sets the value of the gps property.
	 *
	 * @param value allowed object is
	 *              {@link LatLon }
	 */
	public void setGps(LatLon value)
	{
		this.gps = value;
	}

	/**
	 * Gets the value of the gpsTime property.
	 *
	 * @return possible object is
	 * {@link Long }
	 */
	public Long getGpsTime()
	{
		return gpsTime;
	}

	/**
	 * Sets the value of the gpsTime property.
	 *
	 * @param value allowed object is
	 *              {@link Long }
	 */
	public void setGpsTime(Long value)
	{
		this.gpsTime = value;
	}

	/**
	 * Gets the value of the state property.
	 *
	 * @return possible object is
	 * {@link TransportStateType }
	 */
	public TransportStateType getState()
	{
		// As with direction, a null state is reported as NONE rather than null.
		return state == null ? TransportStateType.NONE : state;
	}

	/**
	 * Sets the value of the state property.
	 *
	 * @param value allowed object is
	 *              {@link TransportStateType }
	 */
	public void setState(TransportStateType value)
	{
		this.state = value;
	}


	/**
	 * Gets the value of the stateTime property.
	 *
	 * @return possible object is
	 * {@link Long }
	 */
	public Long getStateTime()
	{
		return stateTime;
	}

	/**
	 * Sets the value of the stateTime property.
	 *
	 * @param value allowed object is
	 *              {@link Long }
	 */
	public void setStateTime(Long value)
	{
		this.stateTime = value;
	}
}
