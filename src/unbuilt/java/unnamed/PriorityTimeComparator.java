/*
 * Orders segment items with priority items first, then by ascending time, with signum reducing the
 * result to -1, 0 or 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class PriorityTimeComparator implements Comparator {
    public static int comparePriorityTime(SegmentItem a, SegmentItem b) {
        if (a.isPriority) {
            if (!b.isPriority) return -1;
        } else if (b.isPriority) return 1;
        return Long.signum(a.time - b.time);
    }
}
