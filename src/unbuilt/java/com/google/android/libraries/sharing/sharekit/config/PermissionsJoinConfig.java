/*
 * Parcelable value describing a group join: token secret, preview provider id, User, read-group
 * result, two feature flags and an optional member relation. equals, hashCode and toString span
 * all seven fields. writeToParcel flattens them in declaration order, storing booleans as ints and
 * the relation as a presence flag followed by its name.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

import unnamed.GroupMemberRelation;
import unnamed.PermissionsJoinConfigCreator;
import unnamed.RuntimeUtils;

/**
 * Config object for joining a group.
 */
public final class PermissionsJoinConfig implements Parcelable {
  /**
   * Rebuilds instances and must read the seven fields in exactly the order writeToParcel writes
   * them.
   */
  public static final Parcelable.Creator CREATOR = new PermissionsJoinConfigCreator();
  public final String tokenSecret;
  public final String groupPreviewProviderId;
  public final User user;
  public final PopulousReadGroupResult readGroupResult;
  public final boolean enableKnockKnock;
  public final boolean enableChangeMemberRelation;
  /**
   * May be null; writeToParcel encodes the absence explicitly.
   */
  public final GroupMemberRelation relationToJoinWith;

  public PermissionsJoinConfig(
      String tokenSecret,
      String groupPreviewProviderId,
      User user,
      PopulousReadGroupResult readGroupResult,
      boolean enableKnockKnock,
      boolean enableChangeMemberRelation,
      GroupMemberRelation relationToJoinWith) {
    this.tokenSecret = tokenSecret;
    this.groupPreviewProviderId = groupPreviewProviderId;
    this.user = user;
    this.readGroupResult = readGroupResult;
    this.enableKnockKnock = enableKnockKnock;
    this.enableChangeMemberRelation = enableChangeMemberRelation;
    this.relationToJoinWith = relationToJoinWith;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PermissionsJoinConfig)) {
      return false;
    }
    PermissionsJoinConfig other = (PermissionsJoinConfig) o;
    // The relation is compared with ==, so only the same constant matches; the other object fields
    // go through areEqual to allow nulls.
    return RuntimeUtils.areEqual(tokenSecret, other.tokenSecret)
        && RuntimeUtils.areEqual(groupPreviewProviderId, other.groupPreviewProviderId)
        && RuntimeUtils.areEqual(user, other.user)
        && RuntimeUtils.areEqual(readGroupResult, other.readGroupResult)
        && enableKnockKnock == other.enableKnockKnock
        && enableChangeMemberRelation == other.enableChangeMemberRelation
        && relationToJoinWith == other.relationToJoinWith;
  }

  @Override
  public final int hashCode() {
    // With every object null and both flags false: 0 and 0 carry through the first three steps,
    // then (0 * 31 + 1237) * 31 + 1237 = 39584, times 31 gives 1227104, plus 0 for the relation;
    // larger values simply wrap on int overflow.
    int result = (tokenSecret == null ? 0 : tokenSecret.hashCode()) * 31;
    result = (result + (groupPreviewProviderId == null ? 0 : groupPreviewProviderId.hashCode())) * 31;
    result = (result + (user == null ? 0 : user.hashCode())) * 31;
    result = (((result + (readGroupResult == null ? 0 : readGroupResult.hashCode())) * 31
        + Boolean.hashCode(enableKnockKnock)) * 31
        + Boolean.hashCode(enableChangeMemberRelation)) * 31;
    // A null relation adds 0.
    return result + (relationToJoinWith != null ? relationToJoinWith.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "PermissionsJoinConfig(tokenSecret=" + tokenSecret + ", groupPreviewProviderId="
        + groupPreviewProviderId + ", user=" + user + ", readGroupResult=" + readGroupResult
        + ", enableKnockKnock=" + enableKnockKnock + ", enableChangeMemberRelation="
        + enableChangeMemberRelation + ", relationToJoinWith=" + relationToJoinWith + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The order of these writes is the parcel layout; reordering breaks reading existing parcels.
    dest.writeString(tokenSecret);
    dest.writeString(groupPreviewProviderId);
    dest.writeParcelable(user, flags);
    dest.writeParcelable(readGroupResult, flags);
    // Both flags are stored as int 1 for true and 0 for false.
    dest.writeInt(enableKnockKnock ? 1 : 0);
    dest.writeInt(enableChangeMemberRelation ? 1 : 0);
    GroupMemberRelation relation = relationToJoinWith;
    // A leading 1 or 0 tells the reader whether a relation name follows; when the relation is
    // null, only the 0 is written.
    if (relation != null) {
      dest.writeInt(1);
      dest.writeString(relation.name());
    } else {
      dest.writeInt(0);
    }
  }
}
