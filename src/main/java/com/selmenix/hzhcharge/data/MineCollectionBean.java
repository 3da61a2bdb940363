/*
 * Holds one station a user has saved and can be passed between Android components as a Parcelable.
 * It keeps the gun counts, rating, location, address, station ID and name, and the time it was
 * stored. Its types differ from ChargingStationBean: the counts are ints, evaScore is a String and
 * stationId is a long. The parcel form carries stationId and then stationName, written by
 * writeToParcel and read back by the Parcel constructor in that same order.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MineCollectionBean implements Parcelable {

    /**
     * 交流枪空闲数
     */
    private int acFreeNums;
    /**
     * 交流枪总数
     */
    private int acNums;
    /**
     * 账户ID
     */
    private int accId;
    /**
     * 直流枪空闲数
     */
    private int dcFreeNums;
    /**
     * 直流枪总数
     */
    private int dcNums;
    /**
     * 评分
     */
    private String evaScore;
    /**
     * 电枪空闲数
     */
    private int freeNums;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lon;
    /**
     * 站地址
     */
    private String stationAddr;
    /**
     * 站ID
     */
    private long stationId;
    /**
     * 站名称
     */
    private String stationName;
    /**
     * 收藏时间
     */
    private long storeTime;

    public int getAcFreeNums() {
        return acFreeNums;
    }

    public void setAcFreeNums(int acFreeNums) {
        this.acFreeNums = acFreeNums;
    }

    public int getAcNums() {
        return acNums;
    }

    public void setAcNums(int acNums) {
        this.acNums = acNums;
    }

    public int getAccId() {
        return accId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

    public int getDcFreeNums() {
        return dcFreeNums;
    }

    public void setDcFreeNums(int dcFreeNums) {
        this.dcFreeNums = dcFreeNums;
    }

    public int getDcNums() {
        return dcNums;
    }

    public void setDcNums(int dcNums) {
        this.dcNums = dcNums;
    }

    /**
     * evaScore is a String here, so a rating such as "4.5" must be parsed before any numeric use,
     * unlike the double in ChargingStationBean.
     */
    public String getEvaScore() {
        return evaScore;
    }

    public void setEvaScore(String evaScore) {
        this.evaScore = evaScore;
    }

    public int getFreeNums() {
        return freeNums;
    }

    public void setFreeNums(int freeNums) {
        this.freeNums = freeNums;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    /**
     * stationId is a long here but an int in ChargingStationBean and MineCommentBean. Casting a
     * value above 2147483647 to int would lose its high bits.
     */
    public long getStationId() {
        return stationId;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * storeTime is kept as a raw long, with no unit conversion or formatting in this class.
     */
    public long getStoreTime() {
        return storeTime;
    }

    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime;
    }

    /**
     * Reads stationId with readLong and then stationName with readString, matching writeToParcel.
     * Swapping the two reads would treat string bytes as the long.
     */
    protected MineCollectionBean(Parcel in) {
        this.stationId = in.readLong();
        this.stationName = in.readString();
    }

    /**
     * Android rebuilds instances through this public static CREATOR field, which calls the
     * protected constructor.
     */
    public static final Parcelable.Creator<MineCollectionBean> CREATOR = new Parcelable.Creator<MineCollectionBean>() {
        @Override
        public MineCollectionBean createFromParcel(Parcel source) {
            return new MineCollectionBean(source);
        }

        @Override
        public MineCollectionBean[] newArray(int size) {
            return new MineCollectionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes stationId as a long before stationName, and the constructor depends on this
        // order.
        dest.writeLong(this.stationId);
        dest.writeString(this.stationName);
    }
}
