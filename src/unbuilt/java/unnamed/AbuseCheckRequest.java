/*
 * Value holder that pairs an abuse flag with a requesting group member. It exposes the member
 * through GroupMemberProvider and bases equality, hashing and text on both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class AbuseCheckRequest implements GroupMemberProvider {
    public boolean groupIsFlaggedForAbuse;
    public GroupMember requestor;

    @Override
    public final GroupMember getGroupMember() {
        return this.requestor;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this != other) {
            // Both the flag and the requestor must match; the requestor goes through the helper
            // rather than a direct equals call.
            if(other instanceof AbuseCheckRequest && this.groupIsFlaggedForAbuse == ((AbuseCheckRequest)other).groupIsFlaggedForAbuse
                    && RuntimeUtils.equalsNullSafe(this.requestor, ((AbuseCheckRequest)other).requestor)) {
                result = true;
            }
            else {
                result = false;
            }
        }
        else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.groupIsFlaggedForAbuse);
        // A null requestor contributes 0. For example, flag true hashes to 1231, so the result is
        // 1231 * 31 plus the requestor's hash.
        return hash * 31 + (this.requestor == null ? 0 : this.requestor.hashCode());
    }

    @Override
    public final String toString() {
        return "Request(groupIsFlaggedForAbuse=" + this.groupIsFlaggedForAbuse + ", requestor=" + this.requestor + ")";
    }
}
