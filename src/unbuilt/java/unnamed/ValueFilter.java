/*
 * IntFilter with two shared instances: mode 0 accepts -1 through 2, and any other mode accepts
 * only -1 and 0.
 */
package unnamed;

public final class ValueFilter implements IntFilter {
    public static final IntFilter WIDE_FILTER = new ValueFilter((byte) 0);
    public static final IntFilter NARROW_FILTER = new ValueFilter((byte) 1);
    public final byte mode;

    public ValueFilter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accepts(int i) {
        // Example: 1 passes WIDE_FILTER but not NARROW_FILTER.
        if (mode != 0) {
            return i == -1 || i == 0;
        }
        return i == -1 || i == 0 || i == 1 || i == 2;
    }
}
