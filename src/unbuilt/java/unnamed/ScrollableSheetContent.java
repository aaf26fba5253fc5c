/*
 * Implements df3 for a bottom sheet by returning fixed values, the content view, the toolbar host
 * and one shared options object. It reports a scroll offset read from the scroll view or the
 * recycler view, depending on the model's SCROLL_MODE. Back presses are forwarded to backHandler,
 * and destroy releases nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Bottom sheet content whose scroll offset comes from a scroll view or a recycler view.
 */
public final class ScrollableSheetContent implements df3 {
    /**
     * Built once and returned by every F call, so any change to its fields reaches every instance.
     */
    public static final ScrollableOptions DEFAULT_SHEET_PARAMS;
    static {
        ScrollableOptions sheetParams = new ScrollableOptions();
        sheetParams.fullHeightOnly = false;
        sheetParams.swipeToDismiss = true;
        sheetParams.peekable = false;
        sheetParams.halfHeightEnabled = false;
        sheetParams.peekHeight = 0;
        DEFAULT_SHEET_PARAMS = sheetParams;
    }
    public View contentView;
    public SheetDelegate sheetContent;
    public RecyclerView recyclerView;
    public ScrollView scrollView;
    public PropertyModel model;
    public TipsDelegate mediator;
    public RestoreTabsBackHandler backHandler;
    public CardObserver toolbarHost;

    @Override
    public View g() {
        return contentView;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public View x() {
        return null;
    }

    @Override
    public float u() {
        return -1f;
    }

    /**
     * y and t return the same resource id.
     */
    @Override
    public int y() {
        return 2132021754;
    }

    @Override
    public int t() {
        return 2132021754;
    }

    @Override
    public int n() {
        return 2132021769;
    }

    @Override
    public CallbackSupplier C() {
        return toolbarHost;
    }

    @Override
    public boolean I() {
        return true;
    }

    @Override
    public int h() {
        RecyclerView recyclerView = this.recyclerView;
        // Mode 1 reads the scroll view, modes 2 and 3 read the recycler view, and any other mode
        // reports 0.
        int scrollMode = model.e(SheetProperties.SCROLL_MODE);
        if (scrollMode == 1) {
            return scrollView != null ? scrollView.getScrollY() : 0;
        }else if (scrollMode == 2
                || scrollMode == 3) {
            View child = recyclerView.getChildAt(0);
            // Measures how far the first child sits above the top padding, e.g. top 40 with
            // padding 100 gives 60; the recycler view must be set in these modes.
            return child != null ? -(child.getTop() - recyclerView.getPaddingTop()) : 0;
        }
        return 0;
    }

    @Override
    public ScrollableOptions F() {
        return DEFAULT_SHEET_PARAMS;
    }

    @Override
    public void destroy() {}

    @Override
    public void onBackPressed() {
        backHandler.handleBackPress();
    }
}
