/*
 * Stateless singleton key that pairs with PermissionsInviteConfig. getCreator exposes that value's
 * CREATOR for reading the value from a parcel, and this class's own CREATOR recreates the key.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableKey;

import unnamed.PermissionsInviteConfigKeyCreator;

/**
 * Key for {@link PermissionsInviteConfig} values.
 */
public final class PermissionsInviteConfigKey implements ParcelableKey {
  public static final PermissionsInviteConfigKey INSTANCE = new PermissionsInviteConfigKey();
  /**
   * Points to the value class's creator, not to this key's.
   */
  public static final Parcelable.Creator creator = PermissionsInviteConfig.CREATOR;
  public static final Parcelable.Creator CREATOR = new PermissionsInviteConfigKeyCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Any instance of this class equals any other, since none carries state.
    return this == o || o instanceof PermissionsInviteConfigKey;
  }

  @Override
  public final int hashCode() {
    // Constant, as equals demands for instances that are all equal.
    return 115412179;
  }

  @Override
  public final Parcelable.Creator getCreator() {
    return creator;
  }

  @Override
  public final String toString() {
    return "PermissionsInviteConfigKey";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writes a single constant int and nothing from the instance.
    dest.writeInt(1);
  }
}
