/*
 * Stores a charging station's scalar fields plus lists of ChargeGunBean, ImgBean, CarModelBean and
 * plain strings, and carries them between Android components as a Parcel. Only the protected
 * Parcel constructor is declared, so instances arise through CREATOR and are then adjusted with
 * setters. writeToParcel flattens the scalars first and the lists after them, and the constructor
 * reads back in that identical order. The nested lists rely on each element type reading back what
 * its own writeToParcel wrote, and tab and position travel in the parcel too.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChargeStationInfoBean implements Parcelable {
    private int operId;
    private String stationNo;
    private String lon;
    private String payment;
    private String cityName;
    private int stationId;
    private String operTel;
    /**
     * dcNums is a double, unlike the int acNums, so it is parcelled with writeDouble and
     * readDouble.
     */
    private double dcNums;
    private String city;
    private String countyName;
    private String county;
    private String stationAddr;
    private String operName;
    private String parkPrice;
    private String busiTime;
    /**
     * freeNums, acFreeNums and dcFreeNums are stored independently; no code here keeps freeNums
     * equal to the sum of the other two.
     */
    private int freeNums;
    private int acNums;
    private String stationName;
    private int acFreeNums;
    private String servicePrice;
    private String lat;
    private String chargePrice;
    private int dcFreeNums;
    /**
     * distance is a float set from outside; nothing here computes it from lat and lon.
     */
    private float distance;

    private int evaNum;
    private float evaScore;
    /**
     * Stored and parcelled as-is; nothing here interprets its value.
     */
    private String storeFlag;

    /**
     * The lists are stored and returned as the same reference, without copying, so a caller that
     * changes a returned list changes this bean.
     */
    private List<ChargeGunBean> pileList;

    private List<ImgBean> imgList;

    /**
     * Kept separately from the single carModel string below; neither is derived from the other
     * here.
     */
    private List<CarModelBean> carModelList;

    /**
     * Plain strings, parcelled with writeStringList and createStringArrayList rather than as typed
     * Parcelables.
     */
    private List<String> images;
    //车型
    private String carModel;

    /**
     * tab is declared before position but parcelled after it; only the pairing of write and read
     * order matters, not declaration order.
     */
    private int tab;

    private int position;

    public int getAcFreeNums() {
        return acFreeNums;
    }

    public int getAcNums() {
        return acNums;
    }

    public String getBusiTime() {
        return busiTime;
    }

    public String getCarModel() {
        return carModel;
    }

    public List<CarModelBean> getCarModelList() {
        return carModelList;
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

    public int getDcFreeNums() {
        return dcFreeNums;
    }

    public double getDcNums() {
        return dcNums;
    }

    public float getDistance() {
        return distance;
    }

    public int getEvaNum() {
        return evaNum;
    }

    public float getEvaScore() {
        return evaScore;
    }

    public int getFreeNums() {
        return freeNums;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ImgBean> getImgList() {
        return imgList;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getOperId() {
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

    public List<ChargeGunBean> getPileList() {
        return pileList;
    }

    public int getPosition() {
        return position;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNo() {
        return stationNo;
    }

    public String getStoreFlag() {
        return storeFlag;
    }

    public int getTab() {
        return tab;
    }

    public void setAcFreeNums(int acFreeNums) {
        this.acFreeNums = acFreeNums;
    }

    public void setAcNums(int acNums) {
        this.acNums = acNums;
    }

    public void setBusiTime(String busiTime) {
        this.busiTime = busiTime;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelList(List<CarModelBean> carModelList) {
        this.carModelList = carModelList;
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

    public void setDcFreeNums(int dcFreeNums) {
        this.dcFreeNums = dcFreeNums;
    }

    public void setDcNums(double dcNums) {
        this.dcNums = dcNums;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setEvaNum(int evaNum) {
        this.evaNum = evaNum;
    }

    public void setEvaScore(float evaScore) {
        this.evaScore = evaScore;
    }

    public void setFreeNums(int freeNums) {
        this.freeNums = freeNums;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImgList(List<ImgBean> imgList) {
        this.imgList = imgList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOperId(int operId) {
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

    public void setPileList(List<ChargeGunBean> pileList) {
        this.pileList = pileList;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public void setStoreFlag(String storeFlag) {
        this.storeFlag = storeFlag;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    @Override
    public int describeContents() {
        // 0 reports no file descriptors among the flattened values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.operId);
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
        dest.writeInt(this.freeNums);
        dest.writeInt(this.acNums);
        dest.writeString(this.stationName);
        dest.writeInt(this.acFreeNums);
        dest.writeString(this.servicePrice);
        dest.writeString(this.lat);
        dest.writeString(this.chargePrice);
        dest.writeInt(this.dcFreeNums);
        dest.writeFloat(this.distance);
        dest.writeInt(this.evaNum);
        dest.writeFloat(this.evaScore);
        dest.writeString(this.storeFlag);
        // writeTypedList writes a -1 count for a null list, and otherwise each element through its
        // own writeToParcel. So a null list comes back null and an empty one comes back empty.
        dest.writeTypedList(this.pileList);
        dest.writeTypedList(this.imgList);
        dest.writeTypedList(this.carModelList);
        dest.writeStringList(this.images);
        dest.writeString(this.carModel);
        // Position is written before tab, and the reader takes them in this order too; swapping
        // one line alone would exchange the two values.
        dest.writeInt(this.position);
        dest.writeInt(this.tab);
    }

    /**
     * Reads in writeToParcel's order; the nested lists must come after the 27 scalars, exactly as
     * written.
     */
    protected ChargeStationInfoBean(Parcel in) {
        this.operId = in.readInt();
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
        this.freeNums = in.readInt();
        this.acNums = in.readInt();
        this.stationName = in.readString();
        this.acFreeNums = in.readInt();
        this.servicePrice = in.readString();
        this.lat = in.readString();
        this.chargePrice = in.readString();
        this.dcFreeNums = in.readInt();
        // Float and double reads must line up with the writes: distance and evaScore are floats,
        // while dcNums is a double.
        this.distance = in.readFloat();
        this.evaNum = in.readInt();
        this.evaScore = in.readFloat();
        this.storeFlag = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote. A count of -1 gives
        // null, and a count of 2 builds two beans through ChargeGunBean.CREATOR. Only then does
        // reading move on to imgList.
        this.pileList = in.createTypedArrayList(ChargeGunBean.CREATOR);
        this.imgList = in.createTypedArrayList(ImgBean.CREATOR);
        this.carModelList = in.createTypedArrayList(CarModelBean.CREATOR);
        // Pairs with writeStringList, so a null images list is read back as null.
        this.images = in.createStringArrayList();
        this.carModel = in.readString();
        this.position = in.readInt();
        // This is the last read, so any new field must be appended to both methods at the same
        // point.
        this.tab = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild a station from a Parcel; newArray serves
     * typed-array reads.
     */
    public static final Creator<ChargeStationInfoBean> CREATOR = new Creator<ChargeStationInfoBean>() {
        @Override
        public ChargeStationInfoBean createFromParcel(Parcel source) {
            return new ChargeStationInfoBean(source);
        }

        @Override
        public ChargeStationInfoBean[] newArray(int size) {
            return new ChargeStationInfoBean[size];
        }
    };
}
