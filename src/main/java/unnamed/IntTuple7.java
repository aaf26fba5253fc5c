/*
 * Mutable holder of seven public int fields that compares by value in equals.
 */
package unnamed;

public final class IntTuple7
{
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public int flags;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntTuple7)) {
            return false;
        }
        final IntTuple7 other = (IntTuple7)o;
        // Two tuples are equal only when all seven fields match, including flags, and only when
        // the other object is also an IntTuple7.
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom && this.width == other.width && this.height == other.height && this.flags == other.flags;
    }
}
