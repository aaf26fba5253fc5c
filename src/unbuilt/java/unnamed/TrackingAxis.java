/*
 * Grid alignment bounds that clamp every offset to zero or more and track the largest size plus
 * line height passed to include. getSize reports the larger of the parent's size and that maximum,
 * and reset clears the maximum along with the parent's state.
 */
package unnamed;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

/** Bounds that never report a negative offset and also track the largest end seen. */
public final class TrackingAxis extends AlignmentSpec {

    public int maxEnd;

    @Override
    public final int getOffset(GridLayout grid, View view, ViewAlignment alignment, int size, boolean hasLayoutDirection) {
        int offset = super.getOffset(grid, view, alignment, size, hasLayoutDirection);
        return Math.max(0, offset);
    }

    @Override
    public final void include(int size, int lineHeight) {
        super.include(size, lineHeight);
        // For include(10, 5) the maximum becomes 15 unless a larger value was already seen.
        this.maxEnd = Math.max(this.maxEnd, size + lineHeight);
    }

    @Override
    public final void reset() {
        super.reset();
        // Integer.MIN_VALUE makes any later include value the new maximum and lets getSize fall
        // back to the parent's size until then.
        this.maxEnd = Integer.MIN_VALUE;
    }

    @Override
    public final int getSize(boolean hasLayoutDirection) {
        return Math.max(super.getSize(hasLayoutDirection), this.maxEnd);
    }
}
