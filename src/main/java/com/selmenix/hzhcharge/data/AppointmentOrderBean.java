/*
 * Describes one appointment record that ORMLite stores as a row of table s_order_app and that
 * Android can pass between components as a Parcel. Each field maps to the column named in its
 * annotation, and the database fills in the id. writeToParcel and the Parcel constructor must move
 * the seventeen fields in the same order and with the same types, and Android reaches that
 * constructor through CREATOR. The empty constructor lets ORMLite build beans from rows, while the
 * full one builds a record in code.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "s_order_app")
public class AppointmentOrderBean implements Parcelable {

    /**
     * generatedId makes ORMLite let the database assign this key on insert and write it back into
     * the field, so a freshly built bean starts with id 0.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Kept as text, separate from the numeric times column below; no code here converts between
     * the two.
     */
    @DatabaseField(columnName = "startTime")
    private String startTime;
    @DatabaseField(columnName = "times")
    private long times;

    @DatabaseField(columnName = "address")
    private String address;

    @DatabaseField(columnName = "distance")
    private float distance;

    @DatabaseField(columnName = "lat")
    private String lat;

    @DatabaseField(columnName = "lon")
    private String lon;

    @DatabaseField(columnName = "appNo")
    private String appNo;

    @DatabaseField(columnName = "stationId")
    private int stationId;


    @DatabaseField(columnName = "pileId")
    private int pileId;

    @DatabaseField(columnName = "gunSn")
    private int gunSn;

    @DatabaseField(columnName = "mobile")
    private String mobile;

    @DatabaseField(columnName = "status")
    private int status;


    /**
     * The column is named isLock; the matching accessor pair is isLock() and setLock(boolean).
     */
    @DatabaseField(columnName = "isLock")
    private boolean isLock;

    @DatabaseField(columnName = "dropTime")
    private String dropTime;

    @DatabaseField(columnName = "riseTime")
    private String riseTime;


    /**
     * ORMLite needs a no-argument constructor to create beans when reading rows, then fills the
     * fields from the columns.
     */
    public AppointmentOrderBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getAppNo() {
        return appNo;
    }

    public float getDistance() {
        return distance;
    }

    public String getDropTime() {
        return dropTime;
    }

    public int getGunSn() {
        return gunSn;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getPileId() {
        return pileId;
    }

    public String getRiseTime() {
        return riseTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStationId() {
        return stationId;
    }

    public int getStatus() {
        return status;
    }

    public long getTimes() {
        return times;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDropTime(String dropTime) {
        this.dropTime = dropTime;
    }

    public void setGunSn(int gunSn) {
        this.gunSn = gunSn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPileId(int pileId) {
        this.pileId = pileId;
    }

    public void setRiseTime(String riseTime) {
        this.riseTime = riseTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    @Override
    public int describeContents() {
        // 0 reports that no flattened field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.startTime);
        dest.writeLong(this.times);
        dest.writeString(this.address);
        dest.writeFloat(this.distance);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
        dest.writeString(this.appNo);
        dest.writeInt(this.stationId);
        dest.writeInt(this.pileId);
        dest.writeInt(this.gunSn);
        dest.writeString(this.mobile);
        dest.writeInt(this.status);
        // Written as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isLock ? (byte) 1 : (byte) 0);
        dest.writeString(this.dropTime);
        dest.writeString(this.riseTime);
    }

    /**
     * Sets every field, including id, directly; the parameter named time fills the field times. No
     * parcel ordering is involved here.
     */
    public AppointmentOrderBean(int id, String name, String startTime,long time, String address, float distance, String lat, String lon, String appNo, int stationId, int pileId, int gunSn, String mobile, int status, boolean isLock, String dropTime, String riseTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.times = time;
        this.address = address;
        this.distance = distance;
        this.lat = lat;
        this.lon = lon;
        this.appNo = appNo;
        this.stationId = stationId;
        this.pileId = pileId;
        this.gunSn = gunSn;
        this.mobile = mobile;
        this.status = status;
        this.isLock = isLock;
        this.dropTime = dropTime;
        this.riseTime = riseTime;
    }

    /**
     * Reads back what writeToParcel wrote, in the same order and with matching types. Null strings
     * survive the round trip because writeString marks them and readString returns null for that
     * mark.
     */
    protected AppointmentOrderBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.startTime = in.readString();
        this.times = in.readLong();
        this.address = in.readString();
        this.distance = in.readFloat();
        this.lat = in.readString();
        this.lon = in.readString();
        this.appNo = in.readString();
        this.stationId = in.readInt();
        this.pileId = in.readInt();
        this.gunSn = in.readInt();
        this.mobile = in.readString();
        this.status = in.readInt();
        this.isLock = in.readByte() != 0;
        this.dropTime = in.readString();
        this.riseTime = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray sizes arrays of the
     * bean for typed-array reads.
     */
    public static final Parcelable.Creator<AppointmentOrderBean> CREATOR = new Parcelable.Creator<AppointmentOrderBean>() {
        @Override
        public AppointmentOrderBean createFromParcel(Parcel source) {
            return new AppointmentOrderBean(source);
        }

        @Override
        public AppointmentOrderBean[] newArray(int size) {
            return new AppointmentOrderBean[size];
        }
    };
}
