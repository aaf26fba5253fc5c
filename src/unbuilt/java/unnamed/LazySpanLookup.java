/*
 * Maps adapter positions to span indexes for a staggered grid, where -1 means no span is recorded.
 * It also keeps a list of full-span items keyed by position. The array grows on demand through
 * ensureCapacity. The two offset methods shift both the array and the full-span positions when
 * items are inserted or removed, which keeps lookups aligned with adapter positions.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LazySpanLookup {

    /**
     * Full-span items whose positions move with the array on insert or remove; null when none are
     * recorded.
     */
    public ArrayList fullSpanItems;

    /**
     * Span per position, or -1 when unknown; stays null until ensureCapacity first runs.
     */
    public int[] spanIndex;

    /**
     * Keeps the array's size but marks every position unknown, and drops all full-span items.
     */
    public final void clear() {
        int[] spans = this.spanIndex;
        if (spans != null) {
            Arrays.fill(spans, -1);
        }
        this.fullSpanItems = null;
    }

    public final void ensureCapacity(int i) {
        int[] oldSpans = this.spanIndex;
        if (oldSpans == null) {
            // The first allocation has at least 11 slots and always makes index i valid; for
            // example, i = 3 gives 11 slots and i = 20 gives 21.
            int[] newSpans = new int[Math.max(i, 10) + 1];
            this.spanIndex = newSpans;
            Arrays.fill(newSpans, -1);
        } else if (i >= oldSpans.length) {
            int length = oldSpans.length;
            // Doubles until the length exceeds i; for example, length 11 with i = 30 grows to 22
            // and then to 44.
            while (length <= i) {
                length <<= 1;
            }
            int[] grownSpans = new int[length];
            this.spanIndex = grownSpans;
            int oldLength = oldSpans.length;
            System.arraycopy(oldSpans, 0, grownSpans, 0, oldLength);
            int[] spans = this.spanIndex;
            // Only the new tail is set to -1, so copied entries keep their spans.
            Arrays.fill(spans, oldLength, spans.length, -1);
        }
    }

    public final void offsetForAddition(int positionStart, int itemCount) {
        int[] spans = this.spanIndex;
        // Nothing to shift when no array exists or the insert starts at or past its end.
        if (spans != null && positionStart < spans.length) {
            int end = positionStart + itemCount;
            ensureCapacity(end);
            int[] resized = this.spanIndex;
            // Shifts entries right by itemCount, and the last itemCount entries fall off the end;
            // for example, length 20, start 5, count 3 copies the 12 entries at 5..16 to 8..19.
            System.arraycopy(resized, positionStart, resized, end, (resized.length - positionStart) - itemCount);
            // Newly inserted positions have no span yet.
            Arrays.fill(this.spanIndex, positionStart, end, -1);
            List items = this.fullSpanItems;
            if (items != null) {
                // Full-span items at or after positionStart move down by itemCount.
                for (int size = items.size() - 1; size >= 0; size--) {
                    StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem staggeredGridLayoutManager$LazySpanLookup$FullSpanItem = (StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) this.fullSpanItems.get(size);
                    int position = staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition;
                    if (position >= positionStart) {
                        staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition = position + itemCount;
                    }
                }
            }
        }
    }

    public final void offsetForRemoval(int positionStart, int itemCount) {
        int[] spans = this.spanIndex;
        if (spans != null && positionStart < spans.length) {
            int end = positionStart + itemCount;
            ensureCapacity(end);
            int[] resized = this.spanIndex;
            // Pulls the entries after the removed range back to positionStart; for example, length
            // 20, start 5, count 3 copies 8..19 to 5..16.
            System.arraycopy(resized, end, resized, positionStart, (resized.length - positionStart) - itemCount);
            int[] current = this.spanIndex;
            int length = current.length;
            // The vacated last itemCount slots become unknown.
            Arrays.fill(current, length - itemCount, length, -1);
            List items = this.fullSpanItems;
            if (items != null) {
                // Walks the list backwards, so removing an entry does not shift the ones still to
                // be visited.
                for (int size = items.size() - 1; size >= 0; size--) {
                    StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem staggeredGridLayoutManager$LazySpanLookup$FullSpanItem = (StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) this.fullSpanItems.get(size);
                    int position = staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition;
                    if (position >= positionStart) {
                        // Items inside the removed range are dropped, and items after it move up
                        // by itemCount.
                        if (position < end) {
                            this.fullSpanItems.remove(size);
                        } else {
                            staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition = position - itemCount;
                        }
                    }
                }
            }
        }
    }
}
