package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LazySpanLookup {

    public ArrayList fullSpanItems;

    public int[] spanIndex;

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
            int[] newSpans = new int[Math.max(i, 10) + 1];
            this.spanIndex = newSpans;
            Arrays.fill(newSpans, -1);
        } else if (i >= oldSpans.length) {
            int length = oldSpans.length;
            while (length <= i) {
                length <<= 1;
            }
            int[] grownSpans = new int[length];
            this.spanIndex = grownSpans;
            int oldLength = oldSpans.length;
            System.arraycopy(oldSpans, 0, grownSpans, 0, oldLength);
            int[] spans = this.spanIndex;
            Arrays.fill(spans, oldLength, spans.length, -1);
        }
    }

    public final void offsetForAddition(int i, int i2) {
        int[] spans = this.spanIndex;
        if (spans != null && i < spans.length) {
            int i3 = i + i2;
            ensureCapacity(i3);
            int[] resized = this.spanIndex;
            System.arraycopy(resized, i, resized, i3, (resized.length - i) - i2);
            Arrays.fill(this.spanIndex, i, i3, -1);
            List items = this.fullSpanItems;
            if (items != null) {
                for (int size = items.size() - 1; size >= 0; size--) {
                    StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem staggeredGridLayoutManager$LazySpanLookup$FullSpanItem = (StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) this.fullSpanItems.get(size);
                    int i4 = staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition;
                    if (i4 >= i) {
                        staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition = i4 + i2;
                    }
                }
            }
        }
    }

    public final void offsetForRemoval(int i, int i2) {
        int[] spans = this.spanIndex;
        if (spans != null && i < spans.length) {
            int i3 = i + i2;
            ensureCapacity(i3);
            int[] resized = this.spanIndex;
            System.arraycopy(resized, i3, resized, i, (resized.length - i) - i2);
            int[] current = this.spanIndex;
            int length = current.length;
            Arrays.fill(current, length - i2, length, -1);
            List items = this.fullSpanItems;
            if (items != null) {
                for (int size = items.size() - 1; size >= 0; size--) {
                    StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem staggeredGridLayoutManager$LazySpanLookup$FullSpanItem = (StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem) this.fullSpanItems.get(size);
                    int i4 = staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition;
                    if (i4 >= i) {
                        if (i4 < i3) {
                            this.fullSpanItems.remove(size);
                        } else {
                            staggeredGridLayoutManager$LazySpanLookup$FullSpanItem.mPosition = i4 - i2;
                        }
                    }
                }
            }
        }
    }
}
