/*
 * Caches the visible start and end indices, offsets and item count reported by a layout helper,
 * and pushes changes to registered RangeListeners. updateLayoutState refreshes the cache and
 * notifies listeners. isStale and shouldLoadRange read the cache to decide whether an index may
 * load.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrollPositionTracker {
    public PageLoader loader;
    public ArrayList listeners;

    public RecyclerViewHost layoutHelper;
    public int startIndex;
    public int endIndex;
    public int itemTotal;
    public int startOffset;
    public int endOffset;
    public boolean dirty;

    /**
     * For example, with startIndex 10, endIndex 12 and pageSize 5 the limit is max(14, 12) = 14, so
     * index 14 loads and index 15 does not.
     */
    public final boolean shouldLoadRange(int index, int pageSize) {
        // A stale cache or a pageSize of -1 lets every index load; otherwise the limit is the
        // larger of the page end and endIndex.
        return isStale()
                || pageSize == -1
                || index <= Math.max(startIndex + pageSize - 1, endIndex);
    }

    public final boolean isStale() {
        // Negative indices mean no layout has been captured yet, because updateLayoutState never
        // stores negative ones.
        return startIndex < 0 || endIndex < 0 || dirty;
    }

    public final void markDirty(boolean immediate) {
        // Only sets the flag; only updateLayoutState clears it, and only when it takes the update
        // path.
        dirty = dirty || immediate;
    }

    public final void updateLayoutState(int i) {
        int newStartIndex = layoutHelper.getStartIndex();
        int newEndIndex = layoutHelper.getEndIndex();
        int newStartOffset = layoutHelper.getStartOffset();
        int newEndOffset = layoutHelper.getEndOffset();
        int newItemTotal = layoutHelper.getItemCount();
        // A negative index from the helper causes a return with no change, leaving the old cache
        // and dirty flag in place.
        if (newStartIndex < 0 || newEndIndex < 0) {
            return;
        }
        // Passing i == 1 forces the update and the notifications even when every value is
        // unchanged.
        if (newStartIndex != startIndex
                || newEndIndex != endIndex
                || newStartOffset != startOffset
                || newEndOffset != endOffset
                || newItemTotal != itemTotal
                || i == 1) {
            this.startIndex = newStartIndex;
            this.endIndex = newEndIndex;
            this.startOffset = newStartOffset;
            this.endOffset = newEndOffset;
            this.itemTotal = newItemTotal;
            this.dirty = false;
            // Listeners are copied under the lock and called outside it, so the listener set can
            // change during this pass without affecting it.
            ArrayList list = new ArrayList<>();
            synchronized (this) {
                if (this.listeners.isEmpty()) {
                    return;
                }
                list.addAll(this.listeners);
            }
            int index = 0;
            while (true) {
                int size = list.size();
                if (index >= size) {
                    return;
                }
                ((RangeListener)
                                list.get(index))
                        .onRangeChanged(
                                newStartIndex,
                                newEndIndex,
                                newStartOffset,
                                newEndOffset,
                                i);
                index++;
            }
        }
    }
}
