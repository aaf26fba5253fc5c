/*
 * Bottom sheet content built from a LinearLayout content view and a RecyclerView, with fixed sheet
 * behavior. It shares one configuration, has no footer, and allows no peek, half-height or
 * full-expansion state. The scroll offset is read from the RecyclerView on demand, and destroy
 * passes the stored observer to the controller's j method. The public fields must be assigned
 * before the sheet queries the content.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class BottomSheetRecyclerContent implements BottomSheetContent {
    /**
     * Built once in the static block and returned by every getConfig call, so all instances share
     * one mutable options object; changing it affects each of them.
     */
    public static final ScrollableOptions DEFAULT_CONFIG;
    public BottomSheetController bottomSheetController;
    public Callback dismissCallback;
    public RecyclerView recyclerView;
    public LinearLayout contentView;
    public BottomSheetObserver observer;

    static {
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.scrollable = true;
        scrollableOptions.draggable = true;
        scrollableOptions.fullscreen = false;
        scrollableOptions.peekable = false;
        scrollableOptions.mode = 3;
        DEFAULT_CONFIG = scrollableOptions;
    }

    @Override
    public final View getContentView() {
        return this.contentView;
    }

    @Override
    public final View getFooterView() {
        return null;
    }

    @Override
    public final ScrollableOptions getConfig() {
        return DEFAULT_CONFIG;
    }

    @Override
    public final int getScrollOffset() {
        // Reads the list's current vertical scroll offset each time, so recyclerView must be set
        // before the sheet asks.
        return recyclerView.computeVerticalScrollOffset();
    }

    @Override
    public final float getTopOffset() {
        return -3.0f;
    }

    @Override
    public final boolean isFullyExpandable() {
        return false;
    }

    @Override
    public final void destroy() {
        bottomSheetController.j(observer);
    }

    @Override
    public final boolean isHalfHeightAllowed() {
        return false;
    }

    @Override
    public final boolean isPeekable() {
        return false;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    /**
     * The close, half and full labels are fixed resource ids, the same for every instance.
     */
    @Override
    public final int getCloseLabelResId() {
        return 2132018113;
    }

    @Override
    public final int getHalfLabelResId() {
        return 2132018111;
    }

    @Override
    public final int getFullLabelResId() {
        return 2132018112;
    }
}
