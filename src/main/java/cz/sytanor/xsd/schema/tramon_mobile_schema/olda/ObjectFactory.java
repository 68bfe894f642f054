/*
 * Builds instances of the olda schema classes and wraps them as named XML root elements, following
 * the JAXB object-factory pattern. Each no-argument create method returns a fresh empty bean,
 * nested types included. Each create method that takes a value pairs that value with one of the
 * fixed element names below. The element names are built once as static constants, so every
 * wrapper for the same element reuses one QName. The factory has no instance fields, so one
 * instance can serve any number of calls.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.olda;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ObjectFactory {

	/**
	 * Each QName pairs the same namespace URI with a local element name. A change to either one
	 * changes the element name that every wrapper built from it carries in the XML.
	 */
	private final static QName _Message_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "Message");
	private final static QName _Diversion_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "Diversion");
	private final static QName _REST_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "REST");
	private final static QName _Monitored_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "Monitored");
	private final static QName _RESTResponse_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "RESTResponse");
	private final static QName _OverlayLink_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "OverlayLink");
	private final static QName _MonitoredOverlays_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "MonitoredOverlays");
	private final static QName _Overlay_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema/olda", "Overlay");

	public ObjectFactory() {
	}

	/**
	 * Nested types get their own factory methods, named by joining the outer and inner class
	 * names. For example, OldaDiversion.SelectedPoint becomes createOldaDiversionSelectedPoint.
	 */
	public OldaDiversion.SelectedPoint createOldaDiversionSelectedPoint() {
		return new OldaDiversion.SelectedPoint();
	}

	public OldaDiversion createOldaDiversion() {
		return new OldaDiversion();
	}

	public OldaMonitored.Driver createOldaMonitoredDriver() {
		return new OldaMonitored.Driver();
	}

	public OldaMonitored.Monitoring createOldaMonitoredMonitoring() {
		return new OldaMonitored.Monitoring();
	}

	public OldaRESTResponse.MessagesResponse createOldaRESTResponseMessagesResponse() {
		return new OldaRESTResponse.MessagesResponse();
	}

	public OldaMonitored.Validity createOldaMonitoredValidity() {
		return new OldaMonitored.Validity();
	}

	public OldaMessage createOldaMessage() {
		return new OldaMessage();
	}

	public OldaREST.MonitoredOverlaysParams createOldaRESTMonitoredOverlaysParams() {
		return new OldaREST.MonitoredOverlaysParams();
	}

	public OldaREST.MessagesParams createOldaRESTMessagesParams() {
		return new OldaREST.MessagesParams();
	}

	public OldaREST.UpdateMonitoredParams createOldaRESTUpdateMonitoredParams() {
		return new OldaREST.UpdateMonitoredParams();
	}

	/**
	 * This type sits three levels deep, Tramon inside Monitoring inside OldaMonitored, so the
	 * method name joins all three class names.
	 */
	public OldaMonitored.Monitoring.Tramon createOldaMonitoredMonitoringTramon() {
		return new OldaMonitored.Monitoring.Tramon();
	}

	public OldaMonitored.Vehicle createOldaMonitoredVehicle() {
		return new OldaMonitored.Vehicle();
	}

	public OldaMonitored.Place.Restriction createOldaMonitoredPlaceRestriction() {
		return new OldaMonitored.Place.Restriction();
	}

	public OldaREST.AcknowledgeMessagesParams.MessageList createOldaRESTAcknowledgeMessagesParamsMessageList() {
		return new OldaREST.AcknowledgeMessagesParams.MessageList();
	}

	public OldaMonitored.Monitoring.GpsMonitor createOldaMonitoredMonitoringGpsMonitor() {
		return new OldaMonitored.Monitoring.GpsMonitor();
	}

	public OldaOverlayLink createOldaOverlayLink() {
		return new OldaOverlayLink();
	}

	public OldaREST.AddGpsParams createOldaRESTAddGpsParams() {
		return new OldaREST.AddGpsParams();
	}

	public OldaOverlay createOldaOverlay() {
		return new OldaOverlay();
	}

	public OldaREST.AcknowledgeMessagesParams createOldaRESTAcknowledgeMessagesParams() {
		return new OldaREST.AcknowledgeMessagesParams();
	}

	public OldaMonitored.Organisation createOldaMonitoredOrganisation() {
		return new OldaMonitored.Organisation();
	}

	public OldaMonitored.Form createOldaMonitoredForm() {
		return new OldaMonitored.Form();
	}

	public OldaREST.AddGpsParams.Gps createOldaRESTAddGpsParamsGps() {
		return new OldaREST.AddGpsParams.Gps();
	}

	public OldaRESTResponse createOldaRESTResponse() {
		return new OldaRESTResponse();
	}

	public OldaREST createOldaREST() {
		return new OldaREST();
	}

	public OldaRESTResponse.MonitoredOverlaysResponse createOldaRESTResponseMonitoredOverlaysResponse() {
		return new OldaRESTResponse.MonitoredOverlaysResponse();
	}

	public OldaMonitored.ResponsiblePerson createOldaMonitoredResponsiblePerson() {
		return new OldaMonitored.ResponsiblePerson();
	}

	public OldaMonitored.Place createOldaMonitoredPlace() {
		return new OldaMonitored.Place();
	}

	public OldaMonitoredOverlays createOldaMonitoredOverlays() {
		return new OldaMonitoredOverlays();
	}

	public OldaMonitored createOldaMonitored() {
		return new OldaMonitored();
	}

	/**
	 * Wraps value as a Message element. The null third argument is the JAXB scope, and null marks
	 * the element as declared at top level rather than local to another type. The wrapper supplies
	 * the element name, which the bean itself does not carry.
	 */
	public JAXBElement<OldaMessage> createMessage(OldaMessage value) {
		return new JAXBElement<OldaMessage>(_Message_QNAME, OldaMessage.class, null, value);
	}

	public JAXBElement<OldaDiversion> createDiversion(OldaDiversion value) {
		return new JAXBElement<OldaDiversion>(_Diversion_QNAME, OldaDiversion.class, null, value);
	}

	public JAXBElement<OldaREST> createREST(OldaREST value) {
		return new JAXBElement<OldaREST>(_REST_QNAME, OldaREST.class, null, value);
	}

	public JAXBElement<OldaMonitored> createMonitored(OldaMonitored value) {
		return new JAXBElement<OldaMonitored>(_Monitored_QNAME, OldaMonitored.class, null, value);
	}

	public JAXBElement<OldaRESTResponse> createRESTResponse(OldaRESTResponse value) {
		return new JAXBElement<OldaRESTResponse>(_RESTResponse_QNAME, OldaRESTResponse.class, null, value);
	}

	public JAXBElement<OldaOverlayLink> createOverlayLink(OldaOverlayLink value) {
		return new JAXBElement<OldaOverlayLink>(_OverlayLink_QNAME, OldaOverlayLink.class, null, value);
	}

	/**
	 * Wraps a whole overlay list for one monitored object. OldaOverlayLink and OldaOverlay also
	 * have wrappers of their own, so each of them can be written as a root element on its own.
	 */
	public JAXBElement<OldaMonitoredOverlays> createMonitoredOverlays(OldaMonitoredOverlays value) {
		return new JAXBElement<OldaMonitoredOverlays>(_MonitoredOverlays_QNAME, OldaMonitoredOverlays.class, null, value);
	}

	public JAXBElement<OldaOverlay> createOverlay(OldaOverlay value) {
		return new JAXBElement<OldaOverlay>(_Overlay_QNAME, OldaOverlay.class, null, value);
	}

}
