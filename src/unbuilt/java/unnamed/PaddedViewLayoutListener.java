/*
 * Layout listener that keeps a view's start and end padding equal and recomputes them on each
 * layout change. When the supplier returns true, the padding comes from the calculator minus a
 * fixed inset, clamped at zero; otherwise the base class value is used. The padding is applied
 * once in the constructor and again whenever it differs from the current start padding.
 */
package unnamed;

import android.view.View;

import java.util.function.BooleanSupplier;

public final class PaddedViewLayoutListener extends PaddingLayoutListener {
    public final BooleanSupplier useCalculatedPadding;
    public final int paddingMode;
    public final PaddingCalculator paddingCalculator;
    public final View view;
    public final int paddingInset;

    public PaddedViewLayoutListener(PaddingCalculator paddingCalculator, View view, ViewHost viewHost, int defaultPadding, int fallbackPadding, BooleanSupplier booleanSupplier, int paddingMode) {
        super(view, viewHost, defaultPadding, fallbackPadding);
        this.paddingCalculator = paddingCalculator;
        this.view = view;
        this.useCalculatedPadding = booleanSupplier;
        this.paddingMode = paddingMode;
        // The inset has to be read before getPadding runs just below, because getPadding subtracts
        // it.
        this.paddingInset = paddingCalculator.context.getResources().getDimensionPixelSize(2131234313);
        int padding = getPadding();
        view.setPaddingRelative(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    @Override // unnamed.PaddingLayoutListener
    public final int getPadding() {
        int padding;
        if (this.useCalculatedPadding.getAsBoolean()) {
            padding = this.paddingCalculator.computePadding(this.view, this.paddingMode) - this.paddingInset;
            // For example, a computed padding of 12 with an inset of 16 gives -4, which is clamped
            // to 0.
            if (padding < 0) {
                padding = 0;
            }
        } else {
            padding = super.getPadding();
        }
        return padding;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int padding = getPadding();
        // Skipping the update when the start padding already matches avoids a redundant measure
        // and layout pass.
        if (padding != view.getPaddingStart()) {
            View view2 = this.view;
            view2.setPaddingRelative(padding, view2.getPaddingTop(), padding, view2.getPaddingBottom());
            // Re-run measure and layout with the new bounds so the padding change takes effect immediately.
            view.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
            view.layout(left, top, right, bottom);
        }
    }
}
