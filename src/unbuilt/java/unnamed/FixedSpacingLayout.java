/*
 * Adds extraPadding to the offset the parent helper computes, and reports fixedSize as both the
 * primary and the secondary preference.
 */
package unnamed;

import android.content.Context;

public final class FixedSpacingLayout extends NestedScrollHelper {

    public int extraPadding;
    public int fixedSize;

    public FixedSpacingLayout(Context context) {
        super(context);
    }

    @Override
    public final int calculateOffset(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        int offset = super.calculateOffset(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        // For example, a base offset of -40 with extraPadding 16 yields -24.
        return offset + this.extraPadding;
    }

    @Override
    public final int getPrimaryPreference() {
        return this.fixedSize;
    }

    @Override
    public final int getSecondaryPreference() {
        return this.fixedSize;
    }
}
