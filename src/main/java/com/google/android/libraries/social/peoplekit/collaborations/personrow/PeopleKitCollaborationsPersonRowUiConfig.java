/*
 * Immutable Parcelable config for one person row. It holds an optional large-screen flag and
 * whether invitees show a pending status, with value equality and a parcel of two or three ints.
 * The manage config embeds one of these and relies on its equals, hashCode and parcel form.
 */
package com.google.android.libraries.social.peoplekit.collaborations.personrow;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PersonRowUiConfigCreator;
import unnamed.RuntimeUtils;

public final class PeopleKitCollaborationsPersonRowUiConfig implements Parcelable {
  public static final Creator CREATOR = new PersonRowUiConfigCreator();

  public final Boolean isLargeScreen;
  /**
   * Primitive, so it is always present in equals, the hash and the parcel, unlike the nullable
   * flag.
   */
  public final boolean showPendingStatusForInvitees;

  public PeopleKitCollaborationsPersonRowUiConfig(
      Boolean isLargeScreen, boolean showPendingStatusForInvitees) {
    this.isLargeScreen = isLargeScreen;
    this.showPendingStatusForInvitees = showPendingStatusForInvitees;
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
    if (!(o instanceof PeopleKitCollaborationsPersonRowUiConfig)) {
      return false;
    }
    PeopleKitCollaborationsPersonRowUiConfig other = (PeopleKitCollaborationsPersonRowUiConfig) o;
    return RuntimeUtils.areEqual(isLargeScreen, other.isLargeScreen)
        && showPendingStatusForInvitees == other.showPendingStatusForInvitees;
  }

  @Override
  public int hashCode() {
    // Example: FALSE with true gives 1237*31 + 1231 = 39578, and null with false gives 0 + 1237 =
    // 1237.
    return (isLargeScreen == null ? 0 : isLargeScreen.hashCode()) * 31
        + Boolean.hashCode(showPendingStatusForInvitees);
  }

  @Override
  public String toString() {
    return "PeopleKitCollaborationsPersonRowUiConfig(isLargeScreen=" + isLargeScreen
        + ", showPendingStatusForInvitees=" + showPendingStatusForInvitees + ")";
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
    // Layout examples: (null, false) writes 0, 0 and (TRUE, true) writes 1, 1, 1.
    dest.writeInt(showPendingStatusForInvitees ? 1 : 0);
  }
}
