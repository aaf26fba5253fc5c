package unnamed;

public final class BitmaskChecker {
    public int flags;

    /**
     * True only when every bit of b is set, so b of 0 is always true.
     */
    public final boolean hasFlag(int b) {
        return (flags & b) == b;
    }

    /**
     * True when bit 64 is set, or when bit 32 is set and bit 128 is not.
     */
    public final boolean isEligible()
    {
        boolean i = hasFlag(32);
        boolean k = hasFlag(64);
        boolean l = hasFlag(128);
        k = k == false && l == false;
        i = i && k;
        if (!i) {
            i = hasFlag(64);
            if (!i) {
                return false;
            }
        }
        return true;
    }
}
