/*
 * Immutable result pairing a permissions group result with the member request that produced it.
 * getRequest hands back the request. Equality uses both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class PermissionsResponse implements RemoveResult {
    public final PermissionsGroupResult result;
    public final GroupMemberRequest request;

    public PermissionsResponse(final PermissionsGroupResult result, final GroupMemberRequest request) {
        this.result = result;
        this.request = request;
    }

    @Override
    public final GroupMemberProvider getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof PermissionsResponse && result.equals(((PermissionsResponse) other).result) && request.equals(((PermissionsResponse) other).request));
    }

    @Override
    public final int hashCode() {
        // The hash is result.hashCode() * 31 plus the hash of the request's key. For example, a
        // result hash of 2 and a key hash of 5 give 67.
        return result.hashCode() * 31 + request.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Response(result=" + this.result + ", request=" + this.request + ')';
    }
}
