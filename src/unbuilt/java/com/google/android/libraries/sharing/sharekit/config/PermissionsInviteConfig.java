/*
 * Parcelable value for invites, holding a group preview provider id, a User and a
 * ClientSpecificGroupDataWrapper. equals, hashCode and toString cover the three fields, and
 * writeToParcel flattens them in declaration order for CREATOR to rebuild.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

import unnamed.PermissionsInviteConfigCreator;
import unnamed.RuntimeUtils;

/**
 * Config for managing invites.
 */
public final class PermissionsInviteConfig implements Parcelable {
  /**
   * Rebuilds instances and must consume string, parcelable, parcelable in the write order.
   */
  public static final Parcelable.Creator CREATOR = new PermissionsInviteConfigCreator();
  public final String groupPreviewProviderId;
  public final User user;
  public final ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper;

  public PermissionsInviteConfig(
      String groupPreviewProviderId,
      User user,
      ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper) {
    this.groupPreviewProviderId = groupPreviewProviderId;
    this.user = user;
    this.clientSpecificGroupDataWrapper = clientSpecificGroupDataWrapper;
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
    if (!(o instanceof PermissionsInviteConfig)) {
      return false;
    }
    PermissionsInviteConfig other = (PermissionsInviteConfig) o;
    // All three fields may be null; areEqual compares each pair while allowing nulls.
    return RuntimeUtils.areEqual(groupPreviewProviderId, other.groupPreviewProviderId)
        && RuntimeUtils.areEqual(user, other.user)
        && RuntimeUtils.areEqual(clientSpecificGroupDataWrapper, other.clientSpecificGroupDataWrapper);
  }

  @Override
  public final int hashCode() {
    // With every field null the result is (0 * 31 + 0) * 31 + 0 = 0.
    int result = (groupPreviewProviderId == null ? 0 : groupPreviewProviderId.hashCode()) * 31;
    result = (result + (user == null ? 0 : user.hashCode())) * 31;
    // The wrapper contributes the hash of its data field rather than the wrapper object's own
    // hashCode.
    return result
        + (clientSpecificGroupDataWrapper != null ? clientSpecificGroupDataWrapper.data.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "PermissionsInviteConfig(groupPreviewProviderId=" + groupPreviewProviderId + ", user=" + user
        + ", clientSpecificGroupDataWrapper=" + clientSpecificGroupDataWrapper + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field order here defines the parcel layout that CREATOR reads.
    dest.writeString(groupPreviewProviderId);
    dest.writeParcelable(user, flags);
    dest.writeParcelable(clientSpecificGroupDataWrapper, flags);
  }
}
