/*
 * Holds the properties of one charging gun and its pile, and moves them through an Android Parcel.
 * The class declares only the protected Parcel constructor, so within this code a bean comes into
 * being through CREATOR from parcelled data. One such case is an element of a station's pileList,
 * and setters may then change its fields. writeToParcel emits the ten fields in the same order the
 * constructor reads them back.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeGunBean implements Parcelable {
    private String gunName;
    private String pileNo;
    private int powerRating;
    /**
     * gunSn is a String here, while the appointment record stores gunSn as an int, so moving a
     * value between them needs a conversion.
     */
    private String gunSn;
    private String gunType;
    private String pileName;
    private String elecMode;
    private double currentRated;
    private int pileId;
    private String gunStatus;

    /**
     * Field order must match writeToParcel exactly. Int, double and string reads consume different
     * amounts of the parcel, so a single mismatch misaligns every following field.
     */
    protected ChargeGunBean(Parcel in) {
        gunName = in.readString();
        pileNo = in.readString();
        powerRating = in.readInt();
        gunSn = in.readString();
        gunType = in.readString();
        pileName = in.readString();
        elecMode = in.readString();
        currentRated = in.readDouble();
        pileId = in.readInt();
        gunStatus = in.readString();
    }

    public static final Creator<ChargeGunBean> CREATOR = new Creator<ChargeGunBean>() {
        @Override
        public ChargeGunBean createFromParcel(Parcel in) {
            return new ChargeGunBean(in);
        }

        @Override
        public ChargeGunBean[] newArray(int size) {
            return new ChargeGunBean[size];
        }
    };

    public double getCurrentRated() {
        return currentRated;
    }

    public String getElecMode() {
        return elecMode;
    }

    public String getGunName() {
        return gunName;
    }

    public String getGunSn() {
        return gunSn;
    }

    public String getGunStatus() {
        return gunStatus;
    }

    public String getGunType() {
        return gunType;
    }

    public int getPileId() {
        return pileId;
    }

    public String getPileName() {
        return pileName;
    }

    public String getPileNo() {
        return pileNo;
    }

    public int getPowerRating() {
        return powerRating;
    }

    public void setCurrentRated(double currentRated) {
        this.currentRated = currentRated;
    }

    public void setElecMode(String elecMode) {
        this.elecMode = elecMode;
    }

    public void setGunName(String gunName) {
        this.gunName = gunName;
    }

    public void setGunSn(String gunSn) {
        this.gunSn = gunSn;
    }

    public void setGunStatus(String gunStatus) {
        this.gunStatus = gunStatus;
    }

    public void setGunType(String gunType) {
        this.gunType = gunType;
    }

    public void setPileId(int pileId) {
        this.pileId = pileId;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public void setPowerRating(int powerRating) {
        this.powerRating = powerRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gunName);
        dest.writeString(pileNo);
        dest.writeInt(powerRating);
        dest.writeString(gunSn);
        dest.writeString(gunType);
        dest.writeString(pileName);
        dest.writeString(elecMode);
        dest.writeDouble(currentRated);
        dest.writeInt(pileId);
        dest.writeString(gunStatus);
    }
}
