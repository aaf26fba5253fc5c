/*
 * Builds an immutable group member, forcing member type 2 whenever a person is attached.
 */
package com.google.android.libraries.social.populous;

import unnamed.Relation;

public final class GroupMemberBuilder {
  public int memberType;
  public Relation relation;
  public boolean canRemove;
  public Person person;
  /**
   * Bit 1 records that canRemove has been assigned, and build demands that flags equal exactly 1.
   */
  public byte flags;

  public GroupMemberBuilder() {
  }

  public final AutoValue_GroupMember build() {
    Person person = this.person;
    if (person != null) {
      // Overrides any member type set earlier.
      memberType = 2;
    }

    // A memberType of 0 counts as unset. With person set, relation set and flags 1, build returns
    // a member of type 2.
    if (flags != 1 || memberType == 0 || relation == null) {
      StringBuilder sb = new StringBuilder();
      if (memberType == 0) {
        sb.append(" memberType");
      }
      if (relation == null) {
        sb.append(" relation");
      }
      if ((flags & 1) == 0) {
        sb.append(" canRemove");
      }
      throw new IllegalStateException("Missing required properties:" + String.valueOf(sb));
    }
    return new AutoValue_GroupMember(memberType, relation, canRemove, person);
  }
}
