/*
 * Value object pairing a group id with the requesting member, with null-safe equality on both
 * fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class GroupRequest implements GroupMemberProvider {
    public String groupId;
    public GroupMember requestor;

    @Override
    public final GroupMember getGroupMember() {
        return requestor;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another GroupRequest whose groupId and requestor both match; two nulls
        // count as a match.
        boolean result = true;
        if (this != o) {
            if (o instanceof GroupRequest) {
                GroupRequest other = (GroupRequest) o;
                if (RuntimeUtils.equalsNullSafe(groupId, other.groupId)
                        && RuntimeUtils.equalsNullSafe(requestor, other.requestor)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hash is groupId's hash times 961 plus requestor's hash, each 0 when null, so two nulls
        // give 0. Because both fields are used, equal requests hash alike.
        int result = (groupId == null ? 0 : groupId.hashCode()) * 961;
        GroupMember member = requestor;
        int requestorHash = member == null ? 0 : member.hashCode();
        return result + requestorHash;
    }

    @Override
    public final String toString() {
        return "Request(groupId=" + groupId + ", tokenSecret=null, requestor=" + requestor + ")";
    }
}
