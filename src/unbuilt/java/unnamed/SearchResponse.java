/*
 * Wraps a request as a RemoveResult value. Equality compares requests through w9e.a. hashCode
 * returns one constant for every instance, so equal responses always hash alike, but it throws
 * NullPointerException first when request is null.
 */
package unnamed;

public final class SearchResponse implements RemoveResult {
    public EmptyRequest request;

    @Override
    public final ResultRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if(this != object) {
            if(object instanceof SearchResponse) {
                SearchResponse other = (SearchResponse)object;
                if(w9e.a(this.request, other.request)) {
                    return z;
                }
            }
            z = false;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        this.request.getClass();
        return -114155407;
    }

    @Override
    public final String toString() {
        return "Response(request=" + this.request + ")";
    }
}
