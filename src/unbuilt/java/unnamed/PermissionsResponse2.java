/*
 * Value pair holding a permissions group result and the request that produced it, exposed as a
 * RemoveResult whose group member is the request.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class PermissionsResponse2
implements RemoveResult {
    public PermissionsGroupResult result;
    public AbuseCheckRequest request;

    @Override
    public final GroupMemberProvider getGroupMember() {
        return this.request;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PermissionsResponse2)) {
            return false;
        }
        PermissionsResponse2 other = (PermissionsResponse2)object;
        // Both fields must be equal. They are compared with equals, so neither field may be null.
        if (!this.result.equals(other.result)) return false;
        if (!this.request.equals(other.request)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined as result * 31 + request, matching the fields that equals
        // compares.
        return this.result.hashCode() * 31 + this.request.hashCode();
    }

    @Override
    public final String toString() {
        PermissionsGroupResult result = this.result;
        AbuseCheckRequest request = this.request;
        return "Response(result=" + result + ", request=" + request + ")";
    }
}
