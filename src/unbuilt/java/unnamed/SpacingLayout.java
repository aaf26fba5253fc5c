package unnamed;

public final class SpacingLayout extends LayoutBase {

    public int position;
    public int itemSize;
    public int spacing;
    public boolean reversed;
    public int maxRemainder;
    public int minRemainder;

    public SpacingLayout(int first, int second) {
        super(first, second);
    }

    /**
     * Recomputes the effective spacing for the new position and flag.
     * Returns true if the effective spacing changed.
     */
    public final boolean updatePosition(int newPos, boolean newRev) {
        // Fast path: nothing to do if position and flag haven't changed
        if (newPos == this.position && newRev == this.reversed) {
            return false;
        }

        // Store new state
        this.position = newPos;
        this.reversed = newRev;

        int newSpacing = this.spacing;

        // Only the reversed layout recomputes spacing; otherwise effectiveSpacing falls back to
        // spacing.
        if (newRev) {
            int total = newPos - this.startOffset;
            int size = this.itemSize;
            int effectiveSize = size + newSpacing;
            // itemSize + spacing must not be zero, or this division throws ArithmeticException.
            int count = total / effectiveSize;
            // Total 100, item 20 and spacing 5 give count 4 and remainder 0; with minRemainder 2
            // and maxRemainder 10, count drops to 3 and remainder becomes 10.
            int remainder = total - effectiveSize * count;

            // Clamp remainder
            if (remainder <= this.maxRemainder) {
                if (remainder < this.minRemainder) {
                    // If remainder is too small, reduce count and use the maximum remainder
                    count--;
                    remainder = this.maxRemainder;
                }
            } else {
                remainder = this.maxRemainder;
            }

            // Spread the leftover space evenly over the items
            if (count > 0) {
                // Continuing that example, (100 - 60 - 10) / 3 gives spacing 10; with count 0 or
                // less, spacing stays unchanged.
                newSpacing = (total - size * count - remainder) / count;
            }
        }

        // Update if the effective spacing has changed
        if (newSpacing != this.effectiveSpacing) {
            this.effectiveSpacing = newSpacing;
            return true;
        }

        return false;
    }
}
