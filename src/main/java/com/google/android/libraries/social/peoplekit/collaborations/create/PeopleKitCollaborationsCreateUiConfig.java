/*
 * Holds the create screen's single optional large-screen flag as an immutable Parcelable value.
 * Equality, hashing and the debug string all depend on that one flag, and the parcel form is one
 * or two ints for CREATOR to read back.
 */
package com.google.android.libraries.social.peoplekit.collaborations.create;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RuntimeUtils;
import unnamed.UiConfigCreator;

public final class PeopleKitCollaborationsCreateUiConfig implements Parcelable {
  public static final Creator CREATOR = new UiConfigCreator();

  /**
   * Null means unset and is kept apart from false in equals, hashCode and the parcel.
   */
  public final Boolean isLargeScreen;

  public PeopleKitCollaborationsCreateUiConfig(Boolean isLargeScreen) {
    this.isLargeScreen = isLargeScreen;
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
    if (!(o instanceof PeopleKitCollaborationsCreateUiConfig)) {
      return false;
    }
    PeopleKitCollaborationsCreateUiConfig other = (PeopleKitCollaborationsCreateUiConfig) o;
    return RuntimeUtils.areEqual(isLargeScreen, other.isLargeScreen);
  }

  @Override
  public int hashCode() {
    // Boolean.TRUE hashes to 1231, Boolean.FALSE to 1237, and null to 0.
    return isLargeScreen == null ? 0 : isLargeScreen.hashCode();
  }

  @Override
  public String toString() {
    return "PeopleKitCollaborationsCreateUiConfig(isLargeScreen=" + isLargeScreen + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A leading 0/1 marks whether the nullable flag is present.
    if (isLargeScreen == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      // The parcel holds 0 for null, 1, 0 for FALSE and 1, 1 for TRUE.
      dest.writeInt(isLargeScreen.booleanValue() ? 1 : 0);
    }
  }
}
