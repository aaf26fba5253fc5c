/*
 * Mutable value type for a cited span with start and end indices, a URI and an optional license;
 * equals, hashCode and toString all cover those four fields.
 */
package unnamed;

public final class CitationSource2 {

    public int startIndex;
    public int endIndex;
    public String uri;
    public String license;

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;

        if (other instanceof CitationSource2) {
            CitationSource2 that = (CitationSource2) other;
            // Indices compare by value and uri by equals. License may be null on both sides, but
            // uri is dereferenced here and in hashCode, so both methods expect it to be set.
            return this.startIndex == that.startIndex
                && this.endIndex == that.endIndex
                && this.uri.equals(that.uri)
                && (this.license == null ? that.license== null : this.license.equals(that.license));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = 1000003;
        // Each step multiplies the running hash by 1000003 and XORs in the next field; a null
        // license adds 0.
        int h = startIndex ^ n;
        h = (h * n) ^ endIndex;
        h = (h * n) ^ uri.hashCode();
        h = (h * n);
        if (this.license == null) {
            n = 0;
        } else {
            n = license.hashCode();
        }
        return h ^ n;
    }

    @Override
    public final String toString() {
        return "CitationSource{startIndex=" + startIndex
            + ", endIndex=" + endIndex
            + ", uri=" + uri
            + ", license=" + license
            + "}";
    }
}
