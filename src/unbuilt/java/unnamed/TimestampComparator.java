/*
 * Sorts TabGroupInfo newest first, because the arguments are swapped, so timestamps 5 and 9 order
 * 9 before 5.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        TabGroupInfo t1 = (TabGroupInfo)o1;
        return Long.compare(((TabGroupInfo)o2).timestamp, t1.timestamp);
    }
}
