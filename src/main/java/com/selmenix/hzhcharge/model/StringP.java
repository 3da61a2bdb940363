/*
 * Wraps one string so it can travel in a Parcel.
 */
package com.selmenix.hzhcharge.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StringP implements Parcelable {

  String value;

  public StringP(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.value);
  }

  /**
   * Reads the string that writeToParcel wrote; CREATOR calls this to rebuild instances, and a null
   * value comes back as null.
   */
  protected StringP(Parcel in) {
    this.value = in.readString();
  }

  public static final Parcelable.Creator<StringP> CREATOR = new Parcelable.Creator<StringP>() {
    @Override public StringP createFromParcel(Parcel source) {
      return new StringP(source);
    }

    @Override public StringP[] newArray(int size) {
      return new StringP[size];
    }
  };
}
