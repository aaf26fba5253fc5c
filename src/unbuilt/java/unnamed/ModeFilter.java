/*
 * An integer filter with two shared instances. Mode 0 accepts a value when
 * ModeChecker.primaryFlags gives nonzero for it, and any other mode accepts it when
 * ModeChecker.secondaryFlags does.
 */
package unnamed;

public final class ModeFilter implements IntFilter {
    public static final IntFilter PRIMARY_MODE_FILTER = new ModeFilter((byte) 0);
    public static final IntFilter SECONDARY_MODE_FILTER = new ModeFilter((byte) 1);
    public final byte mode;

    public ModeFilter(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean accepts(int i) {
        if (this.mode != 0) {
            if (ModeChecker.secondaryFlags(i) != 0) {
                return true;
            }
        } else if (ModeChecker.primaryFlags(i) != 0) {
            return true;
        }
        return false;
    }
}
