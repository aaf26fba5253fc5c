/*
 * Accumulates flag bits, where only flag 1 can start an empty set and any flag can be added after
 * that.
 */
package unnamed;

public final class FlagState2 {
    public int flags;
    public Long value;
    public boolean dirty;

    public final void addFlag(int flag) {
        int bits;
        if (flag != 1 && this.flags == 0) {
            return;
        }
        // Adding 16 also sets 8, so from flags 1, addFlag(16) gives 1 | 16 | 8 = 25.
        if (16 == flag) {
            bits = flag | 8;
        } else {
            bits = flag;
        }
        this.flags = bits | this.flags;
    }
}
