/*
 * Maps a list index to a duration for the PartInfo at that index, unless errorMap holds an entry
 * for that part's id, which is returned instead.
 */
package unnamed;

import java.util.List;
import java.util.function.IntFunction;

public final class ItemResolver implements IntFunction {
    public double divisor;
    public double scale;
    public ErrorMap errorMap;
    public PartList parts;

    @Override
    public final Object apply(int i) {
        ErrorMap errorMap = this.errorMap;
        List list = this.parts;
        double partDivisor = this.divisor;
        double partScale = this.scale;
        Integer partId = ((PartInfo) list.get(i)).id;
        // position / divisor * scale is truncated to whole milliseconds; for example, 500 / 2 *
        // 1000 gives 250000. It is computed even when errorMap overrides it.
        Object fromMillis = DurationUtil.fromMillis((long) (((PartInfo) list.get(i)).position / partDivisor * partScale));
        Object mapped = errorMap.get(partId);
        return (LongIntMessage) (mapped != null ? mapped : fromMillis);
    }
}
