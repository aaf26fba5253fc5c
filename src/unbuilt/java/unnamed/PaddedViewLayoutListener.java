package unnamed;

import android.view.View;

import java.util.function.BooleanSupplier;

/**
 * Applies a horizontal padding to the view, from paddingCalculator when useCalculatedPadding
 * returns true and from the base listener otherwise.
 */
public final class PaddedViewLayoutListener extends PaddingLayoutListener {
    public final BooleanSupplier useCalculatedPadding;
    public final int paddingMode;
    public final PaddingCalculator paddingCalculator;
    public final View view;
    public final int paddingInset;

    public PaddedViewLayoutListener(PaddingCalculator paddingCalculator, View view, ViewHost viewHost, int i, int i2, BooleanSupplier booleanSupplier, int i3) {
        super(view, viewHost, i, i2);
        this.paddingCalculator = paddingCalculator;
        this.view = view;
        this.useCalculatedPadding = booleanSupplier;
        this.paddingMode = i3;
        // Only the calculated padding has this inset subtracted; the value from super.getPadding()
        // is used as is.
        this.paddingInset = paddingCalculator.context.getResources().getDimensionPixelSize(2131234313);
        int padding = getPadding();
        // Applied once here so the view has the right start and end padding before its first
        // layout change; top and bottom stay unchanged.
        view.setPaddingRelative(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    @Override // unnamed.PaddingLayoutListener
    public final int getPadding() {
        int padding;
        if (this.useCalculatedPadding.getAsBoolean()) {
            // Example: a computed 40 with an inset of 16 gives 24; a computed 10 gives -6, which
            // is clamped to 0.
            padding = this.paddingCalculator.computePadding(this.view, this.paddingMode) - this.paddingInset;
            if (padding < 0) {
                padding = 0;
            }
        } else {
            padding = super.getPadding();
        }
        return padding;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int padding = getPadding();
        // Start and end are always set to the same value, so comparing start is enough. An
        // unchanged value skips the extra measure and layout.
        if (padding != view.getPaddingStart()) {
            View view2 = this.view;
            view2.setPaddingRelative(padding, view2.getPaddingTop(), padding, view2.getPaddingBottom());
            // Re-run measure and layout with the new bounds so the padding change takes effect immediately.
            view.measure(View.MeasureSpec.makeMeasureSpec(i3 - i, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(i4 - i2, View.MeasureSpec.EXACTLY));
            view.layout(i, i2, i3, i4);
        }
    }
}
