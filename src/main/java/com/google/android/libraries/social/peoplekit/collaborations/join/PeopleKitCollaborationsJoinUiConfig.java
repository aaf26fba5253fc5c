/*
 * Immutable Parcelable config for the join screen. It holds an optional large-screen flag and a
 * required knock-knock switch, and both take part in equality, hashing and the parcel.
 */
package com.google.android.libraries.social.peoplekit.collaborations.join;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JoinUiConfigCreator;
import unnamed.RuntimeUtils;

public final class PeopleKitCollaborationsJoinUiConfig implements Parcelable {
  public static final Creator CREATOR = new JoinUiConfigCreator();

  public final Boolean isLargeScreen;
  /**
   * Primitive, so unlike isLargeScreen it has no unset state.
   */
  public final boolean enableKnockKnock;

  public PeopleKitCollaborationsJoinUiConfig(Boolean isLargeScreen, boolean enableKnockKnock) {
    this.isLargeScreen = isLargeScreen;
    this.enableKnockKnock = enableKnockKnock;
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
    if (!(o instanceof PeopleKitCollaborationsJoinUiConfig)) {
      return false;
    }
    PeopleKitCollaborationsJoinUiConfig other = (PeopleKitCollaborationsJoinUiConfig) o;
    return RuntimeUtils.areEqual(isLargeScreen, other.isLargeScreen)
        && enableKnockKnock == other.enableKnockKnock;
  }

  @Override
  public int hashCode() {
    // Example: isLargeScreen null with enableKnockKnock true gives 0*31 + 1231 = 1231, and TRUE
    // with false gives 1231*31 + 1237 = 39398.
    return (isLargeScreen == null ? 0 : isLargeScreen.hashCode()) * 31
        + Boolean.hashCode(enableKnockKnock);
  }

  @Override
  public String toString() {
    return "PeopleKitCollaborationsJoinUiConfig(isLargeScreen=" + isLargeScreen
        + ", enableKnockKnock=" + enableKnockKnock + ")";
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
    // The switch always adds one int after the nullable prefix of one or two ints, so the parcel
    // is two or three ints long.
    dest.writeInt(enableKnockKnock ? 1 : 0);
  }
}
