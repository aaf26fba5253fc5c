/*
 * Value holder whose equality, hash code and string form all come from its request.
 */
package unnamed;

public final class CachedResponse implements RemoveResult {
    public GroupRequest request;

    @Override // unnamed.RemoveResult
    public final GroupRequestBase getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares requests with equals, so request must be non-null here and in hashCode.
            return (obj instanceof CachedResponse) && this.request.equals(((CachedResponse) obj).request);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Response(request=" + this.request + ")";
    }
}
