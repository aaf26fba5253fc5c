/*
 * Value object pairing a group id with the requesting GroupMember; equality, hashing and text form
 * all use both fields and accept nulls in either.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class GroupRequest2 implements GroupMemberProvider {
    public String groupId;
    public GroupMember requestor;

    @Override
    public final GroupMember getGroupMember() {
        return this.requestor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupRequest2) {
                GroupRequest2 groupRequest2 = (GroupRequest2) obj;
                // Compares both fields null-safely, so two requests with null group ids and equal
                // requestors are equal.
                return ObjectsUtil.equalsNullSafe(this.groupId, groupRequest2.groupId) && ObjectsUtil.equalsNullSafe(this.requestor, groupRequest2.requestor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared; a null field adds 0, so equal requests always hash alike as equals
        // requires.
        return ((this.groupId == null ? 0 : this.groupId.hashCode()) * 961) + (this.requestor == null ? 0 : this.requestor.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.groupId;
        String requestorText = String.valueOf(this.requestor);
        // The tokenSecret slot always prints the literal text null, and a null groupId also prints
        // as null; the capacity argument is only a sizing hint.
        return new StringBuilder(String.valueOf(id).length() + 59 + String.valueOf(requestorText).length()).append("Request(groupId=").append(id).append(", tokenSecret=").append("null").append(", requestor=").append(requestorText).append(")").toString();
    }
}
