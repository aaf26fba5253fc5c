/*
 * Request value pairing a group id with the requesting member, and handing out that member through
 * GroupMemberProvider. Equality and hash code use both fields, and either field may be null.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class GroupRequest3 implements GroupMemberProvider {
    public GroupMember requestor;
    public String groupId;

    @Override
    public final GroupMember getGroupMember() {
        return this.requestor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupRequest3)) return false;

        GroupRequest3 other = (GroupRequest3) obj;
        return RuntimeUtils.equalsNullSafe(this.groupId, other.groupId) &&
                RuntimeUtils.equalsNullSafe(this.requestor, other.requestor);
    }

    public final int hashCode() {
        int hash = this.groupId == null ? 0 : this.groupId.hashCode();
        // Null fields count as 0, and the group hash is multiplied by 31 twice; e.g. group hash 2
        // and requestor hash 5 give 2*31*31+5 = 1927.
        return 31 * hash * 31 + (this.requestor != null ? this.requestor.hashCode() : 0);
    }

    public final String toString() {
        // The token secret is printed as the literal null; this class holds no such field.
        return "Request(groupId=" + groupId + ", tokenSecret=null, requestor=" + requestor + ")";
    }
}
