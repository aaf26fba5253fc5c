/*
 * Packs two non-negative ints into one long, with start in the high 32 bits and end in the low 32.
 */
package unnamed;

public abstract class RangePacker {
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Assert.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
            throw null;
        } else {
            // end is non-negative, so widening it sets no high bits. For example, start 1 and end
            // 2 give 0x1_00000002.
            return (long) start << 32 | (long) end;
        }
    }
}
