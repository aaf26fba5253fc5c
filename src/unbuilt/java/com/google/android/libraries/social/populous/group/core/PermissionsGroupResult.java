/*
 * Pairs a Group with a SearchSettings message and an int permission alert code, and offers value
 * equality, a readable toString and Parcel writing. Both object fields may be null, since equals
 * and hashCode handle null explicitly. An alert code of 0 means no alert is written, and codes 1
 * to 3 are written by name.
 */
package com.google.android.libraries.social.populous.group.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.Group;

import unnamed.SearchSettings;
import unnamed.PermissionsGroupResultCreator;
import unnamed.BehaviorUtils;
import unnamed.RuntimeUtils;
import unnamed.JoinStatusNames;
import unnamed.ParcelUtils;

/**
 * Internal representation of permissions information attached to a group.
 */
public final class PermissionsGroupResult implements Parcelable {
  public final Group group;
  public final SearchSettings underlyingGroup;
  public final int permissionAlert;

  public PermissionsGroupResult(
      Group group,
      SearchSettings underlyingGroup,
      int permissionAlert) {
    this.group = group;
    this.underlyingGroup = underlyingGroup;
    this.permissionAlert = permissionAlert;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PermissionsGroupResult)) {
      return false;
    }
    PermissionsGroupResult that = (PermissionsGroupResult) o;
    return RuntimeUtils.equalsNullSafe(this.group, that.group) &&
        RuntimeUtils.equalsNullSafe(this.underlyingGroup, that.underlyingGroup) &&
        this.permissionAlert == that.permissionAlert;
  }

  @Override
  public int hashCode() {
    // Uses the standard 31-multiplier combination. With both objects null and permissionAlert 0,
    // the hash is 0, because a zero alert adds nothing instead of calling BehaviorUtils.hashOf.
    int result = ((group == null) ? 0 : group.hashCode()) * 31;
    result = (result + ((underlyingGroup == null) ? 0 : underlyingGroup.hashCode())) * 31;
    return result + ((permissionAlert == 0) ? 0 : BehaviorUtils.hashOf(permissionAlert));
  }

  @Override
  public String toString() {
    return "PermissionsGroupResult("
        + "group="
        + this.group
        + ", underlyingGroup="
        + this.underlyingGroup
        + ", permissionAlert="
        + JoinStatusNames.toJoinStatusName(this.permissionAlert)
        + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(group, flags);
    ParcelUtils.writeMessage(out, underlyingGroup);
    // An alert of 0 writes only a 0 flag. Any other value writes 1 and then the name string, so
    // permissionAlert 2 writes 1 followed by "USER_CANNOT_JOIN_GROUP".
    if (permissionAlert == 0) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      String name;
      switch (permissionAlert) {
        case 1:
          name = "UNSPECIFIED";
          break;
        case 2:
          name = "USER_CANNOT_JOIN_GROUP";
          break;
        case 3:
          name = "USER_CANNOT_JOIN_GROUP_FULL";
          break;
        // Codes outside 1 to 3 reach throw null, which raises NullPointerException after the 1
        // flag has already been written.
        default:
          throw null;
      }
      out.writeString(name);
    }
  }

  public static final Creator CREATOR = new PermissionsGroupResultCreator();
}
