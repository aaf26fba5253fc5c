/*
 * Sets equal start and end padding on a view, capped at twice maxPadding, and records whether any
 * padding was applied.
 */
package unnamed;

import android.view.View;

public final class PaddingAdjuster implements PaddingTarget {
    public View view;
    public int maxPadding;
    public boolean expanded;

    @Override
    public final boolean isExpanded() {
        return expanded;
    }

    @Override
    public final int applyPadding(int targetPadding) {
        // Example: a target of 30 with maxPadding 10 is capped at 20, which gives 10 on each side.
        // An odd value such as 7 puts 3 on each side but still returns 7.
        int padding = Math.min(targetPadding, this.maxPadding << 1);
        View view = this.view;
        view.setPaddingRelative(
            padding / 2,
            view.getPaddingTop(),
            padding / 2,
            view.getPaddingBottom()
        );

        // True only when the applied padding is positive.
        this.expanded = padding > 0;
        return padding;
    }
}
