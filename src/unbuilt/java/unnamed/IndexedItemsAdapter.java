/*
 * Joins a list of child timelines into one by recording where each child's windows and periods
 * start in the combined numbering. The constructor fills parallel arrays and a uid-to-index map in
 * list order, the getters read those arrays, and the two index lookups binary-search the start
 * arrays. Each child's uid is holder.lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class IndexedItemsAdapter extends CombinedTimeline {
    /**
     * Start offsets per child: cumulativeHeights sums getTotalHeight() of earlier children,
     * cumulativeCounts sums getTotalCount() of their wrapped timelines, so both are non-decreasing
     * while those totals are non-negative.
     */
    public final int[] cumulativeHeights;
    public final int[] cumulativeCounts;
    public final PlaybackTimeline[] items;
    public final Object[] values;
    public final HashMap indexMap;
    public final int totalHeight;
    public final int totalCount;

    public IndexedItemsAdapter(
            ArrayList list,
            Permutation sequentialShuffleOrder) {
        super(sequentialShuffleOrder);
        int size = list.size();
        // 创建各个类型的对应数组
        this.cumulativeHeights = new int[size];
        this.cumulativeCounts = new int[size];
        this.items = new PlaybackTimeline[size];
        this.values = new Object[size];
        this.indexMap = new HashMap<>();
        // 初始化偏移量累加器
        int currentHeightOffset = 0;
        int currentCountOffset = 0;
        int itemIndex = 0;
        // 遍历所有子项
        int listSize = list.size();
        for (int position = 0; position < listSize; position++) {
            TimelineHolder holder = (TimelineHolder) list.get(position);
            WrappedTimeline timelineWrapper = holder.source.timeline;
            this.items[itemIndex] = timelineWrapper;
            // 存储当前单元的累计偏移量
            this.cumulativeCounts[itemIndex] = currentCountOffset;
            this.cumulativeHeights[itemIndex] = currentHeightOffset;
            currentCountOffset += timelineWrapper.wrapped.getTotalCount();
            currentHeightOffset += this.items[itemIndex].getTotalHeight();

            this.values[itemIndex] = holder.lock;
            // A lock seen twice keeps the later index, because put overwrites the earlier one.
            this.indexMap.put(this.values[itemIndex], itemIndex);
            itemIndex++;
        }

        // totalHeight receives the summed counts and totalCount the summed heights; the getters
        // read them back crosswise, so getTotalHeight returns the summed heights.
        this.totalHeight = currentCountOffset;
        this.totalCount = currentHeightOffset;
    }

    @Override
    public final int getTotalHeight() {
        return this.totalCount;
    }

    @Override
    public final int getTotalCount() {
        return this.totalHeight;
    }

    @Override
    public final int getChildIndexByChildUid(final Object obj) {
        // A uid not in the map gives -1.
        final Integer integer = (Integer) this.indexMap.get(obj);
        int b2;
        if (integer == null) {
            b2 = -1;
        } else {
            b2 = integer;
        }
        return b2;
    }

    @Override
    public final int getChildIndexByPeriodIndex(final int b)
    {
        // The lookup key is one past the requested index, searched in the start array with both
        // flags false.
        return SearchUtils.binarySearch(
                this.cumulativeHeights,
                b + 1,
                false,
                false);
    }

    @Override
    public final int getChildIndexByWindowIndex(final int b)
    {
        return SearchUtils.binarySearch(
                this.cumulativeCounts,
                b + 1,
                false,
                false);
    }

    @Override
    public final Object getChildUidByChildIndex(final int b)
    {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException, as do the other
        // index getters.
        return this.values[b];
    }

    @Override
    public final int getFirstPeriodIndexByChildIndex(final int b)
    {
        return this.cumulativeHeights[b];
    }

    @Override
    public final int getFirstWindowIndexByChildIndex(final int b)
    {
        return this.cumulativeCounts[b];
    }

    @Override
    public final PlaybackTimeline getTimelineByChildIndex(final int b)
    {
        return this.items[b];
    }
}
