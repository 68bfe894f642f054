package cz.sytanor.xsd.schema.tramon_mobile_schema.kml;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the cz.sytanor.xsd.schema.tramon_mobile_schema.kml package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
public class ObjectFactory {

    /**
     * Every name shares the same KML 2.1 namespace string. A QName matches only when both
     * namespace and local part are equal, so editing either string stops the element from being
     * recognised.
     */
    private final static QName _Point_QNAME = new QName("http://earth.google.com/kml/2.1", "Point");
    /**
     * Local parts are case sensitive. styleUrl, coordinates, kml and state start lower-case while
     * the rest start upper-case, and each must match the schema exactly.
     */
    private final static QName _StyleUrl_QNAME = new QName("http://earth.google.com/kml/2.1", "styleUrl");
    private final static QName _Scale_QNAME = new QName("http://earth.google.com/kml/2.1", "Scale");
    private final static QName _LabelStyle_QNAME = new QName("http://earth.google.com/kml/2.1", "LabelStyle");
    private final static QName _StyleMap_QNAME = new QName("http://earth.google.com/kml/2.1", "StyleMap");
    private final static QName _Location_QNAME = new QName("http://earth.google.com/kml/2.1", "Location");
    private final static QName _MultiGeometry_QNAME = new QName("http://earth.google.com/kml/2.1", "MultiGeometry");
    private final static QName _LineString_QNAME = new QName("http://earth.google.com/kml/2.1", "LineString");
    private final static QName _ScreenOverlay_QNAME = new QName("http://earth.google.com/kml/2.1", "ScreenOverlay");
    private final static QName _TimeSpan_QNAME = new QName("http://earth.google.com/kml/2.1", "TimeSpan");
    private final static QName _BalloonStyle_QNAME = new QName("http://earth.google.com/kml/2.1", "BalloonStyle");
    private final static QName _Region_QNAME = new QName("http://earth.google.com/kml/2.1", "Region");
    /**
     * Icon and Link are two element names for the same KmlLinkType. Once a value is wrapped, only
     * the QName tells them apart.
     */
    private final static QName _Icon_QNAME = new QName("http://earth.google.com/kml/2.1", "Icon");
    private final static QName _Polygon_QNAME = new QName("http://earth.google.com/kml/2.1", "Polygon");
    private final static QName _NetworkLink_QNAME = new QName("http://earth.google.com/kml/2.1", "NetworkLink");
    private final static QName _Coordinates_QNAME = new QName("http://earth.google.com/kml/2.1", "coordinates");
    private final static QName _Placemark_QNAME = new QName("http://earth.google.com/kml/2.1", "Placemark");
    private final static QName _LinearRing_QNAME = new QName("http://earth.google.com/kml/2.1", "LinearRing");
    /**
     * StyleSelector, Geometry, Object, TimePrimitive and Feature name base types. A wrapped value
     * may be any subclass, but the element name stays this base name.
     */
    private final static QName _StyleSelector_QNAME = new QName("http://earth.google.com/kml/2.1", "StyleSelector");
    private final static QName _Model_QNAME = new QName("http://earth.google.com/kml/2.1", "Model");
    private final static QName _Geometry_QNAME = new QName("http://earth.google.com/kml/2.1", "Geometry");
    private final static QName _IconStyle_QNAME = new QName("http://earth.google.com/kml/2.1", "IconStyle");
    private final static QName _PolyStyle_QNAME = new QName("http://earth.google.com/kml/2.1", "PolyStyle");
    private final static QName _Folder_QNAME = new QName("http://earth.google.com/kml/2.1", "Folder");
    /**
     * The lower-case kml is the document's root element name.
     */
    private final static QName _Kml_QNAME = new QName("http://earth.google.com/kml/2.1", "kml");
    private final static QName _LineStyle_QNAME = new QName("http://earth.google.com/kml/2.1", "LineStyle");
    private final static QName _ListStyle_QNAME = new QName("http://earth.google.com/kml/2.1", "ListStyle");
    private final static QName _Style_QNAME = new QName("http://earth.google.com/kml/2.1", "Style");
    private final static QName _LatLonAltBox_QNAME = new QName("http://earth.google.com/kml/2.1", "LatLonAltBox");
    private final static QName _LookAt_QNAME = new QName("http://earth.google.com/kml/2.1", "LookAt");
    private final static QName _Orientation_QNAME = new QName("http://earth.google.com/kml/2.1", "Orientation");
    private final static QName _TimeStamp_QNAME = new QName("http://earth.google.com/kml/2.1", "TimeStamp");
    private final static QName _LatLonBox_QNAME = new QName("http://earth.google.com/kml/2.1", "LatLonBox");
    private final static QName _Lod_QNAME = new QName("http://earth.google.com/kml/2.1", "Lod");
    private final static QName _Link_QNAME = new QName("http://earth.google.com/kml/2.1", "Link");
    private final static QName _Object_QNAME = new QName("http://earth.google.com/kml/2.1", "Object");
    private final static QName _TimePrimitive_QNAME = new QName("http://earth.google.com/kml/2.1", "TimePrimitive");
    private final static QName _Feature_QNAME = new QName("http://earth.google.com/kml/2.1", "Feature");
    private final static QName _Document_QNAME = new QName("http://earth.google.com/kml/2.1", "Document");
    private final static QName _GroundOverlay_QNAME = new QName("http://earth.google.com/kml/2.1", "GroundOverlay");
    /**
     * This is the only name used with a non-null scope. It denotes the state child local to
     * KmlItemIconType, not a global element.
     */
    private final static QName _KmlItemIconTypeState_QNAME = new QName("http://earth.google.com/kml/2.1", "state");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: cz.sytanor.xsd.schema.tramon_mobile_schema.kml
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link KmlItemIconType }
     */
    public KmlItemIconType createKmlItemIconType() {
        // Each plain create method is just a constructor call. It returns a fresh, unshared
        // instance with every property unset, so defaulting getters such as KmlVec2Type.getX
        // report their defaults until a value is set.
        return new KmlItemIconType();
    }

    /**
     * Create an instance of {@link KmlUpdateType }
     */
    public KmlUpdateType createKmlUpdateType() {
        // The new update's operation list is null until getCreateOrDeleteOrChange is first called.
        return new KmlUpdateType();
    }

    /**
     * Create an instance of {@link KmlIconStyleType }
     */
    public KmlIconStyleType createKmlIconStyleType() {
        return new KmlIconStyleType();
    }

    /**
     * Create an instance of {@link KmlIconStyleIconType }
     */
    public KmlIconStyleIconType createKmlIconStyleIconType() {
        return new KmlIconStyleIconType();
    }

    /**
     * Create an instance of {@link KmlCreateType }
     */
    public KmlCreateType createKmlCreateType() {
        return new KmlCreateType();
    }

    /**
     * Create an instance of {@link KmlDocumentType }
     */
    public KmlDocumentType createKmlDocumentType() {
        return new KmlDocumentType();
    }

    /**
     * Create an instance of {@link KmlLineStringType }
     */
    public KmlLineStringType createKmlLineStringType() {
        return new KmlLineStringType();
    }

    /**
     * Create an instance of {@link KmlNetworkLinkType }
     */
    public KmlNetworkLinkType createKmlNetworkLinkType() {
        return new KmlNetworkLinkType();
    }

    /**
     * Create an instance of {@link KmlTimeSpanType }
     */
    public KmlTimeSpanType createKmlTimeSpanType() {
        // The new span has both begin and end null.
        return new KmlTimeSpanType();
    }

    /**
     * Create an instance of {@link KmlPolygonType }
     */
    public KmlPolygonType createKmlPolygonType() {
        return new KmlPolygonType();
    }

    /**
     * Create an instance of {@link KmlScreenOverlayType }
     */
    public KmlScreenOverlayType createKmlScreenOverlayType() {
        return new KmlScreenOverlayType();
    }

    /**
     * Create an instance of {@link KmlLinkType }
     */
    public KmlLinkType createKmlLinkType() {
        return new KmlLinkType();
    }

    /**
     * Create an instance of {@link KmlLinearRingType }
     */
    public KmlLinearRingType createKmlLinearRingType() {
        return new KmlLinearRingType();
    }

    /**
     * Create an instance of {@link KmlStyleMapPairType }
     */
    public KmlStyleMapPairType createKmlStyleMapPairType() {
        return new KmlStyleMapPairType();
    }

    /**
     * Create an instance of {@link KmlStyleType }
     */
    public KmlStyleType createKmlStyleType() {
        // The new style has all six sub-styles null.
        return new KmlStyleType();
    }

    /**
     * Create an instance of {@link KmlOrientationType }
     */
    public KmlOrientationType createKmlOrientationType() {
        return new KmlOrientationType();
    }

    /**
     * Create an instance of {@link KmlBoundaryType }
     */
    public KmlBoundaryType createKmlBoundaryType() {
        return new KmlBoundaryType();
    }

    /**
     * Create an instance of {@link KmlModelType }
     */
    public KmlModelType createKmlModelType() {
        return new KmlModelType();
    }

    /**
     * Create an instance of {@link KmlSnippetType }
     */
    public KmlSnippetType createKmlSnippetType() {
        return new KmlSnippetType();
    }

    /**
     * Create an instance of {@link KmlLatLonBoxType }
     */
    public KmlLatLonBoxType createKmlLatLonBoxType() {
        return new KmlLatLonBoxType();
    }

    /**
     * Create an instance of {@link KmlPolyStyleType }
     */
    public KmlPolyStyleType createKmlPolyStyleType() {
        return new KmlPolyStyleType();
    }

    /**
     * Create an instance of {@link KmlMetadataType }
     */
    public KmlMetadataType createKmlMetadataType() {
        return new KmlMetadataType();
    }

    /**
     * Create an instance of {@link KmlBalloonStyleType }
     */
    public KmlBalloonStyleType createKmlBalloonStyleType() {
        return new KmlBalloonStyleType();
    }

    /**
     * Create an instance of {@link KmlReplaceType }
     */
    public KmlReplaceType createKmlReplaceType() {
        return new KmlReplaceType();
    }

    /**
     * Create an instance of {@link KmlDeleteType }
     */
    public KmlDeleteType createKmlDeleteType() {
        return new KmlDeleteType();
    }

    /**
     * Create an instance of {@link KmlLocationType }
     */
    public KmlLocationType createKmlLocationType() {
        return new KmlLocationType();
    }

    /**
     * Create an instance of {@link KmlTimeStampType }
     */
    public KmlTimeStampType createKmlTimeStampType() {
        return new KmlTimeStampType();
    }

    /**
     * Create an instance of {@link KmlVec2Type }
     */
    public KmlVec2Type createKmlVec2Type() {
        // The new vector reads as x 1.0, y 1.0 and FRACTION units until set.
        return new KmlVec2Type();
    }

    /**
     * Create an instance of {@link KmlGroundOverlayType }
     */
    public KmlGroundOverlayType createKmlGroundOverlayType() {
        return new KmlGroundOverlayType();
    }

    /**
     * Create an instance of {@link KmlLatLonAltBoxType }
     */
    public KmlLatLonAltBoxType createKmlLatLonAltBoxType() {
        return new KmlLatLonAltBoxType();
    }

    /**
     * Create an instance of {@link KmlScaleType }
     */
    public KmlScaleType createKmlScaleType() {
        return new KmlScaleType();
    }

    /**
     * Create an instance of {@link KmlIconType }
     */
    public KmlIconType createKmlIconType() {
        return new KmlIconType();
    }

    /**
     * Create an instance of {@link KmlMultiGeometryType }
     */
    public KmlMultiGeometryType createKmlMultiGeometryType() {
        return new KmlMultiGeometryType();
    }

    /**
     * Create an instance of {@link KmlLineStyleType }
     */
    public KmlLineStyleType createKmlLineStyleType() {
        return new KmlLineStyleType();
    }

    /**
     * Create an instance of {@link KmlFolderType }
     */
    public KmlFolderType createKmlFolderType() {
        return new KmlFolderType();
    }

    /**
     * Create an instance of {@link KmlLookAtType }
     */
    public KmlLookAtType createKmlLookAtType() {
        return new KmlLookAtType();
    }

    /**
     * Create an instance of {@link KmlChangeType }
     */
    public KmlChangeType createKmlChangeType() {
        return new KmlChangeType();
    }

    /**
     * Create an instance of {@link KmlLabelStyleType }
     */
    public KmlLabelStyleType createKmlLabelStyleType() {
        return new KmlLabelStyleType();
    }

    /**
     * Create an instance of {@link KmlRegionType }
     */
    public KmlRegionType createKmlRegionType() {
        return new KmlRegionType();
    }

    /**
     * Create an instance of {@link KmlListStyleType }
     */
    public KmlListStyleType createKmlListStyleType() {
        return new KmlListStyleType();
    }

    /**
     * Create an instance of {@link KmlPlacemarkType }
     */
    public KmlPlacemarkType createKmlPlacemarkType() {
        return new KmlPlacemarkType();
    }

    /**
     * Create an instance of {@link KmlPointType }
     */
    public KmlPointType createKmlPointType() {
        return new KmlPointType();
    }

    /**
     * Create an instance of {@link KmlLodType }
     */
    public KmlLodType createKmlLodType() {
        return new KmlLodType();
    }

    /**
     * Create an instance of {@link KmlStyleMapType }
     */
    public KmlStyleMapType createKmlStyleMapType() {
        // The new map's pair list is null until getPair is first called.
        return new KmlStyleMapType();
    }

    /**
     * Create an instance of {@link KmlKmlType }
     */
    public KmlKmlType createKmlKmlType() {
        return new KmlKmlType();
    }

    /**
     * Create an instance of {@link KmlNetworkLinkControlType }
     */
    public KmlNetworkLinkControlType createKmlNetworkLinkControlType() {
        return new KmlNetworkLinkControlType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlPointType }{@code >}
     */
    public JAXBElement<KmlPointType> createPoint(KmlPointType value) {
        // Every global element passes null as scope, which JAXBElement treats as global scope. A
        // null value is accepted and makes isNil() return true.
        return new JAXBElement<KmlPointType>(_Point_QNAME, KmlPointType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> createStyleUrl(String value) {
        // The String is wrapped exactly as given. No check is made that it forms a usable style
        // reference.
        return new JAXBElement<String>(_StyleUrl_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlScaleType }{@code >}
     */
    public JAXBElement<KmlScaleType> createScale(KmlScaleType value) {
        return new JAXBElement<KmlScaleType>(_Scale_QNAME, KmlScaleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLabelStyleType }{@code >}
     */
    public JAXBElement<KmlLabelStyleType> createLabelStyle(KmlLabelStyleType value) {
        return new JAXBElement<KmlLabelStyleType>(_LabelStyle_QNAME, KmlLabelStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlStyleMapType }{@code >}
     */
    public JAXBElement<KmlStyleMapType> createStyleMap(KmlStyleMapType value) {
        // The map is wrapped by reference, so later changes to its pair list show up in the
        // wrapped element.
        return new JAXBElement<KmlStyleMapType>(_StyleMap_QNAME, KmlStyleMapType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLocationType }{@code >}
     */
    public JAXBElement<KmlLocationType> createLocation(KmlLocationType value) {
        return new JAXBElement<KmlLocationType>(_Location_QNAME, KmlLocationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlMultiGeometryType }{@code >}
     */
    public JAXBElement<KmlMultiGeometryType> createMultiGeometry(KmlMultiGeometryType value) {
        return new JAXBElement<KmlMultiGeometryType>(_MultiGeometry_QNAME, KmlMultiGeometryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLineStringType }{@code >}
     */
    public JAXBElement<KmlLineStringType> createLineString(KmlLineStringType value) {
        return new JAXBElement<KmlLineStringType>(_LineString_QNAME, KmlLineStringType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlScreenOverlayType }{@code >}
     */
    public JAXBElement<KmlScreenOverlayType> createScreenOverlay(KmlScreenOverlayType value) {
        return new JAXBElement<KmlScreenOverlayType>(_ScreenOverlay_QNAME, KmlScreenOverlayType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlTimeSpanType }{@code >}
     */
    public JAXBElement<KmlTimeSpanType> createTimeSpan(KmlTimeSpanType value) {
        return new JAXBElement<KmlTimeSpanType>(_TimeSpan_QNAME, KmlTimeSpanType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlBalloonStyleType }{@code >}
     */
    public JAXBElement<KmlBalloonStyleType> createBalloonStyle(KmlBalloonStyleType value) {
        return new JAXBElement<KmlBalloonStyleType>(_BalloonStyle_QNAME, KmlBalloonStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlRegionType }{@code >}
     */
    public JAXBElement<KmlRegionType> createRegion(KmlRegionType value) {
        return new JAXBElement<KmlRegionType>(_Region_QNAME, KmlRegionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLinkType }{@code >}
     */
    public JAXBElement<KmlLinkType> createIcon(KmlLinkType value) {
        // This uses KmlLinkType, the same type as createLink. The two wrappers differ only in the
        // element name.
        return new JAXBElement<KmlLinkType>(_Icon_QNAME, KmlLinkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlPolygonType }{@code >}
     */
    public JAXBElement<KmlPolygonType> createPolygon(KmlPolygonType value) {
        return new JAXBElement<KmlPolygonType>(_Polygon_QNAME, KmlPolygonType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlNetworkLinkType }{@code >}
     */
    public JAXBElement<KmlNetworkLinkType> createNetworkLink(KmlNetworkLinkType value) {
        return new JAXBElement<KmlNetworkLinkType>(_NetworkLink_QNAME, KmlNetworkLinkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link List }{@code <}{@link String }{@code >}{@code >}
     */
    public JAXBElement<List<String>> createCoordinates(List<String> value) {
        // A class literal cannot carry a type argument, so List.class is cast to a raw Class to
        // fit JAXBElement<List<String>>. The cast is unchecked, and nothing verifies at runtime
        // that the elements are Strings.
        return new JAXBElement<List<String>>(_Coordinates_QNAME, ((Class) List.class), null, ((List<String>) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlPlacemarkType }{@code >}
     */
    public JAXBElement<KmlPlacemarkType> createPlacemark(KmlPlacemarkType value) {
        return new JAXBElement<KmlPlacemarkType>(_Placemark_QNAME, KmlPlacemarkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLinearRingType }{@code >}
     */
    public JAXBElement<KmlLinearRingType> createLinearRing(KmlLinearRingType value) {
        return new JAXBElement<KmlLinearRingType>(_LinearRing_QNAME, KmlLinearRingType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlStyleSelectorType }{@code >}
     */
    public JAXBElement<KmlStyleSelectorType> createStyleSelector(KmlStyleSelectorType value) {
        // KmlStyleSelectorType is abstract, so the value is either null or a subclass instance
        // such as a KmlStyleType or KmlStyleMapType. The element name stays StyleSelector
        // whichever subclass is passed.
        return new JAXBElement<KmlStyleSelectorType>(_StyleSelector_QNAME, KmlStyleSelectorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlModelType }{@code >}
     */
    public JAXBElement<KmlModelType> createModel(KmlModelType value) {
        return new JAXBElement<KmlModelType>(_Model_QNAME, KmlModelType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlGeometryType }{@code >}
     */
    public JAXBElement<KmlGeometryType> createGeometry(KmlGeometryType value) {
        // The element is named Geometry for every subclass passed here. createPoint, createPolygon
        // and the related methods give the concrete element names instead.
        return new JAXBElement<KmlGeometryType>(_Geometry_QNAME, KmlGeometryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlIconStyleType }{@code >}
     */
    public JAXBElement<KmlIconStyleType> createIconStyle(KmlIconStyleType value) {
        return new JAXBElement<KmlIconStyleType>(_IconStyle_QNAME, KmlIconStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlPolyStyleType }{@code >}
     */
    public JAXBElement<KmlPolyStyleType> createPolyStyle(KmlPolyStyleType value) {
        return new JAXBElement<KmlPolyStyleType>(_PolyStyle_QNAME, KmlPolyStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlFolderType }{@code >}
     */
    public JAXBElement<KmlFolderType> createFolder(KmlFolderType value) {
        return new JAXBElement<KmlFolderType>(_Folder_QNAME, KmlFolderType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlKmlType }{@code >}
     */
    public JAXBElement<KmlKmlType> createKml(KmlKmlType value) {
        // This wraps a value under the root element name. It is the wrapper to use when a whole
        // KmlKmlType is written as a document.
        return new JAXBElement<KmlKmlType>(_Kml_QNAME, KmlKmlType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLineStyleType }{@code >}
     */
    public JAXBElement<KmlLineStyleType> createLineStyle(KmlLineStyleType value) {
        return new JAXBElement<KmlLineStyleType>(_LineStyle_QNAME, KmlLineStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlListStyleType }{@code >}
     */
    public JAXBElement<KmlListStyleType> createListStyle(KmlListStyleType value) {
        return new JAXBElement<KmlListStyleType>(_ListStyle_QNAME, KmlListStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlStyleType }{@code >}
     */
    public JAXBElement<KmlStyleType> createStyle(KmlStyleType value) {
        return new JAXBElement<KmlStyleType>(_Style_QNAME, KmlStyleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLatLonAltBoxType }{@code >}
     */
    public JAXBElement<KmlLatLonAltBoxType> createLatLonAltBox(KmlLatLonAltBoxType value) {
        return new JAXBElement<KmlLatLonAltBoxType>(_LatLonAltBox_QNAME, KmlLatLonAltBoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLookAtType }{@code >}
     */
    public JAXBElement<KmlLookAtType> createLookAt(KmlLookAtType value) {
        return new JAXBElement<KmlLookAtType>(_LookAt_QNAME, KmlLookAtType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlOrientationType }{@code >}
     */
    public JAXBElement<KmlOrientationType> createOrientation(KmlOrientationType value) {
        return new JAXBElement<KmlOrientationType>(_Orientation_QNAME, KmlOrientationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlTimeStampType }{@code >}
     */
    public JAXBElement<KmlTimeStampType> createTimeStamp(KmlTimeStampType value) {
        return new JAXBElement<KmlTimeStampType>(_TimeStamp_QNAME, KmlTimeStampType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLatLonBoxType }{@code >}
     */
    public JAXBElement<KmlLatLonBoxType> createLatLonBox(KmlLatLonBoxType value) {
        return new JAXBElement<KmlLatLonBoxType>(_LatLonBox_QNAME, KmlLatLonBoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLodType }{@code >}
     */
    public JAXBElement<KmlLodType> createLod(KmlLodType value) {
        return new JAXBElement<KmlLodType>(_Lod_QNAME, KmlLodType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlLinkType }{@code >}
     */
    public JAXBElement<KmlLinkType> createLink(KmlLinkType value) {
        // The type is the same as in createIcon, but the element name is Link.
        return new JAXBElement<KmlLinkType>(_Link_QNAME, KmlLinkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlObjectType }{@code >}
     */
    public JAXBElement<KmlObjectType> createObject(KmlObjectType value) {
        // The element name stays Object whatever subclass of KmlObjectType is passed, so specific
        // names need their own wrapper method.
        return new JAXBElement<KmlObjectType>(_Object_QNAME, KmlObjectType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlTimePrimitiveType }{@code >}
     */
    public JAXBElement<KmlTimePrimitiveType> createTimePrimitive(KmlTimePrimitiveType value) {
        // KmlTimePrimitiveType is abstract, so the value is either null or a subclass instance
        // such as KmlTimeSpanType or KmlTimeStampType. The name stays TimePrimitive either way.
        return new JAXBElement<KmlTimePrimitiveType>(_TimePrimitive_QNAME, KmlTimePrimitiveType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlFeatureType }{@code >}
     */
    public JAXBElement<KmlFeatureType> createFeature(KmlFeatureType value) {
        // The element name stays Feature whatever subclass is passed. createPlacemark,
        // createFolder and the related methods give the specific names.
        return new JAXBElement<KmlFeatureType>(_Feature_QNAME, KmlFeatureType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlDocumentType }{@code >}
     */
    public JAXBElement<KmlDocumentType> createDocument(KmlDocumentType value) {
        return new JAXBElement<KmlDocumentType>(_Document_QNAME, KmlDocumentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KmlGroundOverlayType }{@code >}
     */
    public JAXBElement<KmlGroundOverlayType> createGroundOverlay(KmlGroundOverlayType value) {
        return new JAXBElement<KmlGroundOverlayType>(_GroundOverlay_QNAME, KmlGroundOverlayType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link List }{@code <}{@link ItemIconStateEnum }{@code >}{@code >}
     */
    public JAXBElement<List<ItemIconStateEnum>> createKmlItemIconTypeState(List<ItemIconStateEnum> value) {
        // The third argument scopes state to KmlItemIconType, so JAXB treats it as a local element
        // of that type only. As in createCoordinates, the raw List cast is unchecked, and the
        // element type is not verified at runtime.
        return new JAXBElement<List<ItemIconStateEnum>>(_KmlItemIconTypeState_QNAME, ((Class) List.class), KmlItemIconType.class, ((List<ItemIconStateEnum>) value));
    }

}
