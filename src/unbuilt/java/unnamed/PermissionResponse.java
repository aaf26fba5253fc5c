/*
 * Value object pairing a PermissionsGroupResult with a GroupMemberState that is returned as the
 * request; equality, hashing and toString all use both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class PermissionResponse implements RemoveResult {
    public PermissionsGroupResult result;
    public GroupMemberState request;

    @Override
    public final GroupMemberProvider getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionResponse)) {
            return false;
        }
        PermissionResponse other = (PermissionResponse) obj;
        // Both fields must be non-null on this object, since equals and hashCode call methods on
        // them directly.
        return this.result.equals(other.result) && this.request.equals(other.request);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode() * 31 + this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Response(result=" + this.result + ", request=" + this.request + ")";
    }
}
