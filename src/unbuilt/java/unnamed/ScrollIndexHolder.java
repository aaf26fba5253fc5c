/*
 * Passes a scroll index and offset to two snapshot int states. When the index changes, it also
 * updates the shared item range around it.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ScrollIndexHolder {
    public ItemRangeState rangeHolder;
    public ParcelableSnapshotMutableIntState indexState;
    public ParcelableSnapshotMutableIntState offsetState;
    public boolean hasPendingUpdate;
    public Object key;

    public final void updateIndex(int index, int offset) {
        // Comparing as a float still rejects every negative index.
        if (!(index >= 0.0f)) {
            Preconditions6.failIllegalArgument("Index should be non-negative (" + index + ")");
            throw null;
        }
        indexState.r(index);
        ItemRangeState rangeHolder = this.rangeHolder;
        // Only a changed index updates the range; repeats with the same index update the offset
        // alone.
        if (index != rangeHolder.lastIndex) {
            rangeHolder.lastIndex = index;
            // The range is recomputed per bucket of 30 items, with extra items around it.
            int windowStart = (index / 30) * 30;
            // Index 75 gives window start 60 and range 0 until 190; index 250 gives start 240 and
            // range 140 until 370.
            rangeHolder.rangeState.setValue(MathUtil.rangeUntil(Math.max(windowStart - 100, 0), windowStart + 130));
        }
        offsetState.r(offset);
    }
}
