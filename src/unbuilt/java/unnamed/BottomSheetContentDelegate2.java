/*
 * Gives a bottom sheet a fixed set of behaviour answers around pieces supplied by the caller. The
 * content view, back-press handler, destroy handler and state supplier are plain fields the
 * creator fills in; options, priority, description ids and dismissal are constants. Every instance
 * returns the same static ScrollableOptions object, configured once in the static initializer.
 */
package unnamed;

import android.view.View;

public final class BottomSheetContentDelegate2 implements BottomSheetContent {
    public View contentView;
    public Runnable backPressedHandler;
    public Runnable destroyHandler;
    public CardObserver stateSupplier;
    /**
     * Every instance shares this object, so changing one of its fields changes the options that
     * every instance reports.
     */
    public static final ScrollableOptions DEFAULT_CONFIG = new ScrollableOptions();

    static {
        DEFAULT_CONFIG.swipeToDismiss = false;
        DEFAULT_CONFIG.scrollable = true;
        DEFAULT_CONFIG.fullHeight = false;
        DEFAULT_CONFIG.skipHalfState = false;
        DEFAULT_CONFIG.offset = 0;
    }

    @Override
    public final CallbackSupplier getStateSupplier() {
        return this.stateSupplier;
    }

    @Override
    public final ScrollableOptions getOptions() {
        return DEFAULT_CONFIG;
    }

    @Override
    public final boolean canDismiss() {
        return true;
    }

    @Override
    public final void destroy() {
        // destroyHandler is run without a check, so it must be set before destroy is called.
        this.destroyHandler.run();
    }

    @Override
    public final View getContentView() { return this.contentView; }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getVerticalScrollOffset() {
        // Looks up one child of the content view by resource id and reports that child's vertical
        // scroll, or 0 when no such child exists. contentView itself must be non-null.
        View view = this.contentView.findViewById(2130775072);
        return view != null ? view.getScrollY() : 0;
    }

    @Override
    public final int getContentDescriptionId() {
        return 2132018808;
    }

    @Override
    public final void onBackPressed() {
        // backPressedHandler is run without a check, so it must be set before a back press
        // arrives.
        this.backPressedHandler.run();
    }

    @Override
    public final int getHalfHeightDescriptionId() {
        return 2132018811;
    }

    @Override
    public final float getFullHeightRatio() {
        return -1.0f;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final int getFullHeightDescriptionId() {
        return 2132018812;
    }
}
