package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcelable;

/** A key that provides a Parcelable.Creator for its value. */
public interface ParcelableKey extends Key {
  /**
   * ParcelableMap.writeToParcel writes values only under keys of this type.
   */
  Parcelable.Creator getCreator();
}
