/*
 * Entry point for building a Group with placeholder contents: default metadata, a one-member
 * snippet, one origin made of all-null parts and no deleted members. key, groupId and
 * clientSpecificData are not set here.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_GroupOrigin;
import com.google.android.libraries.social.populous.core.GroupMetadata;

import unnamed.FieldList;
import unnamed.GroupBuilder;
import unnamed.GroupMemberBuilder;
import unnamed.Identifiable;
import unnamed.ItemList;
import unnamed.ListType;
import unnamed.PersonBuilder;

public abstract class Group implements Identifiable, Parcelable {

  public static GroupBuilder builder() {
    GroupBuilder groupBuilder = new GroupBuilder();
    groupBuilder.metadata = GroupMetadata.newBuilder().build();
    GroupMemberBuilder memberBuilder = GroupMember.builder();
    PersonBuilder personBuilder = new PersonBuilder();
    ListType emptyIterator = FieldList.EMPTY_ITERATOR;
    ItemList emptyList = ItemList.EMPTY;
    personBuilder.nameInfo = emptyList;
    personBuilder.phoneInfo = emptyList;
    personBuilder.emailInfo = emptyList;
    personBuilder.addressInfo = emptyList;
    personBuilder.photoInfo = emptyList;
    personBuilder.organizationInfo = emptyList;
    memberBuilder.person = personBuilder.build();
    // The single snippet member keeps the GroupMember.builder defaults and gets a Person whose six
    // info lists are all ItemList.EMPTY.
    groupBuilder.membersSnippet = FieldList.copyOf(FieldList.of(memberBuilder.build()));
    groupBuilder.origins = FieldList.copyOf(FieldList.of(new AutoValue_GroupOrigin(null, null, null)));
    groupBuilder.deletedGroupMembers = FieldList.copyOf(emptyList);
    return groupBuilder;
  }
}
