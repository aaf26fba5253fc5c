package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * prefetchPairs is flat: [position0, distance0, position1, distance1, ...]. pairCount counts
 * pairs, not ints, and cleared slots hold -1.
 */
public final class PrefetchRegistry {
    public int lastPrefetchX;
    public int lastPrefetchY;
    public int[] prefetchPairs;
    public int pairCount;

    /**
     * Clears earlier results first. z selects initial collection from the item count, which is
     * skipped when c0.g() holds. Otherwise it collects positions adjacent to the last prefetch
     * point.
     */
    public final void collectPrefetchPositions(RecyclerView recyclerView, boolean z) {
        this.pairCount = 0;
        int[] iArr = this.prefetchPairs;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        LayoutController layoutController = recyclerView.m0;
        if (recyclerView.l0 != null && layoutController != null && layoutController.prefetchEnabled) {
            if (z) {
                if (!recyclerView.c0.g()) {
                    layoutController.collectInitialPrefetchPositions(recyclerView.l0.getItemCount(), this);
                }
            } else if (!recyclerView.X()) {
                layoutController.collectAdjacentPrefetchPositions(this.lastPrefetchX, this.lastPrefetchY, recyclerView.j1, this);
            }
            int i3 = this.pairCount;
            // prefetchCount only ever grows. Growing it records z and calls a0.m().
            if (i3 > layoutController.prefetchCount) {
                layoutController.prefetchCount = i3;
                layoutController.prefetchNested = z;
                recyclerView.a0.m();
            }
        }
    }

    /**
     * i is a layout position and i2 a pixel distance, and both must be non-negative. Storage
     * starts at 4 ints (two pairs). Growth gives 4 × pairCount ints, so 2 pairs in 4 ints grows to
     * 8 ints.
     */
    public final void addPosition(int i, int i2) {
        if (i >= 0) {
            if (i2 < 0) {
                Checks.illegalArgument("Pixel distance must be non-negative");
                return;
            }
            int i3 = this.pairCount;
            int i4 = i3 << 1;
            int[] iArr = this.prefetchPairs;
            if (iArr == null) {
                int[] iArr2 = new int[4];
                this.prefetchPairs = iArr2;
                Arrays.fill(iArr2, -1);
            } else if (i4 >= iArr.length) {
                int i5 = i3 << 2;
                int[] iArr3 = new int[i5];
                this.prefetchPairs = iArr3;
                System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            }
            int[] iArr4 = this.prefetchPairs;
            iArr4[i4] = i;
            iArr4[i4 + 1] = i2;
            this.pairCount++;
            return;
        }
        Checks.illegalArgument("Layout positions must be non-negative");
    }
}
