/*
 * Holds an ordered pair of ints with value equality. The constructor sorts its two arguments so
 * that start is not greater than end, and equals and hashCode compare only those two fields.
 */
package unnamed;

public final class IntRange2 {
    public int start;
    public int end;

    /**
     * Arguments may come in either order. For example, (5, 2) gives start 2 and end 5.
     */
    public IntRange2(int first, int second) {
        this.start = Math.min(first, second);
        this.end = Math.max(first, second);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isInstance = obj instanceof IntRange2;
        boolean result = false;
        if (isInstance) {
            if (obj != this) {
                IntRange2 other = (IntRange2) obj;
                if (this.start != other.start || this.end != other.end) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.start * 11 + this.end * 31;
    }

    @Override
    public final String toString() {
        return "[ " + this.start + ", " + this.end + " ]";
    }
}
