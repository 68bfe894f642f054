/*
 * Bundles one transport with the data shown next to it: its current state, a map item, a message
 * list, an overlay list and a subject. Each property is a plain reference that is stored and
 * returned exactly as set, so any of them may be null. Unlike the list getters in this package, no
 * getter here creates a default. TrmTransportList holds a list of these.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.TramonSchemaObject;

import java.io.Serializable;

public class TrmTransportExt implements Serializable, TramonSchemaObject
{
	private static final long serialVersionUID = -1;

	protected TrmTransport transport;
	protected TrmTransportState currentState;
	/**
	 * kml is a TrmMapItem object, not a text field, and getKml and setKml pass it through
	 * unchanged.
	 */
	protected TrmMapItem kml;
	protected TrmMsgList msgList;
	protected TrmOverlayList overlayList;
	protected TrmSubject subject;

	public TrmSubject getSubject()
	{
		return subject;
	}

	public void setSubject(TrmSubject subject)
	{
		this.subject = subject;
	}

	public TrmTransport getTransport()
	{
		return transport;
	}

	public void setTransport(TrmTransport transport)
	{
		this.transport = transport;
	}

	public TrmTransportState getCurrentState()
	{
		return currentState;
	}

	public void setCurrentState(TrmTransportState currentState)
	{
		this.currentState = currentState;
	}

	public TrmMsgList getMsgList()
	{
		return msgList;
	}

	public void setMsgList(TrmMsgList msgList)
	{
		this.msgList = msgList;
	}

	public TrmOverlayList getOverlayList()
	{
		return overlayList;
	}

	public void setOverlayList(TrmOverlayList overlayList)
	{
		this.overlayList = overlayList;
	}

	public TrmMapItem getKml()
	{
		return kml;
	}

	public void setKml(TrmMapItem kml)
	{
		this.kml = kml;
	}
}
