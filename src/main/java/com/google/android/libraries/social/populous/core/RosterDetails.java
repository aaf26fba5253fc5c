/*
 * Immutable Parcelable pair of counts, direct user members and direct group members. It has value
 * equality over both counts, a 31-based hash, a readable toString, and a parcel layout of two
 * longs.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RosterDetailsCreator;

public final class RosterDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RosterDetailsCreator();
    public final long directGroupMemberCount;
    public final long directUserMemberCount;

    /**
     * The arguments take the user count first, even though the fields are declared group first.
     */
    public RosterDetails(long directUserMemberCount, long directGroupMemberCount) {
        this.directUserMemberCount = directUserMemberCount;
        this.directGroupMemberCount = directGroupMemberCount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RosterDetails)) {
            return false;
        }
        RosterDetails rosterDetails = (RosterDetails) obj;
        if (this.directUserMemberCount != rosterDetails.directUserMemberCount || this.directGroupMemberCount != rosterDetails.directGroupMemberCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the counts with a multiplier of 31: user 2 and group 3 give 2*31+3 = 65.
        return Long.hashCode(this.directUserMemberCount) * 31 + Long.hashCode(this.directGroupMemberCount);
    }

    @Override
    public final String toString() {
        long userCount = this.directUserMemberCount;
        long groupCount = this.directGroupMemberCount;
        // 63 is only the starting capacity, and the builder grows if long counts need more room.
        StringBuilder sb = new StringBuilder(63);
        sb.append("RosterDetails(directUserMemberCount=");
        sb.append(userCount);
        sb.append(", directGroupMemberCount=");
        sb.append(groupCount);
        sb.append(")");
        // For counts 2 and 3 this returns RosterDetails(directUserMemberCount=2,
        // directGroupMemberCount=3).
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // User count then group count is the wire order that a reader must follow.
        parcel.writeLong(this.directUserMemberCount);
        parcel.writeLong(this.directGroupMemberCount);
    }
}
