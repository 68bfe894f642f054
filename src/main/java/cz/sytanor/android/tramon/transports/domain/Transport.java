/*
 * Holds one transport with its start and end places, an optional back way, organizations, times,
 * state and route points, and can be written to an Android Parcel. Type and status are kept as int
 * codes that their getters turn into TransportType and TransportStatus. Each place is two doubles,
 * which the Gps getters wrap in a new LatLng. setTransportState keeps stateListId in step with the
 * attached state. Only part of the fields crosses a Parcel: writeToParcel and the Parcel
 * constructor must handle the same values in the same order, and the remaining fields come back at
 * their defaults.
 */
package cz.sytanor.android.tramon.transports.domain;

import android.os.Parcel;
import android.os.Parcelable;

import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.shared.data.persistence.entity.LatLng;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportType;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.draderex.android.dbvarna.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public final class Transport extends BaseEntity implements Parcelable {

    /**
     * Id kept apart from returnRoutePointsId, which plays the same role for the return route.
     */
    private long routePointsId;
    private String plateNo;
    private String phoneNo;
    private double startPlaceLat;
    private double startPlaceLng;
    private String startPlaceText;
    private double endPlaceLat;
    private double endPlaceLng;
    private String endPlaceText;
    private String company;
    private boolean backWay;
    private double backWayStartPlaceLat;
    private double backWayStartPlaceLng;
    private String backWayStartPlaceText;
    private double backWayEndPlaceLat;
    private double backWayEndPlaceLng;
    private String backWayEndPlaceText;
    /**
     * Raw int code behind getType; both setType overloads write it, and TransportType.toEnum
     * decodes it.
     */
    private int type;
    private long startTime;
    private long endTime;
    /**
     * Raw int code behind getStatus, written by both setStatus overloads.
     */
    private int status;
    private String appName;
    private boolean paused;
    /**
     * Public, so code can assign it directly, but doing so bypasses setTransportState and leaves
     * stateListId unchanged.
     */
    public TransportState transportState;
    private String formId;
    private int formVer;
    private String uuid;
    private String sourceOrganizationId;
    private String transportOrganizationId;
    private String targetOrganizationId;
    private String kmlHash;
    /**
     * Boxed so that null can mean no value was set, and the getters then return null.
     */
    private Long validFrom;
    private Long validTo;
    private Organization organization;
    private Organization sourceOrganization;
    private Organization targetOrganization;
    /**
     * This list and the two route point lists start as null and stay null until a setter assigns
     * them.
     */
    private List<Message> messagesList;
    private boolean hasReturn;
    private long returnRoutePointsId;
    private ArrayList<RoutePoints> routePoints;
    private ArrayList<RoutePoints> returnRoutePoints;
    private boolean gpsEnabled;
    /**
     * Id of the attached TransportState, or 0 when there is none.
     */
    private long stateListId;

    /**
     * Leaves every field at its default, for building the object through setters.
     */
    public Transport() {
    }

    public long getStateListId() {
        return stateListId;
    }

    /**
     * Sets only the id and leaves transportState as it is, so the two can disagree after this
     * call.
     */
    public void setStateListId(long id) {
        stateListId = id;
    }

    public Organization getOrganization() {
        return organization;
    }

    public Organization getTargetOrganization() {
        return targetOrganization;
    }

    public void setTargetOrganization(Organization targetOrganization) {
        this.targetOrganization = targetOrganization;
    }

    public Organization getSourceOrganization() {
        return sourceOrganization;
    }

    public void setSourceOrganization(Organization organization) {
        sourceOrganization = organization;
    }

    public long getReturnRoutePointsId() {
        return returnRoutePointsId;
    }

    public void setReturnRoutePointsId(long returnRoutePointsToRealId) {
        returnRoutePointsId = returnRoutePointsToRealId;
    }

    public long getRoutePointsId() {
        return routePointsId;
    }

    public void setRoutePointsId(long routePointsId) {
        this.routePointsId = routePointsId;
    }

    public TransportState getTransportState() {
        return transportState;
    }

    public void setTransportState(TransportState transportState) {
        this.transportState = transportState;

        // A null state clears the id to 0; otherwise the state's own id is copied.
        stateListId = transportState != null ? transportState.getId() : 0;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public String getSourceOrganizationId() {
        return sourceOrganizationId;
    }

    public void setSourceOrganizationId(String id) {
        sourceOrganizationId = id;
    }

    public String getTransportOrganizationId() {
        return transportOrganizationId;
    }

    public void setTransportOrganizationId(String id) {
        transportOrganizationId = id;
    }

    public String getTargetOrganizationId() {
        return targetOrganizationId;
    }

    public void setTargetOrganizationId(String id) {
        targetOrganizationId = id;
    }

    public String getKmlHash() {
        return kmlHash;
    }

    public void setKmlHash(String kmlHash) {
        this.kmlHash = kmlHash;
    }

    public double getStartPlaceLat() {
        return startPlaceLat;
    }

    public void setStartPlaceLat(double startPlaceLat) {
        this.startPlaceLat = startPlaceLat;
    }

    public double getStartPlaceLng() {
        return startPlaceLng;
    }

    public void setStartPlaceLng(double startPlaceLng) {
        this.startPlaceLng = startPlaceLng;
    }

    public double getEndPlaceLat() {
        return endPlaceLat;
    }

    public void setEndPlaceLat(double endPlaceLat) {
        this.endPlaceLat = endPlaceLat;
    }

    public double getEndPlaceLng() {
        return endPlaceLng;
    }

    public void setEndPlaceLng(double endPlaceLng) {
        this.endPlaceLng = endPlaceLng;
    }

    public double getBackWayStartPlaceLat() {
        return backWayStartPlaceLat;
    }

    public void setBackWayStartPlaceLat(double backWayStartPlaceLat) {
        this.backWayStartPlaceLat = backWayStartPlaceLat;
    }

    public double getBackWayStartPlaceLng() {
        return backWayStartPlaceLng;
    }

    public void setBackWayStartPlaceLng(double backWayStartPlaceLng) {
        this.backWayStartPlaceLng = backWayStartPlaceLng;
    }

    public double getBackWayEndPlaceLat() {
        return backWayEndPlaceLat;
    }

    public void setBackWayEndPlaceLat(double backWayEndPlaceLat) {
        this.backWayEndPlaceLat = backWayEndPlaceLat;
    }

    public double getBackWayEndPlaceLng() {
        return backWayEndPlaceLng;
    }

    public void setBackWayEndPlaceLng(double backWayEndPlaceLng) {
        this.backWayEndPlaceLng = backWayEndPlaceLng;
    }

    /**
     * Stores a raw code without checking it; getType decodes it later with TransportType.toEnum.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores a raw code without checking it; getStatus decodes it later.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public int getFormVer() {
        return formVer;
    }

    public void setFormVer(int formVer) {
        this.formVer = formVer;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }

    /**
     * Static accessor for the CREATOR that rebuilds a Transport from a Parcel.
     */
    public static Creator<Transport> getCREATOR() {
        return CREATOR;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Builds a new LatLng from the two stored doubles on each call, so the place itself lives only
     * in those fields.
     */
    public LatLng getStartPlaceGps() {
        return new LatLng(startPlaceLat, startPlaceLng);
    }

    /**
     * Splits the given LatLng into the two doubles; the argument must not be null, because its
     * getters are called.
     */
    public void setStartPlaceGps(LatLng startPlaceGps) {
        this.startPlaceLat = startPlaceGps.getLatitude();
        this.startPlaceLng = startPlaceGps.getLongitude();
    }

    public String getStartPlaceText() {
        return startPlaceText;
    }

    public void setStartPlaceText(String startPlaceText) {
        this.startPlaceText = startPlaceText;
    }

    public LatLng getEndPlaceGps() {
        return new LatLng(endPlaceLat, endPlaceLng);
    }

    public void setEndPlaceGps(LatLng endPlaceGps) {
        this.endPlaceLat = endPlaceGps.getLatitude();
        this.endPlaceLng = endPlaceGps.getLongitude();
    }

    public String getEndPlaceText() {
        return endPlaceText;
    }

    public void setEndPlaceText(String endPlaceText) {
        this.endPlaceText = endPlaceText;
    }

    public String getCompany() {
        return company;
    }

    /**
     * This overload takes a String and stores it in company, the value getCompany returns; the
     * Organization overload sets the organization field instead.
     */
    public void setOrganization(String company) {
        this.company = company;
    }

    public boolean isBackWay() {
        return backWay;
    }

    public void setBackWay(boolean backWay) {
        this.backWay = backWay;
    }

    public LatLng getBackWayStartPlaceGps() {
        return new LatLng(backWayStartPlaceLat, backWayStartPlaceLng);
    }

    public void setBackWayStartPlaceGps(LatLng backWayStartPlaceGps) {
        this.backWayStartPlaceLat = backWayStartPlaceGps.getLatitude();
        this.backWayStartPlaceLng = backWayStartPlaceGps.getLongitude();
    }

    public String getBackWayStartPlaceText() {
        return backWayStartPlaceText;
    }

    public void setBackWayStartPlaceText(String backWayStartPlaceText) {
        this.backWayStartPlaceText = backWayStartPlaceText;
    }

    public LatLng getBackWayEndPlaceGps() {
        return new LatLng(backWayEndPlaceLat, backWayEndPlaceLng);
    }

    public void setBackWayEndPlaceGps(LatLng backWayEndPlaceGps) {
        this.backWayEndPlaceLat = backWayEndPlaceGps.getLatitude();
        this.backWayEndPlaceLng = backWayEndPlaceGps.getLongitude();
    }

    public String getBackWayEndPlaceText() {
        return backWayEndPlaceText;
    }

    public void setBackWayEndPlaceText(String backWayEndPlaceText) {
        this.backWayEndPlaceText = backWayEndPlaceText;
    }

    /**
     * Decodes the stored int with TransportType.toEnum, so the result for an unknown code depends
     * on that method.
     */
    public TransportType getType() {
        return TransportType.toEnum(type);
    }

    /**
     * Stores the enum's int value; a null type throws NullPointerException here.
     */
    public void setType(TransportType type) {
        this.type = type.getValue();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Decodes the stored int with TransportStatus.toEnum, the counterpart of
     * setStatus(TransportStatus).
     */
    public TransportStatus getStatus() {
        return TransportStatus.toEnum(status);
    }

    /**
     * Stores the enum's int value; a null status throws NullPointerException here.
     */
    public void setStatus(TransportStatus status) {
        this.status = status.getValue();
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public List<Message> getMessagesList() {
        return messagesList;
    }

    public void setMessagesList(List<Message> messagesList) {
        this.messagesList = messagesList;
    }

    public boolean isHasReturn() {
        return hasReturn;
    }

    public void setHasReturn(boolean hasReturn) {
        this.hasReturn = hasReturn;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this Transport.
     */
    public ArrayList<RoutePoints> getRoutePoints() {
        return routePoints;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here.
     */
    public void setRoutePoints(ArrayList<RoutePoints> routePoints) {
        this.routePoints = routePoints;
    }

    public ArrayList<RoutePoints> getReturnRoutePoints() {
        return returnRoutePoints;
    }

    public void setReturnRoutePoints(ArrayList<RoutePoints> returnRoutePoints) {
        this.returnRoutePoints = returnRoutePoints;
    }

    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public void setGpsEnabled(boolean gpsEnabled) {
        this.gpsEnabled = gpsEnabled;
    }

    //region Parcelable
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 22 values. Any field not written here, such as uuid, company, the organizations,
        // the route points, gpsEnabled and stateListId, comes back as null, 0 or false after
        // unparceling.
        dest.writeString(plateNo);
        // id is the field inherited from BaseEntity.
        dest.writeLong(id);
        dest.writeString(phoneNo);
        dest.writeDouble(startPlaceLat);
        dest.writeDouble(startPlaceLng);
        dest.writeString(startPlaceText);
        dest.writeDouble(endPlaceLat);
        dest.writeDouble(endPlaceLng);
        dest.writeString(endPlaceText);
        // Booleans go in as a single byte, 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte((byte) (backWay ? 1 : 0));
        dest.writeDouble(backWayStartPlaceLat);
        dest.writeDouble(this.backWayStartPlaceLng);
        dest.writeString(backWayStartPlaceText);
        dest.writeDouble(backWayEndPlaceLat);
        dest.writeDouble(backWayEndPlaceLng);
        dest.writeString(backWayEndPlaceText);
        dest.writeInt(type);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(status);
        dest.writeString(appName);
        dest.writeByte((byte) (paused ? 1 : 0));
    }

    /**
     * Reads each value in the exact order writeToParcel wrote it. Any change to the order or types
     * in one method must be made in the other, or later values are read from the wrong bytes.
     */
    protected Transport(Parcel in) {
        plateNo = in.readString();
        id = in.readLong();
        phoneNo = in.readString();
        startPlaceLat = in.readDouble();
        startPlaceLng = in.readDouble();
        startPlaceText = in.readString();
        endPlaceLat = in.readDouble();
        endPlaceLng = in.readDouble();
        endPlaceText = in.readString();
        backWay = in.readByte() != 0;
        backWayStartPlaceLat = in.readDouble();
        backWayStartPlaceLng = in.readDouble();
        backWayStartPlaceText = in.readString();
        backWayEndPlaceLat = in.readDouble();
        backWayEndPlaceLng = in.readDouble();
        backWayEndPlaceText = in.readString();
        type = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        status = in.readInt();
        appName = in.readString();
        paused = in.readByte() != 0;
    }

    /**
     * Lets the Android framework create Transport instances and arrays when unparceling.
     */
    public static final Creator<Transport> CREATOR = new Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel in) {
            return new Transport(in);
        }

        @Override
        public Transport[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Transport[size];
        }
    };
    //endregion
}
