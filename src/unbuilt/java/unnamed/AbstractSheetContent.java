/*
 * Base bottom-sheet content that wraps a view with fixed height ratios, a height, a background
 * color and a back-press handler; most BottomSheetContent queries return a constant or a stored
 * value. The full and peek height ratios and the enabled state depend on FeatureFlags17 flags, and
 * every instance returns the same ScrollableOptions. The swipe threshold, state-change, replace
 * and destroy hooks are not final, so subclasses can override them.
 */
package unnamed;

import android.view.View;

import java.util.function.BooleanSupplier;

public abstract class AbstractSheetContent implements BottomSheetContent {
    /**
     * One instance is shared by every object and returned as is by getOptions, so changing its
     * fields changes the options of all sheets.
     */
    public static final ScrollableOptions DEFAULT_OPTIONS;

    public final View view;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final int backgroundColor;
    public BooleanSupplier enabledSupplier;
    public final int height;
    public final Runnable backPressHandler;

    static {
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.allowScroll = true;
        scrollableOptions.allowFling = false;
        scrollableOptions.allowNestedScroll = false;
        scrollableOptions.allowOverscroll = true;
        scrollableOptions.scrollOffset = 0;
        DEFAULT_OPTIONS = scrollableOptions;
    }

    public AbstractSheetContent(View view, float expandedHeight, float collapsedHeight, int backgroundColor, int height, Runnable backPressHandler) {
        // Gives the extra enabling condition a default; the field is not final, so it can be
        // swapped after construction.
        this.enabledSupplier = new DefaultEnabledSupplier();
        this.view = view;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.backgroundColor = backgroundColor;
        this.height = height;
        this.backPressHandler = backPressHandler;
        // The view must hold a child with id sheet_layout; otherwise findViewById returns null and
        // this call throws NullPointerException.
        view.findViewById(R.id.sheet_layout).setBackgroundColor(backgroundColor);
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final View getHeaderView() {
        return null;
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public int getSwipeThreshold() {
        return 0;
    }

    @Override
    public final boolean isPeekStateEnabled() {
        return false;
    }

    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final boolean isTouchEnabled() {
        return true;
    }

    @Override
    public final boolean isSheetOpen() {
        return true;
    }

    @Override
    public final boolean isPeeking() {
        return false;
    }

    @Override
    public final float getFullHeightRatio() {
        // The stored expandedHeight is used only while both sheetFlag and expandedFlag are on;
        // otherwise the fixed -3.0f is returned.
        return FeatureFlags17.sheetFlag.isEnabled() && FeatureFlags17.expandedFlag.isEnabled() ? this.expandedHeight : -3.0f;
    }

    @Override
    public final float getCollapsedHeightRatio() {
        return this.collapsedHeight;
    }

    @Override
    public final float getPeekHeightRatio() {
        // Checks the same two flags as getFullHeightRatio, giving -2.0f when both are on and -1.0f
        // otherwise.
        return FeatureFlags17.sheetFlag.isEnabled() && FeatureFlags17.expandedFlag.isEnabled() ? -2.0f : -1.0f;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final boolean isDismissOnScroll() {
        return false;
    }

    @Override
    public final ScrollableOptions getOptions() {
        return DEFAULT_OPTIONS;
    }

    @Override
    public final boolean isEnabled() {
        // The && chain short-circuits, so enabledSupplier is asked only once sheetFlag,
        // enabledFlag and peekFlag are all on.
        return FeatureFlags17.sheetFlag.isEnabled() && FeatureFlags17.enabledFlag.isEnabled() && FeatureFlags17.peekFlag.isEnabled() && this.enabledSupplier.getAsBoolean();
    }

    @Override
    public final boolean isVerticalScrollEnabled() {
        return false;
    }

    @Override
    public final boolean isPruneableOnInactivity() {
        return true;
    }

    @Override
    public final boolean isSheetDismissed() {
        return true;
    }

    public void onStateChanged(int newState) {
    }

    @Override
    public final void onBackPressed() {
        ((BackPressAction) this.backPressHandler).run();
    }

    @Override
    public boolean canReplace(BottomSheetContent content) {
        // Any other content may replace this one; subclasses can narrow that.
        return true;
    }

    @Override
    public void destroy() {
    }
}
