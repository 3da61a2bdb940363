/*
 * Carries a sub-brand name and a model name and can be flattened into an Android Parcel.
 * writeToParcel and the Parcel constructor move the two strings in the same order, and CREATOR
 * rebuilds the bean on the receiving side.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CarModelBean implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subBrandName);
        dest.writeString(this.modelName);
    }


    private String subBrandName;
    /**
     * 实际车辆名称
     */
    private String modelName;

    /**
     * The only public constructor, so both names are supplied up front; setters can change them
     * later.
     */
    public CarModelBean(String subBrandName, String modelName) {
        this.subBrandName = subBrandName;
        this.modelName = modelName;
    }

    protected CarModelBean(Parcel in) {
        this.subBrandName = in.readString();
        this.modelName = in.readString();
    }

    public String getModelName() {
        return modelName;
    }

    public String getSubBrandName() {
        return subBrandName;
    }


    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

    public static final Creator<CarModelBean> CREATOR = new Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel source) {
            return new CarModelBean(source);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            return new CarModelBean[size];
        }
    };
}
