/*
 * Immutable group value that checks its fields on construction and flattens them into an Android
 * Parcel. The constructor fills the seven fields inherited from $AutoValue_Group and refuses null
 * for every one except clientSpecificData. writeToParcel then emits them in one fixed order, and
 * any reader of the parcel has to follow that order field for field. Both member lists go out as
 * typed AutoValue_GroupMember arrays, so each member's own writeToParcel writes its part of the
 * stream.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.GroupMetadata;

import unnamed.FieldList;
import unnamed.GroupCreator;
import unnamed.Preconditions3;

public final class AutoValue_Group extends $AutoValue_Group implements Parcelable {

  public AutoValue_Group(
      final String key,
      final String groupId,
      final GroupMetadata metadata,
      final FieldList origins,
      final FieldList membersSnippet,
      final ClientSpecificGroupDataWrapper clientSpecificData,
      final FieldList deletedGroupMembers) {
    // Checks run in parameter order, so when both key and groupId are null the message names only
    // key. Any failed check ends construction through Preconditions3.nullPointer.
    if (key == null) {
      Preconditions3.nullPointer("Null key");
      throw null;
    } else {
      this.key = key;
      if (groupId == null) {
        Preconditions3.nullPointer("Null groupId");
        throw null;
      } else {
        this.groupId = groupId;
        if (metadata == null) {
          Preconditions3.nullPointer("Null metadata");
          throw null;
        } else {
          this.metadata = metadata;
          if (origins == null) {
            Preconditions3.nullPointer("Null origins");
            throw null;
          } else {
            this.origins = origins;
            if (membersSnippet == null) {
              Preconditions3.nullPointer("Null membersSnippet");
              throw null;
            } else {
              this.membersSnippet = membersSnippet;
              // clientSpecificData is the only field stored without a null check.
              this.clientSpecificData = clientSpecificData;
              if (deletedGroupMembers == null) {
                Preconditions3.nullPointer("Null deletedGroupMembers");
                throw null;
              } else {
                this.deletedGroupMembers = deletedGroupMembers;
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    String text = this.key;
    parcel.writeString(text);
    text = this.groupId;
    parcel.writeString(text);
    GroupMetadata groupMetadata = this.metadata;
    // writeParcelable records the class name ahead of the data. clientSpecificData below is
    // written the same way, and that path also accepts a null wrapper.
    parcel.writeParcelable(groupMetadata, 0);
    FieldList originList = this.origins;
    Parcelable[] originArray = (Parcelable[])originList.toArray(new Parcelable[0]);
    parcel.writeParcelableArray(originArray, 0);
    FieldList memberList = this.membersSnippet;
    // writeTypedArray stores no class name per element, so the reader must already know the
    // elements are AutoValue_GroupMember. Every element of both member lists has to be of that
    // type to fill the typed array.
    Object memberArray = memberList.toArray(new AutoValue_GroupMember[0]);
    AutoValue_GroupMember[] members = (AutoValue_GroupMember[])memberArray;
    parcel.writeTypedArray(members, 0);
    ClientSpecificGroupDataWrapper wrapper = this.clientSpecificData;
    parcel.writeParcelable(wrapper, 0);
    memberList = this.deletedGroupMembers;
    Object deletedArray = memberList.toArray(new AutoValue_GroupMember[0]);
    members = (AutoValue_GroupMember[])deletedArray;
    parcel.writeTypedArray(members, 0);
  }

  public static final Creator CREATOR = new GroupCreator();
  public static final ClassLoader classLoader;

  static {
    ClassLoader loader = AutoValue_Group.class.getClassLoader();
    // Captured once, when the class is initialized.
    classLoader = loader;
  }
}
