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
     * Clears earlier results first. nested selects initial collection from the item count, which
     * is skipped when c0.g() holds. Otherwise it collects positions adjacent to the last prefetch
     * point.
     */
    public final void collectPrefetchPositions(RecyclerView recyclerView, boolean nested) {
        this.pairCount = 0;
        int[] iArr = this.prefetchPairs;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        LayoutController layoutController = recyclerView.m0;
        if (recyclerView.l0 != null && layoutController != null && layoutController.prefetchEnabled) {
            if (nested) {
                if (!recyclerView.c0.g()) {
                    layoutController.collectInitialPrefetchPositions(recyclerView.l0.getItemCount(), this);
                }
            } else if (!recyclerView.X()) {
                layoutController.collectAdjacentPrefetchPositions(this.lastPrefetchX, this.lastPrefetchY, recyclerView.j1, this);
            }
            int pairs = this.pairCount;
            // prefetchCount only ever grows. Growing it records nested and calls a0.m().
            if (pairs > layoutController.prefetchCount) {
                layoutController.prefetchCount = pairs;
                layoutController.prefetchNested = nested;
                recyclerView.a0.m();
            }
        }
    }

    /**
     * layoutPosition is a layout position and pixelDistance a pixel distance, and both must be
     * non-negative. Storage starts at 4 ints (two pairs). Growth gives 4 × pairCount ints, so 2
     * pairs in 4 ints grows to 8 ints.
     */
    public final void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition >= 0) {
            if (pixelDistance < 0) {
                Checks.illegalArgument("Pixel distance must be non-negative");
                return;
            }
            int count = this.pairCount;
            int index = count << 1;
            int[] iArr = this.prefetchPairs;
            if (iArr == null) {
                int[] iArr2 = new int[4];
                this.prefetchPairs = iArr2;
                Arrays.fill(iArr2, -1);
            } else if (index >= iArr.length) {
                int newSize = count << 2;
                int[] iArr3 = new int[newSize];
                this.prefetchPairs = iArr3;
                System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            }
            int[] iArr4 = this.prefetchPairs;
            iArr4[index] = layoutPosition;
            iArr4[index + 1] = pixelDistance;
            this.pairCount++;
            return;
        }
        Checks.illegalArgument("Layout positions must be non-negative");
    }
}
