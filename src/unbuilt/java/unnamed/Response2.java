/*
 * Pairs a block-person result with its request and exposes the request through the RemoveResult
 * interface. Equality compares both fields null-safely. The hash mixes the result's blockZookie
 * hash with the request hash using multiplier 31, and toString prints both fields.
 */
package unnamed;

public final class Response2 implements RemoveResult {
    public BlockPersonResult2 result;
    public BlockPersonRequest request;

    @Override // unnamed.RemoveResult
    public final GroupMemberProvider getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Response2) {
            Response2 response2 = (Response2) obj;
            if (RuntimeUtils.equalsNullSafe(this.result, response2.result) && RuntimeUtils.equalsNullSafe(this.request, response2.request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a blockZookie hash of 2 and a request hash of 5 give 2*31+5 = 67.
        return (this.result.blockZookie.hashCode() * 31) + this.request.hashCode();
    }

    @Override
    public final String toString() {
        BlockPersonResult2 blockPersonResult2 = this.result;
        BlockPersonRequest blockPersonRequest = this.request;
        return "Response(result=" + blockPersonResult2 + ", request=" + blockPersonRequest + ")";
    }
}
