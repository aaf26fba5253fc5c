/*
 * Measures a run of children along one axis, where children with a positive weight share the space
 * the others leave. A first pass measures unweighted children in order against the shrinking
 * remainder, a second measures weighted ones at their rounded share, and the total and largest
 * cross size then set the box passed with the offsets to the encoder. startIndex to endIndex
 * address items and placeables, while sizes and offsets are indexed from zero.
 */
package unnamed;

import java.util.List;

public abstract class WeightedLayoutMeasure {
    public static final d9g measureWeightedChildren(TrackEncoder encoder,
            int outerWidth, int outerHeight, int boxConstraint, int boxOpposite,
            int spacing, BitmapRequestFactory request, List items, m2l[] placeables,
            int startIndex, int endIndex, int[] ranges, int rangeOffset) {

        long totalSpacingLong = spacing;
        int itemCount = endIndex - startIndex;
        int[] sizes = new int[itemCount];
        int flexCount = 0;
        float totalWeight = 0f;
        int allocatedSize = 0;
        int trailingGap = 0;
        int maxOppositeSize = 0;

        // Measure the children without weight first; weighted ones share the remaining space.
        for (int i = startIndex; i < endIndex; i++) {
            ValueAccessor child = (ValueAccessor) items.get(i);
            LayoutWeightData data = WeightLookup.parentDataOf(child);
            float weight = WeightLookup.weightOf(data);

            if (weight > 0f) {
                flexCount++;
                totalWeight += weight;
                continue;
            }

            int childAvailable = boxConstraint - allocatedSize;
            m2l placeable = placeables[i];

            if (placeable == null) {
                // An unbounded constraint stays unbounded, and a negative remainder is clamped to
                // 0.
                int availableLimit = (boxConstraint == Integer.MAX_VALUE) ? Integer.MAX_VALUE : childAvailable;
                int safeLimit = (availableLimit < 0) ? 0 : availableLimit;
                long trackSize = encoder.computeTrackTime(0, safeLimit, boxOpposite, false);
                placeable = child.getValueAt(trackSize);
            }

            int size = encoder.getTrackOffset(placeable);
            int oppSize = encoder.getTrackSize(placeable);

            sizes[i - startIndex] = size;
            int remaining = childAvailable - size;
            if (remaining < 0) remaining = 0;

            // The gap after a child shrinks to fit: with spacing 8 and 70 left after the child, it
            // is 8; with 5 left, it is 5.
            trailingGap = Math.min(spacing, remaining);
            allocatedSize += size + trailingGap;
            maxOppositeSize = Math.max(maxOppositeSize, oppSize);
            placeables[i] = placeable;
        }

        long totalSpacing;
        if (flexCount == 0) {
            totalSpacing = 0;
            // Without weighted children the last gap added is removed again.
            allocatedSize = allocatedSize - trailingGap;
        } else {
            // Spacing is counted between weighted children only, e.g. three give 2 × spacing; an
            // unbounded constraint falls back to outerWidth for the budget.
            totalSpacing = (flexCount - 1) * totalSpacingLong;
            long budget = (boxConstraint != Integer.MAX_VALUE ? boxConstraint : outerWidth) - allocatedSize - totalSpacing;
            long spareBudget = budget < 0 ? 0 : budget;
            float perWeight = spareBudget / totalWeight;

            // What is left after rounding is spread one unit at a time below.
            for (int i = startIndex; i < endIndex; i++) {
                ValueAccessor child = (ValueAccessor) items.get(i);
                LayoutWeightData data = WeightLookup.parentDataOf(child);
                float weight = WeightLookup.weightOf(data);
                // After the loop spareBudget holds only the rounding error; e.g. a budget of 10
                // over three weights of 1 gives shares of 3 and a leftover of 1.
                long itemShare = Math.round(weight * perWeight);
                spareBudget = spareBudget - itemShare;
            }

            int totalFlexSize = 0;
            for (int i = startIndex; i < endIndex; i++) {
                // Only weighted children are still null here, since the first pass filled the slot
                // of every unweighted one.
                if (placeables[i] == null) {
                    ValueAccessor child = (ValueAccessor) items.get(i);
                    LayoutWeightData data = WeightLookup.parentDataOf(child);
                    float weight = WeightLookup.weightOf(data);

                    if (weight > 0f) {
                        // One unit of the leftover, positive or negative, goes to each weighted
                        // child in order until it reaches 0; in the example above the first gets 4
                        // and the others 3.
                        int roundingError = Long.signum(spareBudget);
                        spareBudget = spareBudget - roundingError;
                        long calculated = Math.round(weight * perWeight) + roundingError;
                        int finalSize = (int) Math.max(0, calculated);

                        m2l placeable = child.getValueAt(encoder.computeTrackTime(
                                (data != null ? data.fill : true) && finalSize != Integer.MAX_VALUE ? finalSize : 0,
                                finalSize, boxOpposite, true));

                        int size = encoder.getTrackOffset(placeable);
                        int oppSize = encoder.getTrackSize(placeable);

                        sizes[i - startIndex] = size;
                        totalFlexSize += size;
                        maxOppositeSize = Math.max(maxOppositeSize, oppSize);
                        placeables[i] = placeable;
                    } else {
                        LayoutErrors.fail("All weights <= 0 should have placeables");
                        throw null;
                    }
                }
            }

            int finalFlexSpace = (int) (totalFlexSize + totalSpacing);
            int capacity = boxConstraint - allocatedSize;
            int trackSize = finalFlexSpace < 0 ? 0 : finalFlexSpace;
            // The weighted part is capped at what the constraint leaves.
            allocatedSize = allocatedSize + (trackSize > capacity ? capacity : trackSize);
        }

        int trackSize = allocatedSize < 0 ? 0 : allocatedSize;
        // The box is at least outerWidth wide and outerHeight tall, and larger if the children
        // need it.
        int canvasWidth = Math.max(trackSize, outerWidth);
        int canvasHeight = Math.max(maxOppositeSize, Math.max(outerHeight, 0));

        int[] offsets = new int[itemCount];
        encoder.fillTrackBuffers(canvasWidth, sizes, offsets, request);
        return encoder.buildTrackChunk(placeables, request, offsets, canvasWidth, canvasHeight, ranges, rangeOffset, startIndex, endIndex);
    }
}
