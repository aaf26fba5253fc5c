/*
 * Bottom-sheet content with fixed behavior: it shows loyalty-sheet title and description strings,
 * has no toolbar, and reports zero priority, peek height and scroll offset. It is scrollable and
 * swipe-to-dismiss, and destroy does nothing. contentView is assigned from outside and returned
 * unchanged. Every instance returns the same OPTIONS object, which the static block builds once.
 */
package unnamed;

import android.view.View;

public final class DefaultPresenter implements BottomSheetContent {
    public static final ScrollableOptions OPTIONS;
    public View contentView;

    static {
        // One options object is shared by all instances, so changing its fields affects every
        // presenter.
        ScrollableOptions options = new ScrollableOptions();
        options.enabled = false;
        options.visible = true;
        options.collapsible = false;
        options.dismissible = false;
        options.offset = 0;
        OPTIONS = options;
    }

    @Override
    public final float getFullHeightRatio() {
        return -3.0f;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final float getHalfHeightRatio() {
        return -1.0f;
    }

    @Override
    public final View getContentView() {
        return this.contentView;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int getPeekHeight() {
        return 0;
    }

    @Override
    public final int getTitleResId() {
        return R.string.open_loyalty_sheet_title;
    }

    @Override
    public final boolean swipeToDismissEnabled() {
        return true;
    }

    @Override
    public final int getDescriptionResId() {
        return R.string.open_loyalty_sheet_description;
    }

    @Override
    public final int getVerticalScrollOffset() {
        return 0;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final ScrollableOptions getOptions() {
        return OPTIONS;
    }
}
