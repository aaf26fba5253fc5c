/*
 * Assembles an immutable group from public mutable fields, using the group id as the key when no
 * key was given. The fields key, groupId, origins, membersSnippet and deletedMembers are required,
 * while metadata and clientData may stay null.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.AutoValue_GroupMetadata;
import com.google.android.libraries.social.populous.core.GroupOrigin;

import unnamed.Absent;
import unnamed.Image;
import unnamed.Lists;
import unnamed.Present;

public final class GroupBuilder {
  public String key;
  public String groupId;
  public AutoValue_GroupMetadata metadata;
  public Lists<GroupOrigin> origins;
  public Lists<GroupMember> membersSnippet;
  public ClientSpecificGroupDataWrapper clientData;
  public Lists<GroupMember> deletedMembers;

    public final AutoValue_Group build() {
      String str;
      str = this.key;
      // Wraps the key in an optional so a missing key can be detected; only its presence is used.
      Image optional = str == null ? Absent.INSTANCE : new Present(str);
      if (!optional.isPresent()) {
        str = this.groupId;
        if (str == null) {
          throw new IllegalStateException("Property \"groupId\" has not been set");
        }
        // Copies groupId into key, so a builder with only groupId "g1" builds a group whose key is
        // also "g1".
        this.key = str;
      }
      if (this.key == null || this.groupId == null || this.origins == null || this.membersSnippet == null || this.deletedMembers == null) {
        StringBuilder sb = new StringBuilder();
        if (this.key == null) {
          sb.append(" key");
        }
        if (this.groupId == null) {
          sb.append(" groupId");
        }
        if (this.origins == null) {
          sb.append(" origins");
        }
        if (this.membersSnippet == null) {
          sb.append(" membersSnippet");
        }
        if (this.deletedMembers == null) {
          // The deletedMembers field is reported under the label "deletedGroupMembers".
          sb.append(" deletedGroupMembers");
        }
        // For example, with origins and deletedMembers unset the message is "Missing required
        // properties: origins deletedGroupMembers".
        throw new IllegalStateException("Missing required properties:" + String.valueOf(sb));
      }
      return new AutoValue_Group(this.key, this.groupId, this.metadata, this.origins, this.membersSnippet, this.clientData, this.deletedMembers);
    }
}
