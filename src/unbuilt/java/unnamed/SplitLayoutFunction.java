/*
 * Function that computes candidate popup positions for a PlacementScope: vertical ones when mode
 * is non-zero, horizontal ones when it is zero. Sizes and the anchor center arrive packed in
 * longs, with the high 32 bits holding the horizontal part and the low 32 bits the vertical part.
 * Each branch builds a fixed list of strategies ending with one picked by which half of the window
 * holds the anchor center, and returns an IntArrayList with one int per strategy, in list order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SplitLayoutFunction
        implements Function1 {
    /**
     * Fixed at construction and selects the branch on every invoke.
     */
    public final byte mode;

    public SplitLayoutFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        int index = 0;
        PlacementScope grid = (PlacementScope) arg;
        IntArrayList result;
        if (mode != 0) {
            // The last vertical candidate depends on which half of the window holds the anchor.
            int centerY = (int) (grid.anchorBounds.getCenter() & 0xffffffffL);
            long windowSize = grid.windowSize;
            AnchorVerticalPosition readerSelected = centerY < (int) (windowSize & 0xffffffffL) / 2
                    ? PositionCandidates.TOP_HALF : PositionCandidates.BOTTOM_HALF;
            List readers = ListUtils.listOf(new ChunkReader[]{PositionCandidates.VERTICAL_FIRST,
                    PositionCandidates.VERTICAL_SECOND, PositionCandidates.VERTICAL_THIRD, readerSelected});
            IntPair6 chunks = grid.anchorBounds;
            // Each vertical strategy gets only the popup height, the low half of popupSize, along
            // with the full anchor bounds and the packed window size.
            int popupHeight = (int) (grid.popupSize & 0xffffffffL);
            result = new IntArrayList(readers.size());
            int readersCount = readers.size();
            // The vertical list has four strategies, so its result has four entries; the
            // horizontal one yields three.
            for (; index < readersCount; index++) {
                result.add(((ChunkReader) readers.get(index)).readChunk(chunks, windowSize, popupHeight));
            }
        } else {
            // The last horizontal candidate depends on which half of the window holds the anchor.
            AnchorHorizontalPosition alignmentReader = (int) (grid.anchorBounds.getCenter() >> 32) < (int) (grid.windowSize >> 32) / 2
                    ? PositionCandidates.LEFT_HALF : PositionCandidates.RIGHT_HALF;
            // Example: for a window 800 wide and an anchor center at x 500, 500 < 400 fails, so
            // the last candidate is RIGHT_HALF.
            List readers = ListUtils.listOf(new HorizontalPosition[]{PositionCandidates.HORIZONTAL_FIRST,
                    PositionCandidates.HORIZONTAL_SECOND, alignmentReader});
            IntPair6 chunks = grid.anchorBounds;
            long windowSize = grid.windowSize;
            // Horizontal strategies also receive the layout direction, which the vertical ones do
            // not.
            int popupWidth = (int) (grid.popupSize >> 32);
            TextDirection direction = grid.layoutDirection;
            result = new IntArrayList(readers.size());
            int readersCount = readers.size();
            for (; index < readersCount; index++) {
                result.add(((HorizontalPosition) readers.get(index)).calculate(chunks, windowSize, popupWidth, direction));
            }
        }
        return result;
    }
}
