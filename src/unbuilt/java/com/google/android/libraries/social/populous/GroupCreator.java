/*
 * Rebuilds a group from a Parcel. Java evaluates constructor arguments left to right, so the
 * Parcel is read in exactly the constructor's order: key, group id, metadata, origins, member
 * snippet, client data and deleted members.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.GroupOrigin;

import unnamed.ImmutableCollection;
import unnamed.Lists;

public final class GroupCreator implements Parcelable.Creator<AutoValue_Group> {
  @Override
  public final AutoValue_Group createFromParcel(Parcel parcel) {
    // Metadata and client data are read with readParcelable and no presence byte; both member
    // lists are decoded with the GroupMember creator and copied into lists.
    return new AutoValue_Group(parcel.readString(), parcel.readString(), (GroupMetadata) parcel.readParcelable(AutoValue_Group.classLoader), Lists.copyOfArray((GroupOrigin[]) ((ImmutableCollection) Lists.copyOfArray(parcel.readParcelableArray(GroupOrigin.class.getClassLoader()))).toArray(new GroupOrigin[0])), Lists.copyOfArray((GroupMember[]) parcel.createTypedArray(AutoValue_GroupMember.CREATOR)), (ClientSpecificGroupDataWrapper) parcel.readParcelable(AutoValue_Group.classLoader), Lists.copyOfArray((GroupMember[]) parcel.createTypedArray(AutoValue_GroupMember.CREATOR)));
  }

  @Override // android.os.Parcelable.Creator
  public final AutoValue_Group[] newArray(int i) {
    return new AutoValue_Group[i];
  }
}
