/*
 * Places children at the start or end of the available space, in both horizontal and vertical
 * layouts, with zero spacing. A mode of 0 delegates to RoundedCorners.placeAtStart and any other
 * mode delegates to placeAtEnd, both of which write into outPositions. Only the horizontal path
 * takes the text direction into account.
 */
package unnamed;

public final class AlignmentSpec2 implements HorizontalArrangement, VerticalArrangement {
    /**
     * Zero selects placeAtStart; every other value selects placeAtEnd.
     */
    public final byte mode;

    public AlignmentSpec2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final void arrangeHorizontally(LayoutDensity density, int totalSize, int[] sizes, TextDirection direction, int[] outPositions) {
        byte mode = this.mode;

        TextDirection leftToRight = TextDirection.Ltr;
        // The boolean passed to the placement helper is true exactly when the direction is not
        // Ltr, so right-to-left layouts take the reversed variant.
        if (mode != 0) {
            if (direction == leftToRight) {
                RoundedCorners.placeAtEnd(totalSize, sizes, outPositions, false);
            } else {
                RoundedCorners.placeAtEnd(totalSize, sizes, outPositions, true);
            }
        } else if (direction == leftToRight) {
            RoundedCorners.placeAtStart(totalSize, sizes, outPositions, false);
        } else {
            RoundedCorners.placeAtStart(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public final void arrangeVertically(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions) {
        // Vertical layout has no direction, so the reversed flag is always false here.
        if (this.mode != 0) {
            RoundedCorners.placeAtEnd(totalSize, sizes, outPositions, false);
        } else {
            RoundedCorners.placeAtStart(totalSize, sizes, outPositions, false);
        }
    }

    @Override
    public final String toString() {
        return this.mode != 0 ? "" : "";
    }
}
