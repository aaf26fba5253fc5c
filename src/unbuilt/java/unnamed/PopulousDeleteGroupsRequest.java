/*
 * Wraps one requests value; equals, hashCode and toString all depend on that field alone.
 */
package unnamed;

public final class PopulousDeleteGroupsRequest {
    public mqm requests;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof PopulousDeleteGroupsRequest)) {
            return false;
        } else {
            PopulousDeleteGroupsRequest request = (PopulousDeleteGroupsRequest)that;
            // Both sides must hold equal requests; a null requests field throws
            // NullPointerException here and in hashCode.
            if (!this.requests.equals(request.requests)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.requests.hashCode();
    }

    @Override
    public final String toString() {
        return "PopulousDeleteGroupsRequest(requests=" + this.requests + ")";
    }
}
