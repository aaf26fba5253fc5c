/*
 * Bottom-sheet content for a GroupSuggestion that shows the view LinearLayout. It answers the
 * sheet's queries with fixed values: swipe-to-dismiss and hide-on-scroll enabled, priority and
 * peek height 0, full-height ratio -1, a vertical scroll offset of 0, no toolbar view, and two
 * fixed integer ids for its descriptions.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.chromium.base.Callback;
import org.chromium.components.visited_url_ranking.url_grouping.GroupSuggestion;

public final class GroupSuggestionCard implements BottomSheetContent {
    public GroupSuggestion suggestion;
    public LinearLayout view;
    public Callback onDismiss;
    /**
     * Built once in the static initializer and returned by every instance, so changing a field on
     * it affects all cards.
     */
    public static final ScrollableOptions OPTIONS;

    static {
        ScrollableOptions scrollableoptions = new ScrollableOptions();
        scrollableoptions.skipHalfState = false;
        scrollableoptions.fullWidth = true;
        scrollableoptions.hideOnScroll = false;
        scrollableoptions.expandOnShow = false;
        scrollableoptions.peekHeight = 0;
        OPTIONS = scrollableoptions;
    }

    @Override
    public final boolean swipeToDismissEnabled() {
        return true;
    }

    @Override
    public final ScrollableOptions getScrollableOptions() {
        return OPTIONS;
    }

    @Override
    public final boolean hideOnScroll() {
        return true;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getContentView() {
        // Returns the view field as it is; the value is null until a caller assigns it.
        return view;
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
    public final int getSheetContentDescriptionStringId() {
        return 0x7f14071b;
    }

    @Override
    public final int getSheetClosedAccessibilityStringId() {
        return 0x7f14071d;
    }

    @Override
    public final float getFullHeightRatio() {
        return -1F;
    }

    @Override
    public final View getToolbarView() {
        // A null return means the sheet has no toolbar view from this content.
        return null;
    }

    @Override
    public final int getVerticalScrollOffset() {
        return 0;
    }
}
