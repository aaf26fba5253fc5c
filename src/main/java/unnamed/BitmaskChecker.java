package unnamed;

public final class BitmaskChecker {
    public int flags;

    /**
     * True only when every bit of mask is set, so mask of 0 is always true.
     */
    public final boolean hasFlag(int mask) {
        return (flags & mask) == mask;
    }

    /**
     * True when bit 64 is set, or when bit 32 is set and bit 128 is not.
     */
    public final boolean isEligible()
    {
        boolean eligible = hasFlag(32);
        boolean bitsClear = hasFlag(64);
        boolean has128 = hasFlag(128);
        bitsClear = bitsClear == false && has128 == false;
        eligible = eligible && bitsClear;
        if (!eligible) {
            eligible = hasFlag(64);
            if (!eligible) {
                return false;
            }
        }
        return true;
    }
}
