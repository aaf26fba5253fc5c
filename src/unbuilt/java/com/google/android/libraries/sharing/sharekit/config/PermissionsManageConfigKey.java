/*
 * Singleton key standing for PermissionsManageConfig values, exposing that value's CREATOR through
 * getCreator while its own CREATOR recreates the key.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableKey;

import unnamed.PermissionsManageConfigKeyCreator;

/**
 * Key for {@link PermissionsManageConfig} values.
 */
public final class PermissionsManageConfigKey implements ParcelableKey {
  public static final PermissionsManageConfigKey INSTANCE = new PermissionsManageConfigKey();
  /**
   * getCreator returns this, letting a key holder read a PermissionsManageConfig from a parcel.
   */
  public static final Parcelable.Creator creator = PermissionsManageConfig.CREATOR;
  public static final Parcelable.Creator CREATOR = new PermissionsManageConfigKeyCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // With no fields, any two instances are equal.
    return this == o || o instanceof PermissionsManageConfigKey;
  }

  @Override
  public final int hashCode() {
    // Same value for every instance, matching equals.
    return -1261894153;
  }

  @Override
  public final Parcelable.Creator getCreator() {
    return creator;
  }

  @Override
  public final String toString() {
    return "PermissionsManageConfigKey";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes one constant int and nothing else, since the key has nothing to store.
    dest.writeInt(1);
  }
}
