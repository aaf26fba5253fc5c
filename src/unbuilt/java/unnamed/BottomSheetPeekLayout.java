/*
 * Sizes a bottom-sheet content whose RecyclerView sits between title, action, header and footer
 * views. computeTotalHeight measures the static views and adds padding and dimension resources,
 * and the peek and expanded heights add either the estimated list height or the spacer from
 * getPeekSpacerHeight. refreshLayout and onStateChanged both go through applyState, which toggles
 * the footer, refreshes padding through updatePaddingAndMargins and then caps the list in
 * updateRecyclerHeight. That order matters because footer visibility feeds the bottom padding, and
 * both feed the list height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.ui.base.DeviceFormFactor;

public final class BottomSheetPeekLayout extends BottomSheetContentBase {
    public View contentContainer;
    public View titleView;
    public View actionView;
    public View headerView;
    public View footerView;

    /**
     * Shared by every instance through getScrollableOptions; its fields are public, so changing
     * one affects all sheets.
     */
    public static final ScrollableOptions DEFAULT_STATE;

    static {
        ScrollableOptions defaultState = new ScrollableOptions();
        defaultState.enabled = true;
        defaultState.fadingEdge = true;
        defaultState.fillViewport = false;
        defaultState.clipToPadding = false;
        defaultState.scrollOffset = 0;
        DEFAULT_STATE = defaultState;
    }

    public BottomSheetPeekLayout(BottomSheetController controller, View view) {
        super(controller, view);
    }

    @Override
    public int getCollapsedTitleRes() {
        return 2132022029;
    }

    @Override
    public int getHalfExpandedTitleRes() {
        return 2132022030;
    }

    @Override
    public int getExpandedTitleRes() {
        return 2132022031;
    }

    /**
     * Margins and padding are refreshed even when the state from controller.q() is neither 2 nor
     * 3, since for those states applyState does nothing.
     */
    @Override
    public void refreshLayout() {
        updatePaddingAndMargins();
        applyState(controller.q());
    }

    @Override
    public void onStateChanged(int newState) {
        applyState(newState);
    }

    /**
     * The footer always counts here because computeTotalHeight(false) includes it, and the list
     * adds its full uncapped estimate; for example, 5 items of 56px add 280.
     */
    @Override
    public int getPeekHeight() {
        return computeTotalHeight(false)
                + getScrollableContentHeight();
    }

    /**
     * Here the footer counts only when controller.n(this) is true, and the list part is the spacer
     * from getPeekSpacerHeight rather than the estimate.
     */
    @Override
    public int getExpandedHeight() {
        return computeTotalHeight(true)
                + getPeekSpacerHeight();
    }

    @Override
    public ScrollableOptions getScrollableOptions() {
        return DEFAULT_STATE;
    }

    @Override
    public int getScrollOffset() {
        return recyclerView.computeVerticalScrollOffset();
    }

    /**
     * Measures a view's natural height. Once the view has been laid out it uses its exact width;
     * otherwise it uses at most the controller.l() width (or the display width when that is 0 or
     * less) minus the content container's horizontal padding. A null view gives 0.
     */
    public int measureViewHeight(View view) {
        if (view == null) return 0;

        View rootView = this.contentContainer;

        int widthSpec;

        if (view.getWidth() > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        } else {
            int horizontalPadding =
                    rootView.getPaddingLeft()
                            + rootView.getPaddingRight();
            int dialogWidth = controller.l();
            if (dialogWidth <= 0) {
                dialogWidth = this.rootView.getResources().getDisplayMetrics().widthPixels;
            }

            // Example: l() is 0, the display is 1080px and the padding is 24+24, which gives
            // AT_MOST 1032; Math.max keeps the size from going negative.
            widthSpec =
                    View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, dialogWidth - horizontalPadding),
                            View.MeasureSpec.AT_MOST);
        }
        int heightSpec = View.MeasureSpec.UNSPECIFIED;
        view.measure(widthSpec, heightSpec);
        return getViewHeight(view, false);
    }

    /**
     * Estimates the list height as the first attached child's height times the item count, using a
     * dimension resource when no child is attached yet; the result is 0 with no adapter or no
     * items. Example: 7 items at 48px give 336.
     */
    public int getScrollableContentHeight() {
        RecyclerView rv = recyclerView;
        int total = 0;
        if (rv.getAdapter() != null) {
            int itemCount = rv.getAdapter().getItemCount();
            if (itemCount != 0) {
                View firstChild = rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
                int itemHeight =
                        (firstChild != null)
                                ? getViewHeight(firstChild, false)
                                : rv.getContext().getResources().getDimensionPixelSize(2131234486);
                total = itemHeight * itemCount;
            }
        }

        return total;
    }

    /**
     * Space left for the list inside the base class's expanded height after the top and bottom
     * views are taken out; the result is never negative.
     */
    public int getPeekSpacerHeight() {
        int baseExpanded = super.getExpandedHeight();
        View topView = getTopView();
        int topHeight = topView == null ? 0 : getViewHeight(topView, false);
        View bottomView = getBottomView();
        int staticViewsHeight =
                topHeight
                        + (bottomView == null ? 0 : getViewHeight(bottomView, false));
        int remainingSpace = baseExpanded - staticViewsHeight;

        //
        // Fallback, for when the static views are bigger than the expanded height.
        //
        if (remainingSpace <= 0 && controller.n(this)) {
            RecyclerView rv = this.recyclerView;
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() != 0) {
                int itemCount = rv.getAdapter().getItemCount();
                int firstItemHeightPx =
                        rv.getContext()
                                .getResources()
                                .getDimensionPixelSize(2131234486);
                // Example: a row dimension of 48px with 10 items gives 48 × 3.5 = 168; with 2
                // items it gives 96.
                remainingSpace = (int) (firstItemHeightPx * Math.min(itemCount, 3.5f));
            }
        }
        return Math.max(0, remainingSpace);
    }

    /**
     * False whenever controller.n(this) is true; otherwise true only when DeviceFormFactor.b is
     * false and the orientation is landscape.
     */
    public boolean isLandscapeHandset() {
        boolean isFullscreen = controller.n(this);
        if (isFullscreen) return false;

        View rootView = this.rootView;
        Context context = rootView.getContext();
        boolean isHandset = !DeviceFormFactor.b(context);
        int orientation = context.getResources().getConfiguration().orientation;
        return isHandset && orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Height of everything but the list; updatePaddingAndMargins runs first so the measurements
     * use the current margins and padding.
     */
    public int computeTotalHeight(boolean isExpanded) {
        updatePaddingAndMargins();

        boolean isFullscreen = controller.n(this);

        // Mirrors applyState, which hides the footer for state 2 unless controller.n(this) is
        // true; updateRecyclerHeight passes true exactly for state 2.
        boolean includeFooter = !isExpanded || isFullscreen;

        View topView = getTopView();
        int topHeight = topView == null ? 0 : getViewHeight(topView, false);
        View bottomView = getBottomView();
        int plusHeights =
                topHeight
                        + (bottomView == null ? 0 : getViewHeight(bottomView, false));

        View viewRoot = contentContainer;
        int containerPadding = viewRoot.getPaddingTop();

        // Chooses between the two dimensions that updatePaddingAndMargins uses for bottom padding,
        // but keys the choice on includeFooter rather than on the footer's present visibility.
        int bottomMarginLandscape = isLandscapeHandset() && includeFooter ? 1 : 0;

        Resources res = this.rootView.getResources();
        int bottomMarginCalculation =
                res.getDimensionPixelSize(
                        bottomMarginLandscape == 1
                                ? 2131234484
                                : 2131234492);

        int content =
                plusHeights
                        + measureViewHeight(this.headerView)
                        + containerPadding
                        + bottomMarginCalculation;

        if (includeFooter) content += measureViewHeight(this.footerView);
        return content;
    }

    /**
     * State 4 is replaced by controller.h(), falling back to 3 when that is -1 or 4; any state
     * other than 2 or 3 is ignored. Example: 4 with h() returning 2 acts as 2.
     */
    public void applyState(int newState) {
        int cleanState = newState;
        if (cleanState == 4) {
            cleanState = controller.h();

            if (cleanState == -1 || cleanState == 4) {
                cleanState = 3;
            }
        }

        if (cleanState != 2 && cleanState != 3) {
            return;
        }

        boolean stateChangeIsAHalf = cleanState == 2;

        boolean isFullscreen = controller.n(this);

        boolean shouldShowFooter = !stateChangeIsAHalf || isFullscreen;

        int targetVisibility = shouldShowFooter ? View.VISIBLE : View.GONE;
        View footer = this.footerView;

        // Padding is refreshed only on a real change, because the bottom padding set in
        // updatePaddingAndMargins depends on footer visibility.
        if (footer.getVisibility() != targetVisibility) {
            footer.setVisibility(targetVisibility);
            updatePaddingAndMargins();
        }

        // Runs last so its limit sees the new footer; cleanState is already 2 or 3, so its own
        // normalization changes nothing.
        updateRecyclerHeight(cleanState);
    }

    /**
     * The title margin, action margin and bottom padding each switch between two dimension
     * resources by isLandscapeHandset, with the padding also depending on footer visibility.
     * Values are written only when they differ, so repeated calls request no new layout.
     */
    public void updatePaddingAndMargins() {
        View rootView = this.contentContainer;
        boolean isLandscape = isLandscapeHandset();

        Resources resources = this.rootView.getResources();

        int titleTopMargin =
                resources.getDimensionPixelSize(
                        isLandscape
                                ? 2131234489
                                : 2131234492);

        int marginCalculation =
                resources.getDimensionPixelSize(
                        isLandscape
                                ? 2131234491
                                : 2131234490);

        View title = this.titleView;

        ViewGroup.LayoutParams titleParams = title.getLayoutParams();
        if (titleParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) titleParams;
            if (margins.topMargin != titleTopMargin) {
                margins.topMargin = titleTopMargin;
                title.setLayoutParams(margins);
            }
        }

        View action = this.actionView;

        ViewGroup.LayoutParams actionParams = action.getLayoutParams();

        if (actionParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) actionParams;
            if (margins.topMargin != marginCalculation) {
                margins.topMargin = marginCalculation;
                action.setLayoutParams(margins);
            }
        }

        View footer = this.footerView;
        boolean isFooterVisible = footer.getVisibility() == View.VISIBLE;

        boolean includeFooterMargin = isLandscapeHandset() && isFooterVisible;

        int bottomPadding =
                resources.getDimensionPixelSize(
                        includeFooterMargin
                                ? 2131234484
                                : 2131234492);
        if (rootView.getPaddingBottom() != bottomPadding) {
            rootView.setPadding(
                    rootView.getPaddingLeft(),
                    rootView.getPaddingTop(),
                    rootView.getPaddingRight(),
                    bottomPadding);
        }
    }

    public void updateRecyclerHeight(int newState) {
        int cleanState = newState;
        if (cleanState == 4) {
            cleanState = controller.h();
            if (cleanState == -1 || cleanState == 4) {
                cleanState = 3;
            }
        }

        if (cleanState != 2 && cleanState != 3) {
            return;
        }

        RecyclerView rv = this.recyclerView;

        // Suppression is lifted for the duration so the layout-param changes below can request a
        // layout, then restored at the end.
        boolean wasSuppressed = rv.isLayoutSuppressed();
        if (wasSuppressed) rv.suppressLayout(false);
        boolean isPeekExpanded = cleanState == 2;
        boolean isFullscreen = controller.n(this);

        int totalAvailable;
        // A positive controller.e() is the available height, else controller.a() is used; outside
        // the n(this) case, nothing is subtracted while the view has no root insets.
        if (isFullscreen) {
            int sheetHints = controller.e();
            totalAvailable = sheetHints > 0 ? sheetHints : controller.a();
        } else {
            int containerHeight = controller.a();
            View sheetView = this.rootView;
            WindowInsets rootWindowInsets = sheetView.getRootWindowInsets();
            // Leave out the bottom system insets.
            totalAvailable =
                    containerHeight
                            - (rootWindowInsets == null
                                    ? 0
                                    : WindowInsetsWrapper.from(sheetView, rootWindowInsets)
                                            .impl
                                            .getInsets(519)
                                            .bottom);
        }
        // Example: 2000px available and 640px of static views leave 1360; for state 2 the spacer,
        // for example 168, caps it further.
        int targetLimit =
                Math.max(0, totalAvailable - computeTotalHeight(isPeekExpanded));
        if (isPeekExpanded) targetLimit = Math.min(getPeekSpacerHeight(), targetLimit);

        int current = getScrollableContentHeight();

        // An overflowing list gets a fixed height at the limit plus a fading edge; otherwise it
        // wraps its content. Example: 10 × 56px = 560, which is more than 168, so the height is
        // fixed at 168.
        if (current > targetLimit) {
            rv.setVerticalFadingEdgeEnabled(true);
            rv.setFadingEdgeLength(
                    rv.getResources()
                            .getDimensionPixelSize(2131234488));

            View currentRv = this.recyclerView;
            ViewGroup.LayoutParams params = currentRv.getLayoutParams();
            if (params != null && params.height != targetLimit) {
                params.height = targetLimit;
                currentRv.setLayoutParams(params);
            }
        } else {
            rv.setVerticalFadingEdgeEnabled(false);

            ViewGroup.LayoutParams params = rv.getLayoutParams();
            if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rv.setLayoutParams(params);
            }
        }

        if (wasSuppressed) rv.suppressLayout(true);
    }
}
