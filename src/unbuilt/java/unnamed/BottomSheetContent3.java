/*
 * Bottom sheet content that shows a view supplied by the caller, with no toolbar. It reports
 * itself visible at once and sends back presses to a stored task, and its sizing, priority and
 * scroll settings are fixed constants.
 */
package unnamed;

import android.view.View;

public final class BottomSheetContent3 implements BottomSheetContent {
    /**
     * Must be set before the sheet asks for content or scroll offset, because
     * getContentScrollOffset reads from it directly.
     */
    public View view;
    /**
     * Cast to HideBottomSheetTask on back press, so a Runnable of any other type throws
     * ClassCastException.
     */
    public Runnable backAction;

    /**
     * One options object shared by every instance, filled once during class initialization.
     */
    public static final ScrollableOptions SHEET_OPTIONS;

    static {
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.fillViewport = true;
        scrollableOptions.enableFling = true;
        scrollableOptions.nestedScroll = false;
        scrollableOptions.clipToPadding = false;
        scrollableOptions.overScrollMode = 0;
        SHEET_OPTIONS = scrollableOptions;
    }

    @Override
    public final CallbackSupplier getVisibilityFuture() {
        // Completes at once with TRUE, so callers waiting on visibility never wait.
        return Flows.immediate(Boolean.TRUE);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getContentView() {
        return view;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final int getCloseButtonResId() {
        return 2132021502;
    }

    @Override
    public final int getDescriptionResId() {
        return 2132021501;
    }

    @Override
    public final float getFullHeightRatio() {
        // The full height is 90 percent of the container, while getMaxHeightRatio allows 100
        // percent.
        return 0.9f;
    }

    @Override
    public final float getMaxHeightRatio() {
        return 1.0f;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final ScrollableOptions getSheetOptions() {
        return SHEET_OPTIONS;
    }

    @Override
    public final int getContentScrollOffset() {
        return view.getScrollY();
    }

    @Override
    public final int getTitleResId() {
        return 2132021499;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public final void onBackPressed() {
        ((HideBottomSheetTask) backAction).run();
    }
}
