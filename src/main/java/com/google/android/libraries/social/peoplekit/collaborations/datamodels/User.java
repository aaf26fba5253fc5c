package com.google.android.libraries.social.peoplekit.collaborations.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RuntimeUtils;
import unnamed.UserCreator;

public final class User implements Parcelable {
  public static final Creator CREATOR = new UserCreator();

  public final String email;
  public final String displayName;
  public final String monogram;
  public final String photoUrl;
  public final String obfuscatedGaiaId;

  public User(
      String email, String displayName, String monogram, String photoUrl, String obfuscatedGaiaId) {
    this.email = email;
    this.displayName = displayName;
    this.monogram = monogram;
    this.photoUrl = photoUrl;
    this.obfuscatedGaiaId = obfuscatedGaiaId;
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
    if (!(o instanceof User)) {
      return false;
    }
    User other = (User) o;
    // email and displayName are dereferenced directly, so equals needs both to be non-null on this
    // instance. The other three fields may be null and are compared through RuntimeUtils.areEqual.
    return email.equals(other.email)
        && displayName.equals(other.displayName)
        && RuntimeUtils.areEqual(monogram, other.monogram)
        && RuntimeUtils.areEqual(photoUrl, other.photoUrl)
        && RuntimeUtils.areEqual(obfuscatedGaiaId, other.obfuscatedGaiaId);
  }

  @Override
  public int hashCode() {
    // Folds the fields in order with a multiplier of 31, and each null optional field adds 0. Like
    // equals, it needs email and displayName to be non-null.
    int result = (email.hashCode() * 31 + displayName.hashCode()) * 31;
    result = (result + (monogram == null ? 0 : monogram.hashCode())) * 31;
    result = (result + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
    return result + (obfuscatedGaiaId == null ? 0 : obfuscatedGaiaId.hashCode());
  }

  @Override
  public String toString() {
    return "User(email=" + email + ", displayName=" + displayName + ", monogram=" + monogram
        + ", photoUrl=" + photoUrl + ", obfuscatedGaiaId=" + obfuscatedGaiaId + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes five strings in constructor order. Parcel.writeString accepts null, so the optional
    // fields can be null, and the reading side must take them back in this same order.
    dest.writeString(email);
    dest.writeString(displayName);
    dest.writeString(monogram);
    dest.writeString(photoUrl);
    dest.writeString(obfuscatedGaiaId);
  }
}
