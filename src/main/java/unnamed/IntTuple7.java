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
    
    /**
     * Equal only if all seven ints match, flags included.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntTuple7)) {
            return false;
        }
        final IntTuple7 intTuple7 = (IntTuple7)o;
        return this.left == intTuple7.left && this.top == intTuple7.top && this.right == intTuple7.right && this.bottom == intTuple7.bottom && this.width == intTuple7.width && this.height == intTuple7.height && this.flags == intTuple7.flags;
    }
}
