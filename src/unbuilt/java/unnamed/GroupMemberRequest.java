/*
 * Value object identified only by groupId. equals and hashCode use just that string, so requests
 * for the same group compare equal and hash alike. getGroupMember always returns null. A null
 * groupId makes hashCode, and equals on that instance, throw NullPointerException.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public final class GroupMemberRequest implements GroupMemberProvider {
    public final String groupId;

    public GroupMemberRequest(String str) {
        this.groupId = str;
    }

    @Override // unnamed.GroupMemberProvider
    public final GroupMember getGroupMember() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GroupMemberRequest) {
            return this.groupId.equals(((GroupMemberRequest) obj).groupId);
        }
        return false;
    }

    public final int hashCode() {
        return this.groupId.hashCode();
    }

    public final String toString() {
        return "Request(groupId=" + this.groupId + ")";
    }
}
