/*
 * A request keyed by group id and requesting member. Equality and hash use both fields and accept
 * nulls.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class GroupRequest implements GroupMemberProvider {
    public String groupId;
    public GroupMember requestor;

    @Override
    public final GroupMember getGroupMember() {
        // The requestor serves as the group member.
        return this.requestor;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equalsNullSafe;
        if (this == obj) {
            equalsNullSafe = true;
        } else {
            equalsNullSafe = obj instanceof GroupRequest;
            if (equalsNullSafe) {
                GroupRequest groupRequest = (GroupRequest) obj;
                equalsNullSafe = RuntimeUtils.equalsNullSafe(this.groupId, groupRequest.groupId) && RuntimeUtils.equalsNullSafe(this.requestor, groupRequest.requestor);
            }
        }
        return equalsNullSafe;
    }

    @Override
    public final int hashCode() {
        // The hash is the groupId hash times 961, plus the requestor hash, with null counting as
        // 0. For example, hashes 2 and 5 give 1927.
        int hashCode = (this.groupId == null ? 0 : this.groupId.hashCode()) * 961;
        GroupMember groupMember = this.requestor;
        int i = 0;
        if (groupMember != null) {
            i = groupMember.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // tokenSecret is written as a literal null and is not read from any field.
        return "Request(groupId=" + this.groupId + ", tokenSecret=null, requestor=" + this.requestor + ")";
    }
}
