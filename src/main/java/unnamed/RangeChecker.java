/*
 * Tests a position and a size against a start bound and an end bound. Each of four mask groups
 * (bits 0–2, 4–6, 8–10 and 12–14) lists the outcomes it allows for one comparison. A group that is
 * zero is skipped, so a mask of 0 always matches.
 */
package unnamed;

// Each 3-bit group of the mask allows "greater" (1), "equal" (2) or "less" (4) for one comparison.
public final class RangeChecker {
    public int mask;
    public int position;
    public int start;
    public int end;
    public int size;

    /**
     * Example: with mask 0x3, position 5 and start 5, the comparison stays 2 (equal) and 3 & 2 is
     * not zero, so the method returns true. With position 4 the comparison is 4, and 3 & 4 is
     * zero, so it returns false.
     */
    public final boolean matches() {
        int comparison;
        comparison = 2;
        if ((mask & 7) != 0) {
            if (position > start) {
                comparison = 1;
            } else if (position != start) {
                comparison = 4;
            }
            if ((mask & comparison) == 0) {
                return false;
            }
        }

        // The second group compares position with end; shifting the outcome by 4 tests bits 4–6.
        if ((mask & (7 << 4)) != 0) {
            comparison = 2;
            if (position > end) {
                comparison = 1;
            } else if (position != end) {
                comparison = 4;
            }
            if ((mask & (comparison << 4)) == 0) {
                return false;
            }
        }

        // The third and fourth groups compare size, not position, against start and end.
        if ((mask & (7 << 8)) != 0) {
            comparison = 2;
            if (size > start) {
                comparison = 1;
            } else if (size != start) {
                comparison = 4;
            }
            if ((mask & (comparison << 8)) == 0) {
                return false;
            }
        }

        if ((mask & (7 << 12)) != 0) {
            comparison = 2;
            if (size > end) {
                comparison = 1;
            } else if (size != end) {
                comparison = 4;
            }
            if ((mask & (comparison << 12)) == 0) {
                return false;
            }
        }

        return true;
    }
}
