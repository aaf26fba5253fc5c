/*
 * Bundles a PermissionsGroupResult with a consistency token string as a Parcelable value. equals,
 * hashCode and toString use both fields, and writeToParcel writes the result before the token.
 */
package com.google.android.libraries.social.populous.group.readgroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import unnamed.PopulousReadGroupResultCreator;

/**
 * Result of a read group call.
 *
 * <p>Includes the group result and a consistency token.
 */
public final class PopulousReadGroupResult implements Parcelable {
  public final PermissionsGroupResult result;
  public final String consistencyToken;

  public PopulousReadGroupResult(PermissionsGroupResult result, String consistencyToken) {
    this.result = result;
    this.consistencyToken = consistencyToken;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PopulousReadGroupResult)) {
      return false;
    }
    PopulousReadGroupResult that = (PopulousReadGroupResult) o;
    // Both fields are dereferenced directly here and in hashCode, so these methods expect a
    // non-null result and token. A null in either throws NullPointerException.
    return this.result.equals(that.result)
        && this.consistencyToken.equals(that.consistencyToken);
  }

  @Override
  public int hashCode() {
    // Combines the values as result hash times 31 plus token hash; for example, hashes 2 and 5
    // give 67.
    return result.hashCode() * 31 + consistencyToken.hashCode();
  }

  @Override
  public String toString() {
    return "PopulousReadGroupResult("
        + "result="
        + this.result
        + ", consistencyToken="
        + this.consistencyToken
        + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(result, flags);
    dest.writeString(consistencyToken);
  }

  public static final Creator CREATOR = new PopulousReadGroupResultCreator();
}
