/*
 * Two fixed lists of five sizes, a small set and a large set.
 */
package unnamed;

import java.util.List;

public abstract class SizePresets {
    public static final List smallSizes = ListUtils.listOf(new Integer[]{3, 5, 8, 15, 30});
    public static final List largeSizes = ListUtils.listOf(new Integer[]{24, 32, 40, 64, 80});
}
