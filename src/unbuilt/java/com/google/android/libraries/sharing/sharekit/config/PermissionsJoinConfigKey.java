/*
 * Singleton key that stands for PermissionsJoinConfig values. getCreator returns that value's
 * CREATOR, and the key's own CREATOR restores the key from a parcel.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableKey;

import unnamed.PermissionsJoinConfigKeyCreator;

/**
 * Key for {@link PermissionsJoinConfig} values.
 */
public final class PermissionsJoinConfigKey implements ParcelableKey {
  public static final PermissionsJoinConfigKey INSTANCE = new PermissionsJoinConfigKey();
  /**
   * The join config's creator, used by getCreator; CREATOR below is the key's own.
   */
  public static final Parcelable.Creator creator = PermissionsJoinConfig.CREATOR;
  public static final Parcelable.Creator CREATOR = new PermissionsJoinConfigKeyCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality depends only on the class, because the key holds no fields.
    return this == o || o instanceof PermissionsJoinConfigKey;
  }

  @Override
  public final int hashCode() {
    // Constant hash that matches the class-only equals.
    return -1244418158;
  }

  @Override
  public final Parcelable.Creator getCreator() {
    return creator;
  }

  @Override
  public final String toString() {
    return "PermissionsJoinConfigKey";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // A single constant int is the key's entire parcel form.
    dest.writeInt(1);
  }
}
