/*
 * Immutable pair of a permissions group result and its GroupRequest. Equality, hashing and the
 * string form all cover both fields, and getRequest exposes the request as a GroupMemberProvider.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class GroupPermissionsResponse implements RemoveResult {
    public final PermissionsGroupResult result;
    public final GroupRequest request;

    @Override
    public final GroupMemberProvider getRequest() {
        return request;
    }

    public GroupPermissionsResponse(
        PermissionsGroupResult result, GroupRequest request) {
        super();
        this.result = result;
        this.request = request;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) 
            return true;
        else if (!(that instanceof GroupPermissionsResponse)) return false;

        GroupPermissionsResponse response = (GroupPermissionsResponse)that;
        // The double negation reduces to both result.equals and request.equals holding, with the
        // results compared first.
        return !(!result.equals(response.result))
                && request.equals(response.request);
    }

    @Override
    public final int hashCode() {
        int result = this.result.hashCode();
        // Combines the hashes as 31 * result hash + request hash, consistent with equals; a null
        // field makes both methods throw NullPointerException.
        result = 31 * result + request.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Response(result=" + result + ", request=" + request + ")";
    }
}
