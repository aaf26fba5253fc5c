/*
 * An integer filter with two shared instances. Mode 0 accepts 0, 1, 2 and 4, and any other mode
 * accepts only 0, 1 and 2. Example: 4 passes PRIMARY_FILTER but fails SECONDARY_FILTER, and 3
 * fails both.
 */
package unnamed;

public final class FlagFilter implements IntFilter {
    public static final IntFilter PRIMARY_FILTER = new FlagFilter((byte) 0);
    public static final IntFilter SECONDARY_FILTER = new FlagFilter((byte) 1);
    public final byte mode;

    public FlagFilter(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean accepts(int i) {
        if (this.mode != 0) {
            if (i == 0 || i == 1 || i == 2) {
                return true;
            }
        } else if (i == 0 || i == 1 || i == 2 || i == 4) {
            return true;
        }
        return false;
    }
}
