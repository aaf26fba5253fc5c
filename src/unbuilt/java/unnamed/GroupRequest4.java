/*
 * Value object pairing a group id with an optional requesting member, exposed through
 * GroupMemberProvider and compared by both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

/** A group id together with the requesting group member. */
public final class GroupRequest4 implements GroupMemberProvider {
    /** String identifier for the requested group. */
    public final String groupId;

    /** The requesting member, may be null. */
    public final GroupMember requestor;

    public GroupRequest4(String groupId, GroupMember requestor)
    {
        this.groupId = groupId;
        this.requestor = requestor;
    }

    @Override
    public GroupMember getGroupMember()
    {
        return requestor;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this != obj)
        {
            // Matches another GroupRequest4 with an equal groupId and a requestor that is either
            // equal or null on both sides; groupId must be non-null, since it is dereferenced here
            // and in hashCode.
            return (obj instanceof GroupRequest4 && groupId.equals(((GroupRequest4) obj).groupId) && ObjectsUtil.equalsNullSafe(requestor, ((GroupRequest4) obj).requestor));
        }
        else return true;
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals; for example, a groupId hash of 10 with a null requestor gives 31 *
        // 10 + 0 = 310.
        return 31 * groupId.hashCode() + (requestor == null ? 0 : requestor.hashCode());
    }

    @Override
    public String toString()
    {
        return "Request(groupId=" + groupId + ", requestor=" + requestor + ")";
    }
}
