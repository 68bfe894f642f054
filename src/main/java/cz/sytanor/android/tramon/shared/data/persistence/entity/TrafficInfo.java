/*
 * Holds one traffic notice as mutable fields and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and the protected Parcel constructor must stay in
 * lockstep, and CREATOR links that constructor to the framework. The type is kept as an int and is
 * mapped to TrafficInfoType only when it is asked for.
 */
package cz.sytanor.android.tramon.shared.data.persistence.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cz.sytanor.android.tramon.shared.data.persistence.enums.TrafficInfoType;
import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * A row of the traffic_info table; travels whole through a Parcel.
 */
public class TrafficInfo extends BaseEntity implements Parcelable {

    private String name;
    private String description;
    private String place;
    private String area;
    /**
     * TrafficInfoType value.
     */
    private int type;
    private long startTime;
    private long endTime;
    private long transportId;

    /**
     * Declaring TrafficInfo(Parcel) removes Java's implicit no-argument constructor, so this one
     * has to be written out for code that builds rows by hand.
     */
    public TrafficInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Converts on every call, so the int field stays the only stored form. The setter and the
     * parcel carry only that int.
     */
    public TrafficInfoType getTypeEnum() {
        return TrafficInfoType.toEnum(type);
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

    public long getTransportId() {
        return transportId;
    }

    public void setTransportId(long transportId) {
        this.transportId = transportId;
    }

    //region Parcelable
    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as TrafficInfo(Parcel) reads.
        dest.writeLong(id);
        // id comes from BaseEntity and is written first, so a copy keeps its row identity. Any of
        // the four strings may be null, and writeString and readString carry that null through.
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(place);
        dest.writeString(area);
        dest.writeInt(type);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(transportId);
    }

    /**
     * Reads the fields in exactly the order they were written. A new field must go at the same
     * position in both methods, or every field after it is read into the wrong slot.
     */
    protected TrafficInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        place = in.readString();
        area = in.readString();
        type = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        transportId = in.readLong();
    }

    /**
     * Android finds this static field by reflection to rebuild instances. newArray only allocates
     * the array, and the framework fills it.
     */
    public static final Creator<TrafficInfo> CREATOR = new Creator<TrafficInfo>() {
        @Override
        public TrafficInfo createFromParcel(Parcel in) {
            return new TrafficInfo(in);
        }

        @Override
        public TrafficInfo[] newArray(int size) {
            return new TrafficInfo[size];
        }
    };
    //endregion
}
