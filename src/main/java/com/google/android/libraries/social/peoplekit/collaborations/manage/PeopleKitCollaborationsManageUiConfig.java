/*
 * Immutable Parcelable config for the manage screen. It bundles an optional large-screen flag, two
 * primitive switches and a nested person-row config. Equality, hashing and the parcel cover all
 * four fields in declaration order. The nested config is written as its own Parcelable, so its
 * layout is defined by its own class.
 */
package com.google.android.libraries.social.peoplekit.collaborations.manage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;

import unnamed.ManageUiConfigCreator;
import unnamed.RuntimeUtils;

public final class PeopleKitCollaborationsManageUiConfig implements Parcelable {
  public static final Creator CREATOR = new ManageUiConfigCreator();

  public final Boolean isLargeScreen;
  public final boolean isSharingDisabled;
  public final boolean enableKnockKnock;
  /**
   * Must be non-null, because equals and hashCode call its methods directly.
   */
  public final PeopleKitCollaborationsPersonRowUiConfig personRowUiConfig;

  public PeopleKitCollaborationsManageUiConfig(
      Boolean isLargeScreen,
      boolean isSharingDisabled,
      boolean enableKnockKnock,
      PeopleKitCollaborationsPersonRowUiConfig personRowUiConfig) {
    this.isLargeScreen = isLargeScreen;
    this.isSharingDisabled = isSharingDisabled;
    this.enableKnockKnock = enableKnockKnock;
    this.personRowUiConfig = personRowUiConfig;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PeopleKitCollaborationsManageUiConfig)) {
      return false;
    }
    PeopleKitCollaborationsManageUiConfig other = (PeopleKitCollaborationsManageUiConfig) o;
    return RuntimeUtils.areEqual(isLargeScreen, other.isLargeScreen)
        && isSharingDisabled == other.isSharingDisabled
        && enableKnockKnock == other.enableKnockKnock
        && personRowUiConfig.equals(other.personRowUiConfig);
  }

  @Override
  public int hashCode() {
    // Four-field fold with a multiplier of 31. A null isLargeScreen counts as 0, and the nested
    // config supplies its own hash, so changes to that hash change this one too.
    return (((isLargeScreen == null ? 0 : isLargeScreen.hashCode()) * 31
                    + Boolean.hashCode(isSharingDisabled))
                * 31
            + Boolean.hashCode(enableKnockKnock))
        * 31
        + personRowUiConfig.hashCode();
  }

  @Override
  public String toString() {
    return "PeopleKitCollaborationsManageUiConfig(isLargeScreen=" + isLargeScreen
        + ", isSharingDisabled=" + isSharingDisabled
        + ", enableKnockKnock=" + enableKnockKnock
        + ", personRowUiConfig=" + personRowUiConfig + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A leading 0/1 marks whether the nullable flag is present.
    if (isLargeScreen == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(isLargeScreen.booleanValue() ? 1 : 0);
    }
    // Comes after the nullable prefix, so it sits 1 or 2 ints into the parcel depending on whether
    // isLargeScreen is null.
    dest.writeInt(isSharingDisabled ? 1 : 0);
    dest.writeInt(enableKnockKnock ? 1 : 0);
    // writeParcelable records the nested object's class before its contents, so the reading side
    // rebuilds it through that class's CREATOR. The flags are passed through unchanged.
    dest.writeParcelable(personRowUiConfig, flags);
  }
}
