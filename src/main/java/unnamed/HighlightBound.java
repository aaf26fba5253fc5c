/*
 * A value holder that pairs a page number with its match bounds. It provides equality, hashing and
 * a readable string, all built from those two fields.
 */
package unnamed;

public final class HighlightBound {
    public int pageNum;
    public ItemsHolder pageMatchBounds;

    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof HighlightBound) {
                HighlightBound bound = (HighlightBound) other;
                // Bounds are compared by reference, so two holders whose bounds are distinct
                // objects are unequal even if those objects look alike.
                if (this.pageNum == bound.pageNum && this.pageMatchBounds == bound.pageMatchBounds) {
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    public final int hashCode() {
        // A null pageMatchBounds makes this throw. For pageNum 2 the result is the bounds hash
        // plus 62.
        return this.pageMatchBounds.hashCode() + (Integer.hashCode(this.pageNum) * 31);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("HighlightBound(pageNum=").append(this.pageNum);
        s.append(", pageMatchBounds=");
        s.append(this.pageMatchBounds);
        s.append(')');
        return s.toString();
    }
}
