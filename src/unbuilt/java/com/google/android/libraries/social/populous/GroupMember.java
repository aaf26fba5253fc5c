/*
 * Base type for group members that adds Maybe-returning accessors over the fields of
 * $AutoValue_GroupMember. Each accessor yields a PresentMaybe holding the first element or a
 * converted value. It yields EmptyMaybe.INSTANCE when the list is empty or the field is null. The
 * person-based accessors read person without a null test, so they need a member built with a
 * Person.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.Photo;

import java.time.Instant;
import java.util.AbstractCollection;
import java.util.List;

import unnamed.DebuggerEventHeader;
import unnamed.EmptyMaybe;
import unnamed.GroupMemberBuilder;
import unnamed.Maybe;
import unnamed.PersonInfo;
import unnamed.PresentMaybe;
import unnamed.TimestampConverter;

public abstract class GroupMember implements Parcelable {

  public static GroupMemberBuilder builder() {
    GroupMemberBuilder builder = new GroupMemberBuilder();
    // Defaults are relation RELATION_UNSPECIFIED and canRemove false. The lowest bit of flags is
    // also set, while memberType stays unset.
    PersonInfo unspecified = PersonInfo.RELATION_UNSPECIFIED;
    builder.relation = unspecified;
    builder.canRemove = false;
    builder.flags = 1 | builder.flags;
    return builder;
  }

  public final Maybe getDisplayName() {
    Person memberPerson = (($AutoValue_GroupMember) this).person;
    // names may have been reordered by Person.prioritizeMatching, so the first name can be the one
    // whose source matches the first contact method.
    if (!((AbstractCollection) memberPerson.names).isEmpty()) {
      Name name = (Name)((List) memberPerson.names).get(0);
      String displayName = name.fullName.toString();
      return new PresentMaybe(displayName);
    } else {
      return EmptyMaybe.INSTANCE;
    }
  }

  public final Maybe getFirstTime() {
    DebuggerEventHeader first = (($AutoValue_GroupMember) this).firstTime;
    if (first != null) {
      // TimestampConverter.toInstant turns the header into an Instant, and getSecondTime below
      // does the same for secondTime.
      Instant instant = TimestampConverter.toInstant(first);
      return new PresentMaybe(instant);
    }
    return EmptyMaybe.INSTANCE;
  }

  public final Maybe getSecondTime() {
    DebuggerEventHeader second = (($AutoValue_GroupMember) this).secondTime;
    if (second != null) {
      Instant instant = TimestampConverter.toInstant(second);
      return new PresentMaybe(instant);
    }
    return EmptyMaybe.INSTANCE;
  }

  public final Maybe getFirstContactMethod() {
    Person memberPerson = (($AutoValue_GroupMember) this).person;
    // allFields lists email, phone, address and other fields in that order, so when both exist an
    // email field is returned ahead of any phone field.
    if (!((AbstractCollection) memberPerson.allFields).isEmpty()) {
      ContactMethodField field = (ContactMethodField)memberPerson.allFields.get(0);
      return new PresentMaybe(field);
    } else {
      return EmptyMaybe.INSTANCE;
    }
  }

  public final Maybe getName() {
    Person memberPerson = (($AutoValue_GroupMember) this).person;
    if (!((AbstractCollection) memberPerson.names).isEmpty()) {
      Name name = (Name)((List) memberPerson.names).get(0);
      return new PresentMaybe(name);
    } else {
      return EmptyMaybe.INSTANCE;
    }
  }

  public final Maybe getPhoto() {
    Person memberPerson = (($AutoValue_GroupMember) this).person;
    if (!((AbstractCollection) memberPerson.photos).isEmpty()) {
      Photo photo = (Photo)((List) memberPerson.photos).get(0);
      return new PresentMaybe(photo);
    } else {
      return EmptyMaybe.INSTANCE;
    }
  }
}
