/*
 * Holds a fixed two-point default list and computes a center for a list of cubic segments,
 * returned as two floats packed into one long.
 */
package unnamed;

import java.util.List;

public abstract class CenterUtils {
    public static final List DEFAULT_POINTS;

    static {
        // The default points are (0,0) and (0.5,0.5), in that order.
        Pair3[] pairs = new Pair3[2];
        Float zero = Float.valueOf(0.0f);
        pairs[0] = new Pair3(zero, zero);
        Float half = Float.valueOf(0.5f);
        pairs[1] = new Pair3(half, half);
        DEFAULT_POINTS = ListUtils.listOf(pairs);
    }

    // Midpoint between the start of the first cubic and the end of the last one.
    public static final long centerOf(TransformableList transformableList) {
        List list = transformableList.items;
        // For example, a first start of (0,0) and a last end of (4,2) give the packed center
        // (2,1); the list must not be empty.
        return FloatPair2.pack((((MorphCubic) CollectionUtils.first(list)).points[0] + ((MorphCubic) CollectionUtils.last(list)).endX()) / 2.0f, (((MorphCubic) CollectionUtils.first(list)).points[1] + ((MorphCubic) CollectionUtils.last(list)).endY()) / 2.0f);
    }
}
