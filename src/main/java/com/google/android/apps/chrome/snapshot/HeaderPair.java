/*
 * Immutable pair of a header name and its value that can be passed in a Parcel. writeToParcel
 * writes the header and then the value, and the parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.google.android.apps.chrome.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderPair implements Parcelable {

  private final String mHeader;
  private final String mValue;

  /**
   * Reads must stay in the order writeToParcel writes, otherwise header and value come back
   * swapped.
   */
  private HeaderPair(Parcel parcel) {
    mHeader = parcel.readString();
    mValue = parcel.readString();
  }

  private HeaderPair(String header, String value) {
    mHeader = header;
    mValue = value;
  }

  public static HeaderPair create(String header, String value) {
    return new HeaderPair(header, value);
  }

  public String getHeader() {
    return mHeader;
  }

  public String getValue() {
    return mValue;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(mHeader);
    parcel.writeString(mValue);
  }

  /** Required by Android for CREATOR objects */
  public static final Parcelable.Creator<HeaderPair> CREATOR = new Parcelable.Creator<HeaderPair>() {
    @Override
    public HeaderPair createFromParcel(Parcel parcel) {
      return new HeaderPair(parcel);
    }

    @Override
    public HeaderPair[] newArray(int size) {
      return new HeaderPair[size];
    }
  };
}
