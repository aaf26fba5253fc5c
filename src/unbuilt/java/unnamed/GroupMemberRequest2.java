/*
 * Value object wrapping a GroupMember requestor, with equals, hashCode and toString all derived
 * from that one field.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class GroupMemberRequest2 implements GroupMemberProvider {
    public GroupMember requestor;

    @Override
    public final GroupMember getGroupMember() {
        return this.requestor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GroupMemberRequest2) {
            // Only another GroupMemberRequest2 can be equal, and the requestors are compared
            // through ObjectsUtil.equalsNullSafe.
            return ObjectsUtil.equalsNullSafe(this.requestor, ((GroupMemberRequest2) other).requestor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        GroupMember groupMember = this.requestor;
        // A null requestor hashes to 0.
        return groupMember == null ? 0 : groupMember.hashCode();
    }

    @Override
    public final String toString() {
        return "Request(requestor=" + this.requestor + ")";
    }
}
