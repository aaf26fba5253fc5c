/*
 * Holds a main view's size and transform hint, plus hint and maximum sizes, as a mutable value.
 * Equality, hashing and the string form use only the three mainView fields.
 */
package unnamed;

public final class Bounds {
    public int mainViewWidth;
    public int mainViewHeight;
    public int mainViewTransformHint;
    public int hintWidth;
    public int hintHeight;
    public Integer maxWidth;
    public Integer maxHeight;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // hintWidth, hintHeight, maxWidth and maxHeight are ignored, so two Bounds that differ
            // only in those fields compare equal.
            if (!(other instanceof Bounds) || this.mainViewWidth != ((Bounds) other).mainViewWidth || this.mainViewHeight != ((Bounds) other).mainViewHeight || this.mainViewTransformHint != ((Bounds) other).mainViewTransformHint) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (width*31 + height)*31 + hint. For example, width 2, height 3 and
        // hint 4 give (62+3)*31+4 = 2019.
        return Integer.hashCode(this.mainViewTransformHint) + ((Integer.hashCode(this.mainViewHeight) + (Integer.hashCode(this.mainViewWidth) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Bounds(mainViewWidth=" + this.mainViewWidth + ", mainViewHeight=" + this.mainViewHeight + ", mainViewTransformHint=" + this.mainViewTransformHint + ')';
    }
}
