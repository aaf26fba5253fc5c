/*
 * Records a histogram sample, then returns a new list of the TimedLabel items whose timestamps
 * fall in [startTime, endTime). Two linear scans find the boundaries, which gives the right range
 * only when the input is sorted by timestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class TimeRangeFilter implements Function {
    public long startTime;
    public long endTime;

    @Override
    public final Object apply(Object obj) {
        List items = (List) obj;
        long startTime = this.startTime;
        long endTime = this.endTime;
        UsageStatsHistogram.record(6);
        // i becomes the first index whose timestamp is at or after startTime, or the list size if
        // there is none.
        int i = 0;
        while (true) {
            if (i >= items.size()) {
                i = items.size();
                break;
            } else if (startTime <= ((TimedLabel) items.get(i)).timestamp) {
                break;
            } else {
                i++;
            }
        }
        // j becomes the first index whose timestamp is at or after endTime, so the item at endTime
        // itself is left out.
        int j = 0;
        while (true) {
            if (j >= items.size()) {
                j = items.size();
                break;
            } else if (endTime <= ((TimedLabel) items.get(j)).timestamp) {
                break;
            } else {
                j++;
            }
        }
        // With timestamps 10, 20, 30, a start of 15 and an end of 30, i is 1 and j is 2, giving
        // just 20; if endTime is below startTime so that j falls under i, subList throws
        // IllegalArgumentException.
        List subList = items.subList(i, j);
        // Copied into a new ArrayList so the result does not share storage with the input list.
        ArrayList arrayList = new ArrayList(subList.size());
        arrayList.addAll(subList);
        return arrayList;
    }
}
