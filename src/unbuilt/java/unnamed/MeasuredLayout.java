/*
 * Result of a list measure pass that also acts as a MeasureOutcome by forwarding every outcome
 * query to measurePolicy. withScrollOffset tries to absorb a small scroll by shifting the measured
 * items in place and returning a copy with a smaller main-axis size. A null result means the shift
 * was refused. getPackedSize packs the measured size into a single long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasuredLayout implements MeasureOutcome {
    public final MeasuredItem layoutInfo;
    public final int width;
    public final boolean reverseLayout;
    public final float density;
    public final MeasureOutcome measurePolicy;
    public final float spacing;
    public final boolean vertical;
    public final CoroutineScope3 arrangement;
    public final DensityInfo alignment;
    public final long totalSize;
    public final int crossAxisOffset;
    public final TaskHandle3 placeholder;
    public final ItemSource itemProvider;
    public final List items;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int beforeItems;
    public final int afterItems;
    public final int startIndex;
    public final int endIndex;

    public MeasuredLayout(MeasuredItem layoutInfo, int width, boolean reverseLayout, float density, MeasureOutcome measurePolicy, float spacing, boolean vertical, CoroutineScope3 arrangement, DensityInfo alignment, long totalSize, int crossAxisOffset, TaskHandle3 placeholder, ItemSource itemProvider, List items, int beforeContentPadding, int afterContentPadding, int beforeItems, int afterItems, int startIndex, int endIndex) {
        this.layoutInfo = layoutInfo;
        this.width = width;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.measurePolicy = measurePolicy;
        this.spacing = spacing;
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.totalSize = totalSize;
        this.crossAxisOffset = crossAxisOffset;
        this.placeholder = placeholder;
        this.itemProvider = itemProvider;
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.beforeItems = beforeItems;
        this.afterItems = afterItems;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * getWidth and getHeight report measurePolicy's size, not the width field, which
     * withScrollOffset treats as the main-axis layout size.
     */
    @Override
    public final Map getLineMap() {
        return measurePolicy.getLineMap();
    }

    @Override
    public final int getWidth() {
        return measurePolicy.getWidth();
    }

    @Override
    public final int getHeight() {
        return measurePolicy.getHeight();
    }

    @Override
    public final void placeChildren() {
        measurePolicy.placeChildren();
    }

    @Override
    public final Function1 getMapper() {
        return measurePolicy.getMapper();
    }

    @Override
    public final TwoArgFunction getBlock() {
        return measurePolicy.getBlock();
    }

    @Override
    public final Function1 getTransformer() {
        return measurePolicy.getTransformer();
    }

    /**
     * A vertical layout, an empty item list or a missing layoutInfo is refused. Every early return
     * happens before any item is touched, so a null result leaves items unchanged.
     */
    public final MeasuredLayout withScrollOffset(int offset, boolean correctInvalidations) {
        if (vertical) return null;
        if (items.isEmpty()) return null;
        if (layoutInfo == null) return null;
        int mainAxisSize = layoutInfo.mainAxisSize();
        // Example: width 500 and offset 100 give 400, which is accepted only if
        // layoutInfo.mainAxisSize() is above 400; offset 600 gives -100 and is refused.
        int newMainAxisLayoutSize = width - offset;
        if (newMainAxisLayoutSize < 0) return null;
        if (newMainAxisLayoutSize >= mainAxisSize) return null;
        MeasuredItem firstItem = (MeasuredItem) ListHelpers.first(items);
        MeasuredItem lastItem = (MeasuredItem) ListHelpers.last(items);
        // Fixed items cannot be moved, so a list that starts or ends with one is refused.
        if (firstItem.fixed || lastItem.fixed) return null;
        int firstItemOffset = firstItem.offset;
        int last = lastItem.offset;
        // Example: the first item is at 10 with size 50 and beforeContentPadding 0, leaving 60,
        // and the last item is at 300 with size 50 and afterContentPadding 20, leaving 330. The
        // minimum, 60, admits offset -40 but refuses -60. An offset of 0 is handled by the other
        // branch, which needs both differences to be positive.
        if (offset < 0) {
            if (Math.min(firstItemOffset + firstItem.mainAxisSize() - beforeContentPadding, last + lastItem.mainAxisSize() - afterContentPadding) <= -offset) return null;
        } else if (Math.min(beforeContentPadding - firstItemOffset, afterContentPadding - last) <= offset) return null;
        int n = items.size();
        for (int i = 0; i < n; ++i) {
            MeasuredItem item = (MeasuredItem) items.get(i);
            int[] offsets = item.placeableOffsets;
            if (item.fixed) continue;
            // Items are changed in place and the same list is handed to the copy, so this instance
            // sees the shifted offsets too.
            item.offset += offset;
            int offLen = offsets.length;
            for (int j = 0; j < offLen; ++j) {
                // Odd entries hold the main-axis coordinate.
                if ((j & 1) == 0) continue;
                offsets[j] += offset;
            }
            // With correctInvalidations, the animator's entry for item.key is passed to
            // AnimationChecks.check once for each placeable.
            if (!correctInvalidations) continue;
            int placeableCount = item.placeables.size();
            for (int k = 0; k < placeableCount; ++k) {
                ItemAnimator requester = item.animator;
                Object key = item.key;
                AnimationChecks.check(requester.animations.get(key));
            }
        }
        // The copy is marked as reversed when this instance already was or when the offset is
        // positive.
        boolean backward = reverseLayout || offset > 0;
        float newDensity = offset;
        return new MeasuredLayout(layoutInfo, newMainAxisLayoutSize, backward, newDensity, measurePolicy, spacing, vertical, arrangement, alignment, totalSize, crossAxisOffset, placeholder, itemProvider, items, beforeContentPadding, afterContentPadding, beforeItems, afterItems, startIndex, endIndex);
    }

    public final long getPackedSize() {
        MeasureOutcome m = measurePolicy;
        // Width goes in the high 32 bits and height in the low 32 bits; the mask keeps a negative
        // height from filling the high half. Example: 3 and 5 pack to 0x0000000300000005.
        return ((long) m.getWidth() << 32) | ((long) m.getHeight() & 0xFFFFFFFFL);
    }
}
