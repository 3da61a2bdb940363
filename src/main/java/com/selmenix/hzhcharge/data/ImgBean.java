/*
 * Carries one station image URL string and lets it be passed between Android components as a
 * Parcelable.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgBean implements Parcelable {

    private String stationImgUrl;

    public String getStationImgUrl() {
        return stationImgUrl;
    }

    public void setStationImgUrl(String stationImgUrl) {
        this.stationImgUrl = stationImgUrl;
    }

    /**
     * The only constructor reads back the single string that writeToParcel writes. If a field is
     * added, both methods must change together and in the same order.
     */
    protected ImgBean(Parcel in) {
        this.stationImgUrl = in.readString();
    }

    public static final Creator<ImgBean> CREATOR = new Creator<ImgBean>() {
        @Override
        public ImgBean createFromParcel(Parcel source) {
            return new ImgBean(source);
        }

        @Override
        public ImgBean[] newArray(int size) {
            return new ImgBean[size];
        }
    };

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationImgUrl);
    }
}
