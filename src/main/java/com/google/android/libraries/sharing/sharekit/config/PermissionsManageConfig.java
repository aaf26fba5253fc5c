/*
 * Parcelable value of final fields: a token secret, a sharing-disabled flag, a User and a
 * knock-knock flag. equals, hashCode and toString cover all four fields, and writeToParcel
 * flattens them in declaration order for CREATOR to read back.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;

import unnamed.PermissionsManageConfigCreator;
import unnamed.RuntimeUtils;

/** Config for managing permissions on a group. */
public final class PermissionsManageConfig implements Parcelable {
  /**
   * Rebuilds instances from a parcel; it must read the fields in the order writeToParcel writes
   * them.
   */
  public static final Parcelable.Creator CREATOR = new PermissionsManageConfigCreator();
  public final String tokenSecret;
  public final boolean isSharingDisabled;
  public final User user;
  public final boolean enableKnockKnock;

  public PermissionsManageConfig(
      String tokenSecret, boolean isSharingDisabled, User user, boolean enableKnockKnock) {
    this.tokenSecret = tokenSecret;
    this.isSharingDisabled = isSharingDisabled;
    this.user = user;
    this.enableKnockKnock = enableKnockKnock;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PermissionsManageConfig)) {
      return false;
    }
    PermissionsManageConfig other = (PermissionsManageConfig) o;
    // areEqual is used for the two object fields, which may be null; the booleans compare
    // directly.
    return RuntimeUtils.areEqual(tokenSecret, other.tokenSecret)
        && isSharingDisabled == other.isSharingDisabled
        && RuntimeUtils.areEqual(user, other.user)
        && enableKnockKnock == other.enableKnockKnock;
  }

  @Override
  public final int hashCode() {
    // With every field null or false: (0 * 31 + 1237) * 31 = 38347, then 38347 * 31 + 1237 =
    // 1189994, since Boolean.hashCode(false) is 1237.
    int result = ((tokenSecret == null ? 0 : tokenSecret.hashCode()) * 31
        + Boolean.hashCode(isSharingDisabled)) * 31;
    return (result + (user != null ? user.hashCode() : 0)) * 31 + Boolean.hashCode(enableKnockKnock);
  }

  @Override
  public final String toString() {
    return "PermissionsManageConfig(tokenSecret=" + tokenSecret + ", isSharingDisabled="
        + isSharingDisabled + ", user=" + user + ", enableKnockKnock=" + enableKnockKnock + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Write order is string, int flag, parcelable, int flag; changing it breaks reading existing
    // parcels.
    dest.writeString(tokenSecret);
    // Booleans are stored as int 1 or 0.
    dest.writeInt(isSharingDisabled ? 1 : 0);
    dest.writeParcelable(user, flags);
    dest.writeInt(enableKnockKnock ? 1 : 0);
  }
}
