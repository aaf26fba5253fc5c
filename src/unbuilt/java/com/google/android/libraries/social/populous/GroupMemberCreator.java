/*
 * Rebuilds a group member from a Parcel, reading the member type, relation, removal flag and
 * optional person in constructor order.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IntCompare;
import unnamed.Relation;

public final class GroupMemberCreator implements Parcelable.Creator<AutoValue_GroupMember> {
  @Override
  public final AutoValue_GroupMember createFromParcel(Parcel parcel) {
    // The first int indexes the array from IntCompare.enumValues(2) and the second goes through
    // Relation.forNumber; the person follows only when its presence byte is 1.
    return new AutoValue_GroupMember(IntCompare.enumValues(2)[parcel.readInt()], Relation.forNumber(parcel.readInt()), (Boolean)parcel.readValue(AutoValue_GroupMember.classLoader), parcel.readByte() == 1 ? (Person) parcel.readParcelable(AutoValue_GroupMember.classLoader) : null);
  }

  @Override // android.os.Parcelable.Creator
  public final AutoValue_GroupMember[] newArray(int i) {
    return new AutoValue_GroupMember[i];
  }
}
