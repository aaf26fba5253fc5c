/*
 * Pads the stored view by extraPadding plus the inset of each enabled side, then returns the
 * result of inset called with those same per-side amounts.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Pads a view by its own padding plus the chosen sides of the window insets,
 * and consumes those sides.
 */
public final class PaddingInsetsListener implements InsetsListener {

    public boolean applyLeftInset;
    public boolean applyTopInset;
    public boolean applyRightInset;
    public boolean applyBottomInset;
    public Insets2 extraPadding;
    public FrameLayout v;

    @Override
    public final WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 insets) {
        boolean useLeft = this.applyLeftInset;
        boolean useTop = this.applyTopInset;
        boolean useRight = this.applyRightInset;
        boolean useBottom = this.applyBottomInset;
        Insets2 padding = this.extraPadding;
        View paddedView = this.v;
        InsetsCollection insetsCollection = insets.impl;
        Insets2 availableInsets = insetsCollection.getInsets(655);
        // Disabled sides count as 0. With only the bottom enabled and available insets of (0, 24,
        // 0, 48), the selection is (0, 0, 0, 48).
        Insets2 selectedInsets = Insets2.of(
                useLeft ? availableInsets.left : 0,
                useTop ? availableInsets.top : 0,
                useRight ? availableInsets.right : 0,
                useBottom ? availableInsets.bottom : 0);
        // The padding is rebuilt from extraPadding on each call rather than from the view's
        // current padding, so repeated dispatches don't stack.
        Insets2 paddedInsets = Insets2.of(padding.left + selectedInsets.left,
                padding.top + selectedInsets.top,
                padding.right + selectedInsets.right,
                padding.bottom + selectedInsets.bottom);
        paddedView.setPadding(paddedInsets.left, paddedInsets.top, paddedInsets.right, paddedInsets.bottom);
        // These are the same amounts that were added to the padding, so the padding and the
        // returned insets stay in step.
        return insetsCollection.inset(
                selectedInsets.left, selectedInsets.top, selectedInsets.right, selectedInsets.bottom);
    }

}
