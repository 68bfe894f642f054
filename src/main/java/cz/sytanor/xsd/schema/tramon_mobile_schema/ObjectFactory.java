package cz.sytanor.xsd.schema.tramon_mobile_schema;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cz.sytanor.xsd.schema.tramon_mobile_schema
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
public class ObjectFactory {

	/**
	 * Every element name below uses one shared namespace URI. An element is matched only when both
	 * its namespace and its local part agree exactly, so changing the URI here changes the
	 * qualified name of every element this factory creates. Each constant is static and final, so
	 * every element built by any factory instance shares one QName object.
	 */
	private final static QName _FcmServerMsg_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"FcmServerMsg");
	/**
	 * The local part is the XML element name, and it drops the Trm prefix of the Java type. For
	 * example, the element Overlay wraps TrmOverlay, and every pair below follows the same
	 * pattern.
	 */
	private final static QName _Overlay_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "Overlay");
	private final static QName _TransportList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TransportList");
	private final static QName _TranRequest_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TranRequest");
	private final static QName _MapItemList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"MapItemList");
	private final static QName _Transport_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"Transport");
	private final static QName _Organization_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"Organization");
	private final static QName _TranResponse_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TranResponse");
	private final static QName _OldaRESTResponse_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"OldaRESTResponse");
	private final static QName _SubjectDevice_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"SubjectDevice");
	private final static QName _FcmClientMsg_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"FcmClientMsg");
	private final static QName _TransportVehicle_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TransportVehicle");
	private final static QName _TramonRequest_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TramonRequest");
	/**
	 * Msg and MsgList are separate elements with different value types. A single message and a
	 * list of messages must use their own names.
	 */
	private final static QName _Msg_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "Msg");
	private final static QName _DeviceList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"DeviceList");
	private final static QName _TransportExt_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TransportExt");
	private final static QName _MapItem_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "MapItem");
	private final static QName _TransportStateList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TransportStateList");
	private final static QName _TramonSettings_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TramonSettings");
	private final static QName _Attachment_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"Attachment");
	private final static QName _TransportState_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TransportState");
	private final static QName _TransportGpsList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TransportGpsList");
	private final static QName _TranFormData_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TranFormData");
	private final static QName _SubjectId_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"SubjectId");
	private final static QName _Paging_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "Paging");
	private final static QName _UserSettings_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"UserSettings");
	private final static QName _Device_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "Device");
	private final static QName _TramonResponse_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TramonResponse");
	private final static QName _WgsPointExt_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"WgsPointExt");
	private final static QName _OldaREST_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"OldaREST");
	private final static QName _SubjectList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"SubjectList");
	private final static QName _OverlayList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"OverlayList");
	private final static QName _TrafficInfo_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"TrafficInfo");
	private final static QName _MsgList_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "MsgList");
	private final static QName _Subject_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema", "Subject");
	private final static QName _Diversion_QNAME = new QName("http://xsd.sytanor.cz/schema/tramon-server-schema",
			"Diversion");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * cz.sytanor.xsd.schema.tramon_mobile_schema
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TrmTranRequest.TransportVehicleAction }
	 * 
	 */
	public TrmTranRequest.TransportVehicleAction createTrmTranRequestTransportVehicleAction() {
		// Nested types like this one are created with no outer instance, so they are static member
		// classes. The method name joins the outer and inner class names so that inner classes
		// with the same name in different outer types still get distinct methods.
		return new TrmTranRequest.TransportVehicleAction();
	}

	/**
	 * Create an instance of {@link TrmAttachment }
	 * 
	 */
	public TrmAttachment createTrmAttachment() {
		// Every create method returns a new instance on each call and caches nothing. The factory
		// has no instance fields, so one factory can be shared by any number of callers.
		return new TrmAttachment();
	}

	/**
	 * Create an instance of {@link TrmOverlayList }
	 * 
	 */
	public TrmOverlayList createTrmOverlayList() {
		return new TrmOverlayList();
	}

	/**
	 * Create an instance of {@link TrmOrganization }
	 * 
	 */
	public TrmOrganization createTrmOrganization() {
		return new TrmOrganization();
	}

	/**
	 * Create an instance of {@link TrmFcmClientMsg }
	 * 
	 */
	public TrmFcmClientMsg createTrmFcmClientMsg() {
		return new TrmFcmClientMsg();
	}

	/**
	 * Create an instance of {@link TrmOldaREST }
	 * 
	 */
	public TrmOldaREST createTrmOldaREST() {
		return new TrmOldaREST();
	}

	/**
	 * Create an instance of {@link TrmTranResponse.DeviceList }
	 * 
	 */
	public TrmTranResponse.DeviceList createTrmTranResponseDeviceList() {
		// TrmTranResponse.DeviceList, TrmTranRequest.DeviceList and TrmDeviceList are three
		// distinct types. Pick the factory method by its full name, not by the inner name alone.
		return new TrmTranResponse.DeviceList();
	}

	/**
	 * Create an instance of {@link TrmTransportVehicle }
	 * 
	 */
	public TrmTransportVehicle createTrmTransportVehicle() {
		return new TrmTransportVehicle();
	}

	/**
	 * Create an instance of {@link TrmOldaREST.MessageList }
	 * 
	 */
	public TrmOldaREST.MessageList createTrmOldaRESTMessageList() {
		// MessageList and MonitoredList are nested in TrmOldaREST. The matching response types are
		// nested in TrmOldaRESTResponse and have their own factory methods further down.
		return new TrmOldaREST.MessageList();
	}

	/**
	 * Create an instance of {@link TrmOldaREST.MonitoredList }
	 * 
	 */
	public TrmOldaREST.MonitoredList createTrmOldaRESTMonitoredList() {
		return new TrmOldaREST.MonitoredList();
	}

	/**
	 * Create an instance of {@link TrmTramonRequest.AcknowledgeMsgList }
	 * 
	 */
	public TrmTramonRequest.AcknowledgeMsgList createTrmTramonRequestAcknowledgeMsgList() {
		return new TrmTramonRequest.AcknowledgeMsgList();
	}

	/**
	 * Create an instance of {@link TrmFcmClientMsg.MsgListChanged }
	 * 
	 */
	public TrmFcmClientMsg.MsgListChanged createTrmFcmClientMsgMsgListChanged() {
		return new TrmFcmClientMsg.MsgListChanged();
	}

	/**
	 * Create an instance of {@link TrmTramonRequest.PushGpsList }
	 * 
	 */
	public TrmTramonRequest.PushGpsList createTrmTramonRequestPushGpsList() {
		return new TrmTramonRequest.PushGpsList();
	}

	/**
	 * Create an instance of {@link TrmMsgList }
	 * 
	 */
	public TrmMsgList createTrmMsgList() {
		return new TrmMsgList();
	}

	/**
	 * Create an instance of {@link TrmTransportGpsList }
	 * 
	 */
	public TrmTransportGpsList createTrmTransportGpsList() {
		return new TrmTransportGpsList();
	}

	/**
	 * Create an instance of {@link TrmTramonRequest.SubjectList }
	 * 
	 */
	public TrmTramonRequest.SubjectList createTrmTramonRequestSubjectList() {
		return new TrmTramonRequest.SubjectList();
	}

	/**
	 * Create an instance of {@link TrmAttachment.GroupNames }
	 * 
	 */
	public TrmAttachment.GroupNames createTrmAttachmentGroupNames() {
		return new TrmAttachment.GroupNames();
	}

	/**
	 * Create an instance of {@link TrmSubjectList }
	 * 
	 */
	public TrmSubjectList createTrmSubjectList() {
		return new TrmSubjectList();
	}

	/**
	 * Create an instance of {@link TrmOverlay }
	 * 
	 */
	public TrmOverlay createTrmOverlay() {
		return new TrmOverlay();
	}

	/**
	 * Create an instance of {@link TrmPaging }
	 * 
	 */
	public TrmPaging createTrmPaging() {
		return new TrmPaging();
	}

	/**
	 * Create an instance of {@link TrmFcmServerMsg }
	 * 
	 */
	public TrmFcmServerMsg createTrmFcmServerMsg() {
		return new TrmFcmServerMsg();
	}

	/**
	 * Create an instance of {@link TrmTramonResponse }
	 * 
	 */
	public TrmTramonResponse createTrmTramonResponse() {
		return new TrmTramonResponse();
	}

	/**
	 * Create an instance of {@link TrmTransport }
	 * 
	 */
	public TrmTransport createTrmTransport() {
		return new TrmTransport();
	}

	/**
	 * Create an instance of {@link TrmTranResponse.VehicleList }
	 * 
	 */
	public TrmTranResponse.VehicleList createTrmTranResponseVehicleList() {
		return new TrmTranResponse.VehicleList();
	}

	/**
	 * Create an instance of {@link TrmTranFormData }
	 * 
	 */
	public TrmTranFormData createTrmTranFormData() {
		return new TrmTranFormData();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.AttachmentAction }
	 * 
	 */
	public TrmTranRequest.AttachmentAction createTrmTranRequestAttachmentAction() {
		return new TrmTranRequest.AttachmentAction();
	}

	/**
	 * Create an instance of {@link TrmTranResponse }
	 * 
	 */
	public TrmTranResponse createTrmTranResponse() {
		return new TrmTranResponse();
	}

	/**
	 * Create an instance of {@link TrmFcmClientMsg.OverlayListChanged }
	 * 
	 */
	public TrmFcmClientMsg.OverlayListChanged createTrmFcmClientMsgOverlayListChanged() {
		return new TrmFcmClientMsg.OverlayListChanged();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.DeviceList }
	 * 
	 */
	public TrmTranRequest.DeviceList createTrmTranRequestDeviceList() {
		return new TrmTranRequest.DeviceList();
	}

	/**
	 * Create an instance of {@link TrmTransportExt }
	 * 
	 */
	public TrmTransportExt createTrmTransportExt() {
		return new TrmTransportExt();
	}

	/**
	 * Create an instance of {@link TrmOldaRESTResponse }
	 * 
	 */
	public TrmOldaRESTResponse createTrmOldaRESTResponse() {
		return new TrmOldaRESTResponse();
	}

	/**
	 * Create an instance of {@link TrmFcmClientMsg.UnlockPIN }
	 * 
	 */
	public TrmFcmClientMsg.UnlockPIN createTrmFcmClientMsgUnlockPIN() {
		return new TrmFcmClientMsg.UnlockPIN();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.TransportVehicleList }
	 * 
	 */
	public TrmTranRequest.TransportVehicleList createTrmTranRequestTransportVehicleList() {
		return new TrmTranRequest.TransportVehicleList();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.DeviceAction }
	 * 
	 */
	public TrmTranRequest.DeviceAction createTrmTranRequestDeviceAction() {
		return new TrmTranRequest.DeviceAction();
	}

	/**
	 * Create an instance of {@link TrmDiversion }
	 * 
	 */
	public TrmDiversion createTrmDiversion() {
		return new TrmDiversion();
	}

	/**
	 * Create an instance of {@link TrmWgsPointExt }
	 * 
	 */
	public TrmWgsPointExt createTrmWgsPointExt() {
		return new TrmWgsPointExt();
	}

	/**
	 * Create an instance of {@link TrmFcmClientMsg.TransportListChanged }
	 * 
	 */
	public TrmFcmClientMsg.TransportListChanged createTrmFcmClientMsgTransportListChanged() {
		return new TrmFcmClientMsg.TransportListChanged();
	}

	/**
	 * Create an instance of {@link TrmSubjectDevice }
	 * 
	 */
	public TrmSubjectDevice createTrmSubjectDevice() {
		return new TrmSubjectDevice();
	}

	/**
	 * Create an instance of {@link TrmUserSettings }
	 * 
	 */
	public TrmUserSettings createTrmUserSettings() {
		return new TrmUserSettings();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.TransportAction }
	 * 
	 */
	public TrmTranRequest.TransportAction createTrmTranRequestTransportAction() {
		return new TrmTranRequest.TransportAction();
	}

	/**
	 * Create an instance of {@link TrmTransportStateList }
	 * 
	 */
	public TrmTransportStateList createTrmTransportStateList() {
		return new TrmTransportStateList();
	}

	/**
	 * Create an instance of {@link TrmMsg }
	 * 
	 */
	public TrmMsg createTrmMsg() {
		return new TrmMsg();
	}

	/**
	 * Create an instance of {@link TrmTransportList }
	 * 
	 */
	public TrmTransportList createTrmTransportList() {
		return new TrmTransportList();
	}

	/**
	 * Create an instance of {@link TrmOldaREST.UpdateOverlays }
	 * 
	 */
	public TrmOldaREST.UpdateOverlays createTrmOldaRESTUpdateOverlays() {
		return new TrmOldaREST.UpdateOverlays();
	}

	/**
	 * Create an instance of {@link TrmTramonRequest.PushState }
	 * 
	 */
	public TrmTramonRequest.PushState createTrmTramonRequestPushState() {
		return new TrmTramonRequest.PushState();
	}

	/**
	 * Create an instance of {@link TrmMapItem }
	 * 
	 */
	public TrmMapItem createTrmMapItem() {
		return new TrmMapItem();
	}

	/**
	 * Create an instance of {@link TrmMapItemList }
	 * 
	 */
	public TrmMapItemList createTrmMapItemList() {
		return new TrmMapItemList();
	}

	/**
	 * Create an instance of {@link TrmTrafficInfo }
	 * 
	 */
	public TrmTrafficInfo createTrmTrafficInfo() {
		return new TrmTrafficInfo();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.SyncTransportVehicleList }
	 * 
	 */
	public TrmTranRequest.SyncTransportVehicleList createTrmTranRequestSyncTransportVehicleList() {
		return new TrmTranRequest.SyncTransportVehicleList();
	}

	/**
	 * Create an instance of {@link TrmSubjectId }
	 * 
	 */
	public TrmSubjectId createTrmSubjectId() {
		return new TrmSubjectId();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.TransportList }
	 * 
	 */
	public TrmTranRequest.TransportList createTrmTranRequestTransportList() {
		// This TransportList is distinct from TrmTramonRequest.TransportList,
		// TrmTranResponse.TransportList and the top-level TrmTransportList. Each has its own
		// method, chosen by the outer class name.
		return new TrmTranRequest.TransportList();
	}

	/**
	 * Create an instance of {@link TrmOldaRESTResponse.SendMessageResponse }
	 * 
	 */
	public TrmOldaRESTResponse.SendMessageResponse createTrmOldaRESTResponseSendMessageResponse() {
		return new TrmOldaRESTResponse.SendMessageResponse();
	}

	/**
	 * Create an instance of {@link TrmOldaREST.SendMessage }
	 * 
	 */
	public TrmOldaREST.SendMessage createTrmOldaRESTSendMessage() {
		return new TrmOldaREST.SendMessage();
	}

	/**
	 * Create an instance of {@link TrmTranRequest }
	 * 
	 */
	public TrmTranRequest createTrmTranRequest() {
		return new TrmTranRequest();
	}

	/**
	 * Create an instance of {@link TrmTramonRequest }
	 * 
	 */
	public TrmTramonRequest createTrmTramonRequest() {
		return new TrmTramonRequest();
	}

	/**
	 * Create an instance of {@link TrmDevice }
	 * 
	 */
	public TrmDevice createTrmDevice() {
		return new TrmDevice();
	}

	/**
	 * Create an instance of {@link TrmTransportState }
	 * 
	 */
	public TrmTransportState createTrmTransportState() {
		return new TrmTransportState();
	}

	/**
	 * Create an instance of {@link TrmTramonSettings }
	 * 
	 */
	public TrmTramonSettings createTrmTramonSettings() {
		return new TrmTramonSettings();
	}

	/**
	 * Create an instance of {@link TrmTranResponse.TransportList }
	 * 
	 */
	public TrmTranResponse.TransportList createTrmTranResponseTransportList() {
		return new TrmTranResponse.TransportList();
	}

	/**
	 * Create an instance of {@link TrmSubject }
	 * 
	 */
	public TrmSubject createTrmSubject() {
		return new TrmSubject();
	}

	/**
	 * Create an instance of {@link TrmTramonRequest.TransportList }
	 * 
	 */
	public TrmTramonRequest.TransportList createTrmTramonRequestTransportList() {
		return new TrmTramonRequest.TransportList();
	}

	/**
	 * Create an instance of {@link TrmTranRequest.SyncSubjectList }
	 * 
	 */
	public TrmTranRequest.SyncSubjectList createTrmTranRequestSyncSubjectList() {
		return new TrmTranRequest.SyncSubjectList();
	}

	/**
	 * Create an instance of {@link TrmOldaRESTResponse.MonitoredListResponse }
	 * 
	 */
	public TrmOldaRESTResponse.MonitoredListResponse createTrmOldaRESTResponseMonitoredListResponse() {
		return new TrmOldaRESTResponse.MonitoredListResponse();
	}

	/**
	 * Create an instance of {@link TrmDeviceList }
	 * 
	 */
	public TrmDeviceList createTrmDeviceList() {
		// This is the top-level list type. The DeviceList element created below wraps this class,
		// not the nested request or response variants.
		return new TrmDeviceList();
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmFcmServerMsg }{@code >}}
	 * 
	 */
	public JAXBElement<TrmFcmServerMsg> createFcmServerMsg(TrmFcmServerMsg value) {
		// The JAXBElement arguments are, in order, the element name, the declared type, the scope
		// and the value. A null scope marks a global element rather than one local to an enclosing
		// type. A null value is accepted and makes the element nil rather than absent. The same
		// argument order holds for every wrapper method below.
		return new JAXBElement<TrmFcmServerMsg>(_FcmServerMsg_QNAME, TrmFcmServerMsg.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmOverlay }{@code >}}
	 * 
	 */
	public JAXBElement<TrmOverlay> createOverlay(TrmOverlay value) {
		return new JAXBElement<TrmOverlay>(_Overlay_QNAME, TrmOverlay.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransportList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransportList> createTransportList(TrmTransportList value) {
		// The TransportList element wraps the top-level TrmTransportList, never one of the nested
		// TransportList classes. Generic typing rejects the nested ones at compile time.
		return new JAXBElement<TrmTransportList>(_TransportList_QNAME, TrmTransportList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTranRequest }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTranRequest> createTranRequest(TrmTranRequest value) {
		// TranRequest and TramonRequest are separate elements with separate value types, as are
		// TranResponse and TramonResponse. The type parameter keeps them from being swapped.
		return new JAXBElement<TrmTranRequest>(_TranRequest_QNAME, TrmTranRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmMapItemList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmMapItemList> createMapItemList(TrmMapItemList value) {
		return new JAXBElement<TrmMapItemList>(_MapItemList_QNAME, TrmMapItemList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransport }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransport> createTransport(TrmTransport value) {
		return new JAXBElement<TrmTransport>(_Transport_QNAME, TrmTransport.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmOrganization }{@code >}}
	 * 
	 */
	public JAXBElement<TrmOrganization> createOrganization(TrmOrganization value) {
		return new JAXBElement<TrmOrganization>(_Organization_QNAME, TrmOrganization.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTranResponse }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTranResponse> createTranResponse(TrmTranResponse value) {
		return new JAXBElement<TrmTranResponse>(_TranResponse_QNAME, TrmTranResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmOldaRESTResponse }{@code >}}
	 * 
	 */
	public JAXBElement<TrmOldaRESTResponse> createOldaRESTResponse(TrmOldaRESTResponse value) {
		// QName matching is case-sensitive, so the capitals in OldaRESTResponse must appear
		// exactly as written here in the XML.
		return new JAXBElement<TrmOldaRESTResponse>(_OldaRESTResponse_QNAME, TrmOldaRESTResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmSubjectDevice }{@code >}}
	 * 
	 */
	public JAXBElement<TrmSubjectDevice> createSubjectDevice(TrmSubjectDevice value) {
		return new JAXBElement<TrmSubjectDevice>(_SubjectDevice_QNAME, TrmSubjectDevice.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmFcmClientMsg }{@code >}}
	 * 
	 */
	public JAXBElement<TrmFcmClientMsg> createFcmClientMsg(TrmFcmClientMsg value) {
		return new JAXBElement<TrmFcmClientMsg>(_FcmClientMsg_QNAME, TrmFcmClientMsg.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransportVehicle }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransportVehicle> createTransportVehicle(TrmTransportVehicle value) {
		return new JAXBElement<TrmTransportVehicle>(_TransportVehicle_QNAME, TrmTransportVehicle.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTramonRequest }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTramonRequest> createTramonRequest(TrmTramonRequest value) {
		return new JAXBElement<TrmTramonRequest>(_TramonRequest_QNAME, TrmTramonRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmMsg }{@code >}}
	 * 
	 */
	public JAXBElement<TrmMsg> createMsg(TrmMsg value) {
		return new JAXBElement<TrmMsg>(_Msg_QNAME, TrmMsg.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmDeviceList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmDeviceList> createDeviceList(TrmDeviceList value) {
		return new JAXBElement<TrmDeviceList>(_DeviceList_QNAME, TrmDeviceList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransportExt }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransportExt> createTransportExt(TrmTransportExt value) {
		return new JAXBElement<TrmTransportExt>(_TransportExt_QNAME, TrmTransportExt.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmMapItem }{@code >}}
	 * 
	 */
	public JAXBElement<TrmMapItem> createMapItem(TrmMapItem value) {
		return new JAXBElement<TrmMapItem>(_MapItem_QNAME, TrmMapItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransportStateList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransportStateList> createTransportStateList(TrmTransportStateList value) {
		return new JAXBElement<TrmTransportStateList>(_TransportStateList_QNAME, TrmTransportStateList.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTramonSettings }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTramonSettings> createTramonSettings(TrmTramonSettings value) {
		return new JAXBElement<TrmTramonSettings>(_TramonSettings_QNAME, TrmTramonSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmAttachment }{@code >}}
	 * 
	 */
	public JAXBElement<TrmAttachment> createAttachment(TrmAttachment value) {
		return new JAXBElement<TrmAttachment>(_Attachment_QNAME, TrmAttachment.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransportState }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransportState> createTransportState(TrmTransportState value) {
		return new JAXBElement<TrmTransportState>(_TransportState_QNAME, TrmTransportState.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTransportGpsList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTransportGpsList> createTransportGpsList(TrmTransportGpsList value) {
		return new JAXBElement<TrmTransportGpsList>(_TransportGpsList_QNAME, TrmTransportGpsList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTranFormData }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTranFormData> createTranFormData(TrmTranFormData value) {
		return new JAXBElement<TrmTranFormData>(_TranFormData_QNAME, TrmTranFormData.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmSubjectId }{@code >}}
	 * 
	 */
	public JAXBElement<TrmSubjectId> createSubjectId(TrmSubjectId value) {
		return new JAXBElement<TrmSubjectId>(_SubjectId_QNAME, TrmSubjectId.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmPaging }{@code >}}
	 * 
	 */
	public JAXBElement<TrmPaging> createPaging(TrmPaging value) {
		return new JAXBElement<TrmPaging>(_Paging_QNAME, TrmPaging.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmUserSettings }{@code >}}
	 * 
	 */
	public JAXBElement<TrmUserSettings> createUserSettings(TrmUserSettings value) {
		return new JAXBElement<TrmUserSettings>(_UserSettings_QNAME, TrmUserSettings.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmDevice }{@code >}}
	 * 
	 */
	public JAXBElement<TrmDevice> createDevice(TrmDevice value) {
		return new JAXBElement<TrmDevice>(_Device_QNAME, TrmDevice.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTramonResponse }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTramonResponse> createTramonResponse(TrmTramonResponse value) {
		return new JAXBElement<TrmTramonResponse>(_TramonResponse_QNAME, TrmTramonResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmWgsPointExt }{@code >}}
	 * 
	 */
	public JAXBElement<TrmWgsPointExt> createWgsPointExt(TrmWgsPointExt value) {
		return new JAXBElement<TrmWgsPointExt>(_WgsPointExt_QNAME, TrmWgsPointExt.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmOldaREST }{@code >}}
	 * 
	 */
	public JAXBElement<TrmOldaREST> createOldaREST(TrmOldaREST value) {
		return new JAXBElement<TrmOldaREST>(_OldaREST_QNAME, TrmOldaREST.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmSubjectList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmSubjectList> createSubjectList(TrmSubjectList value) {
		return new JAXBElement<TrmSubjectList>(_SubjectList_QNAME, TrmSubjectList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmOverlayList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmOverlayList> createOverlayList(TrmOverlayList value) {
		return new JAXBElement<TrmOverlayList>(_OverlayList_QNAME, TrmOverlayList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmTrafficInfo }{@code >}}
	 * 
	 */
	public JAXBElement<TrmTrafficInfo> createTrafficInfo(TrmTrafficInfo value) {
		return new JAXBElement<TrmTrafficInfo>(_TrafficInfo_QNAME, TrmTrafficInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmMsgList }{@code >}}
	 * 
	 */
	public JAXBElement<TrmMsgList> createMsgList(TrmMsgList value) {
		return new JAXBElement<TrmMsgList>(_MsgList_QNAME, TrmMsgList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmSubject }{@code >}}
	 * 
	 */
	public JAXBElement<TrmSubject> createSubject(TrmSubject value) {
		return new JAXBElement<TrmSubject>(_Subject_QNAME, TrmSubject.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link TrmDiversion }{@code >}}
	 * 
	 */
	public JAXBElement<TrmDiversion> createDiversion(TrmDiversion value) {
		return new JAXBElement<TrmDiversion>(_Diversion_QNAME, TrmDiversion.class, null, value);
	}

}
