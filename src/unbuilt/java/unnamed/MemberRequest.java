package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

/**
 * Request object representing a member request.
 */
public final class MemberRequest implements GroupRequestBase {

  /** Target member to act upon. */
  public GroupMember member;

  /** Group identifier for the member request. */
  public String groupId;

  /** Requestor for the member request. */
  public GroupMember requestor;

  @Override
  public final GroupMember getGroupMember() {
    return requestor;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other
        || ((other instanceof MemberRequest)
            && NullSafe.equal(member, ((MemberRequest) other).member)
            && NullSafe.equal(groupId, ((MemberRequest) other).groupId)
            && NullSafe.equal(requestor, ((MemberRequest) other).requestor));
  }

  @Override
  public final int hashCode() {
    int hashCode =
        31 * (member == null ? 0 : member.hashCode()) + (groupId == null ? 0 : groupId.hashCode());
    // The token secret is always null and adds nothing.
    hashCode = 31 * hashCode;
    hashCode = 31 * hashCode + (requestor == null ? 0 : requestor.hashCode());
    return hashCode;
  }

  @Override
  public final String toString() {
    return "Request(member=" + member + ", groupId=" + groupId + ", tokenSecret=null, requestor="
        + requestor + ")";
  }
}
