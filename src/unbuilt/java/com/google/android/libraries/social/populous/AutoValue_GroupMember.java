/*
 * Group member value holding a type code, a relation, a removal flag, two optional
 * DebuggerEventHeader messages and an optional Person, and flattening them into a Parcel. Only
 * memberType and relation are required. Each of the three optional values is written as a presence
 * byte, followed by the value only when that byte is 1, so a reader checks each byte before
 * reading further.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DebuggerEventHeader;
import unnamed.EnumMapper;
import unnamed.GroupMemberCreator;
import unnamed.ParcelWriter;
import unnamed.PersonInfo;
import unnamed.Preconditions3;

public final class AutoValue_GroupMember extends $AutoValue_GroupMember implements Parcelable {

  public AutoValue_GroupMember(
      final int memberType,
      final PersonInfo relation,
      final boolean canRemove,
      final DebuggerEventHeader firstTime,
      final DebuggerEventHeader secondTime,
      final Person person) {
    // memberType is an int code in which 0 counts as missing, which is why a primitive gets a
    // null-style message.
    if (memberType == 0) {
      Preconditions3.nullPointer("Null memberType");
      throw null;
    } else {
      this.memberType = memberType;
      if (relation == null) {
        Preconditions3.nullPointer("Null relation");
        throw null;
      } else {
        this.relation = relation;
        this.canRemove = canRemove;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.person = person;
      }
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Person memberPerson = this.person;
    DebuggerEventHeader second = this.secondTime;
    int type = this.memberType;
    // The stored code goes through EnumMapper.toValue first, so the parcel holds the mapped value
    // rather than the raw field.
    int value = EnumMapper.toValue(type);
    parcel.writeInt(value);
    PersonInfo memberRelation = this.relation;
    value = memberRelation.number;
    parcel.writeInt(value);
    // Boxing lets writeValue tag the boolean with its type ahead of the value.
    Boolean removable = this.canRemove;
    parcel.writeValue(removable);
    DebuggerEventHeader first = this.firstTime;
    byte absent = 0;
    byte present;
    if (first == null) {
      present = 0;
    } else {
      present = 1;
    }

    parcel.writeByte(present);
    if (first != null) {
      ParcelWriter.writeMessage(parcel, first);
    }

    if (second == null) {
      present = absent;
    } else {
      present = 1;
    }

    parcel.writeByte(present);
    if (second != null) {
      ParcelWriter.writeMessage(parcel, second);
    }

    present = absent;
    if (memberPerson != null) {
      present = 1;
    }

    parcel.writeByte(present);
    if (memberPerson != null) {
      parcel.writeParcelable(memberPerson, 0);
    }

  }

  public static final Creator CREATOR = new GroupMemberCreator();
  public static final ClassLoader classLoader;

  static {
    ClassLoader loader = AutoValue_GroupMember.class.getClassLoader();
    classLoader = loader;
  }
}
