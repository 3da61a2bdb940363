/*
 * Holds the details of one charging station and lets Android pass it between components as a
 * Parcelable. The details are the operator, the address, the location as latitude and longitude
 * strings, the prices as strings, and the gun counts and ratings as doubles. A float distance and
 * a group flag are also kept. writeToParcel writes the fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two methods
 * form one contract. The getters and setters only read and assign fields, with no checks or
 * conversion.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargingStationBean implements Parcelable {

    /**
     * 运营商ID
     */
    private String operId;
    /**
     * 站编码
     */
    private String stationNo;
    /**
     * 经度
     */
    private String lon;
    /**
     * 支付方式
     */
    private String payment;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 站ID
     */
    private int stationId;
    /**
     * 运营商联系电话
     */
    private String operTel;
    /**
     * 直流枪总数
     */
    private double dcNums;
    /**
     * 城市ID
     */
    private String city;
    /**
     * 区县名称
     */
    private String countyName;
    /**
     * 区县ID
     **/
    private String county;
    /**
     * 站地址
     */
    private String stationAddr;
    /**
     * 运营商名称
     */
    private String operName;
    /**
     * 停车费
     */
    private String parkPrice;
    /**
     * 营业时间
     */
    private String busiTime;
    /**
     * 电枪空闲数
     */
    private double freeNums;
    /**
     * 交流枪总数
     */
    private double acNums;
    /**
     * 站名称
     */
    private String stationName;
    /**
     * 交流枪空闲数
     */
    private double acFreeNums;
    /**
     * 服务费
     */
    private String servicePrice;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 充电费
     */
    private String chargePrice;
    /**
     * 直流枪空闲数
     */
    private double dcFreeNums;
    /**
     * 评分
     */
    private double evaScore;
    /**
     * 评论总数
     */
    private double evaNum;

    /**
     * The distance is stored as given by setDistance and is not computed here. It is a float, not
     * a double, so it must be written with writeFloat and read with readFloat. Mixing the two
     * would misalign every value read after it.
     */
    private float distance;

    /**
     * Reads the isGroup flag declared below. It stays false until setGroup or the Parcel
     * constructor sets it.
     */
    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    /**
     * Java allows a field to be declared after its accessors. This one defaults to false and is
     * parceled last, as a single byte.
     */
    private boolean isGroup;

    /**
     * All gun counts here are doubles, so a count shown without formatting prints as, for example,
     * "3.0" rather than "3".
     */
    public double getAcFreeNums() {
        return acFreeNums;
    }

    public double getAcNums() {
        return acNums;
    }

    public String getBusiTime() {
        return busiTime;
    }

    public String getChargePrice() {
        return chargePrice;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public double getDcFreeNums() {
        return dcFreeNums;
    }

    public double getDcNums() {
        return dcNums;
    }

    public double getEvaNum() {
        return evaNum;
    }

    public double getEvaScore() {
        return evaScore;
    }

    public double getFreeNums() {
        return freeNums;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getOperTel() {
        return operTel;
    }

    public String getParkPrice() {
        return parkPrice;
    }

    public String getPayment() {
        return payment;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    /**
     * stationId is an int written with writeInt, while the operator, city and county IDs are kept
     * as Strings.
     */
    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setAcFreeNums(double acFreeNums) {
        this.acFreeNums = acFreeNums;
    }

    public void setAcNums(double acNums) {
        this.acNums = acNums;
    }

    public void setBusiTime(String busiTime) {
        this.busiTime = busiTime;
    }

    public void setChargePrice(String chargePrice) {
        this.chargePrice = chargePrice;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDcFreeNums(double dcFreeNums) {
        this.dcFreeNums = dcFreeNums;
    }

    public void setDcNums(double dcNums) {
        this.dcNums = dcNums;
    }

    public void setEvaNum(double evaNum) {
        this.evaNum = evaNum;
    }

    public void setEvaScore(double evaScore) {
        this.evaScore = evaScore;
    }

    public void setFreeNums(double freeNums) {
        this.freeNums = freeNums;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOperTel(String operTel) {
        this.operTel = operTel;
    }

    public void setParkPrice(String parkPrice) {
        this.parkPrice = parkPrice;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Rebuilds a bean by reading each field in exactly the order writeToParcel wrote it: strings
     * with readString, stationId with readInt, counts and ratings with readDouble, and distance
     * with readFloat. Adding, removing or reordering one read without the same change in
     * writeToParcel shifts every later value into the wrong field. This is the only constructor
     * and it is protected, so code outside the package and subclasses gets instances through
     * CREATOR.
     */
    protected ChargingStationBean(Parcel in) {
        this.operId = in.readString();
        this.stationNo = in.readString();
        this.lon = in.readString();
        this.payment = in.readString();
        this.cityName = in.readString();
        this.stationId = in.readInt();
        this.operTel = in.readString();
        this.dcNums = in.readDouble();
        this.city = in.readString();
        this.countyName = in.readString();
        this.county = in.readString();
        this.stationAddr = in.readString();
        this.operName = in.readString();
        this.parkPrice = in.readString();
        this.busiTime = in.readString();
        this.freeNums = in.readDouble();
        this.acNums = in.readDouble();
        this.stationName = in.readString();
        this.acFreeNums = in.readDouble();
        this.servicePrice = in.readString();
        this.lat = in.readString();
        this.chargePrice = in.readString();
        this.dcFreeNums = in.readDouble();
        this.evaScore = in.readDouble();
        this.evaNum = in.readDouble();
        this.distance = in.readFloat();
        // The boolean is read as a byte, and any nonzero byte becomes true, which matches the 1 or
        // 0 that writeToParcel writes.
        this.isGroup = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Parcelable objects, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ChargingStationBean> CREATOR = new Parcelable.Creator<ChargingStationBean>() {
        @Override
        public ChargingStationBean createFromParcel(Parcel source) {
            return new ChargingStationBean(source);
        }

        @Override
        public ChargingStationBean[] newArray(int size) {
            return new ChargingStationBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, so no special content flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the sequence the Parcel constructor reads them and does not use flags.
     * For example, stationId is the sixth value both written and read, so a new field placed
     * before it must go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operId);
        dest.writeString(this.stationNo);
        dest.writeString(this.lon);
        dest.writeString(this.payment);
        dest.writeString(this.cityName);
        dest.writeInt(this.stationId);
        dest.writeString(this.operTel);
        dest.writeDouble(this.dcNums);
        dest.writeString(this.city);
        dest.writeString(this.countyName);
        dest.writeString(this.county);
        dest.writeString(this.stationAddr);
        dest.writeString(this.operName);
        dest.writeString(this.parkPrice);
        dest.writeString(this.busiTime);
        dest.writeDouble(this.freeNums);
        dest.writeDouble(this.acNums);
        dest.writeString(this.stationName);
        dest.writeDouble(this.acFreeNums);
        dest.writeString(this.servicePrice);
        dest.writeString(this.lat);
        dest.writeString(this.chargePrice);
        dest.writeDouble(this.dcFreeNums);
        dest.writeDouble(this.evaScore);
        dest.writeDouble(this.evaNum);
        dest.writeFloat(this.distance);
        // Encodes isGroup as 1 or 0 in one byte.
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
    }
}
