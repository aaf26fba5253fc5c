/*
 * Bottom sheet content backed by two views, a height supplier and a back action, all assigned from
 * outside; every other answer is a constant, such as the 0.6 dim amount and 0.9 width fraction.
 */
package unnamed;

import android.view.View;

import java.util.function.Supplier;

public final class ViewPanelDelegate implements BottomSheetContent {
    public static final ScrollableOptions DEFAULT_OPTIONS;
    public View secondaryView;
    public Supplier heightSupplier;
    public View primaryView;
    public Runnable backPressAction;

    static {
        // Shared by all instances: scrolling and dragging on, full width and fixed height off,
        // offset 0.
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.scrollEnabled = true;
        scrollableOptions.dragEnabled = true;
        scrollableOptions.fullWidth = false;
        scrollableOptions.fixedHeight = false;
        scrollableOptions.offset = 0;
        DEFAULT_OPTIONS = scrollableOptions;
    }

    @Override
    public final CallbackSupplier getDefaultEnabled() {
        // A fresh supplier fixed at true on each call.
        return Flows.of(true);
    }

    @Override
    public final float getDimAmount() {
        return 0.6f;
    }

    @Override
    public final ScrollableOptions getOptions() {
        return DEFAULT_OPTIONS;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    /**
     * Nothing to release; the views are not cleared.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final View getSecondaryView() {
        return this.secondaryView;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    /**
     * heightSupplier must hold a WebContentsSupplier yielding an Integer, or the casts throw
     * ClassCastException.
     */
    @Override
    public final int getContentHeight() {
        return ((Integer) ((WebContentsSupplier) this.heightSupplier).get()).intValue();
    }

    @Override
    public final int getCloseLabelRes() {
        return R.string.bottom_sheet_close;
    }

    /**
     * backPressAction must actually be a BackPressHandler, or this cast fails.
     */
    @Override
    public final void onBackPressed() {
        ((BackPressHandler) this.backPressAction).run();
    }

    @Override
    public final int getExpandLabelRes() {
        return R.string.bottom_sheet_sheet_expanded_description;
    }

    @Override
    public final float getWidthFraction() {
        return 0.9f;
    }

    @Override
    public final View getPrimaryView() {
        return this.primaryView;
    }

    @Override
    public final int getCollapseLabelRes() {
        return R.string.bottom_sheet_sheet_collapsed_description;
    }
}
