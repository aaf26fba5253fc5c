/*
 * Supplies bottom sheet content and the height ratios the sheet asks for, measured from a nested
 * container that holds a recycler view. measureContentHeight measures that container at the
 * controller's l() width. adjustForRecyclerItems swaps the recycler's height for a fractional row
 * count. The ratio methods cap the result against the controller's e() or a() value. sheetState 1
 * is fullscreen: there, getFullRatio first fixes the container height and getVisibleRatio uses
 * getPeekHeight.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class BottomSheetContentImpl implements BottomSheetContent {
    public BottomSheetController bottomSheetController;
    /**
     * Must supply an Integer, which getFullHeight unboxes directly.
     */
    public Supplier heightSupplier;
    public View contentView;
    public CallbackSupplier transitionController;
    public Runnable backPressRunnable;
    /**
     * The value 1 means fullscreen for isFullscreen and for both ratio methods.
     */
    public int sheetState;
    public ScrollableOptionsImpl contentDelegate;

    /**
     * In fullscreen state, getFullRatio resizes the container only while this is false, and
     * getVisibleRatio needs this and hasScrollContent both true to return a ratio.
     */
    public boolean hasRecyclerView;

    public boolean hasScrollContent;
    /**
     * Lets getPeekHeight install the accessibility delegate only once.
     */
    public boolean peekHeightMeasured;

    @Override
    public final int getFullHeight() {
        return (Integer) heightSupplier.get();
    }

    @Override
    public final View getContentView() {
        return contentView;
    }

    @Override
    public final boolean isHalfHeightAllowed() {
        return true;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final ScrollableOptions getContentDelegate() {
        return contentDelegate;
    }

    @Override
    public final int getPeekedDescriptionResId() {
        return R.string.bottom_sheet_peek_state_opened;
    }

    @Override
    public final int getHalfDescriptionResId() {
        return R.string.bottom_sheet_half_state_opened;
    }

    @Override
    public final int getFullDescriptionResId() {
        return R.string.bottom_sheet_full_state_opened;
    }

    @Override
    public final float getFullRatio() {
        BottomSheetController controller = bottomSheetController;
        // The container is fixed to 3.5 rows when a search entry exists and itemCount is 3,
        // otherwise to 2.5 rows. For example, 5 items of 100 px give 250 px, while 2 items wrap
        // their content.
        if (sheetState == 1 && !hasRecyclerView) {
            View nestedContainer = contentView.findViewById(R.id.nested_container);
            RecyclerView recyclerView = nestedContainer.findViewById(R.id.recycler_view);
            int itemCount = recyclerView.M().q();
            float halfItems =
                    (recyclerView.findViewById(R.id.search_entry_container) == null || itemCount != 3)
                            ? 2.5F
                            : 3.5F;
            if (itemCount > halfItems) {
                recyclerView.measure(0, 0);
                View item = recyclerView.getChildAt(0);
                int expandedHeight = Math.round(item.getMeasuredHeight() * halfItems);
                nestedContainer.getLayoutParams().height = expandedHeight;
            } else {
                nestedContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        float measuredHeight;
        // The first branch divides by e(), or by a() when e() is not positive, and returns 0 if
        // that is not positive either; the second branch divides by a(). Capping keeps the ratio
        // at most 1, so 600 px over 1000 gives 0.6 and 1500 px gives 1.0.
        if (controller.n(this)) {
            // Use the full content height, but don't exceed the full height
            int fullHeight = controller.e();
            if (fullHeight <= 0) fullHeight = controller.a();
            if (fullHeight <= 0) return 0F;

            measuredHeight = Math.min(measureContentHeight(), fullHeight);
            return measuredHeight / fullHeight;
        } else {
            measuredHeight = Math.min(measureContentHeight(), controller.a());
            return measuredHeight / controller.a();
        }
    }

    @Override
    public final boolean isFullscreen() {
        return sheetState == 1;
    }

    /**
     * Returns the content height with the recycler trimmed to 1.4 rows. For example, content 800,
     * recycler 600 and 5 rows of 100 give 800 - 600 + 140 = 340.
     */
    public final int getPeekHeight() {
        if (!peekHeightMeasured) {
            BottomSheetAccessibilityDelegate delegate = new BottomSheetAccessibilityDelegate();
            delegate.content = this;
            delegate.controller = bottomSheetController;
            Accessibility.setDelegate(contentView, delegate);
            peekHeightMeasured = true;
        }
        return adjustForRecyclerItems(measureContentHeight(), 1.4F);
    }

    @Override
    public final float getVisibleRatio() {
        BottomSheetController controller = bottomSheetController;
        int sheetState = this.sheetState;

        int measuredHeight;

        // Uses the same denominator choice as getFullRatio, but returns -3 rather than 0 when
        // neither value is positive. Outside fullscreen, the recycler is trimmed to 3.5 rows.
        if (controller.n(this)) {
            // Use the full content height, but don't exceed the full height
            int fullHeight = controller.e();
            if (fullHeight <= 0) fullHeight = controller.a();
            if (fullHeight <= 0) return -3F;

            // Bottom sheet visibility is based on either content height or default peek height,
            // whichever is smaller.
            if (sheetState == 1) {
                // Fullscreen returns -3 unless both recycler flags are set; otherwise a peek
                // height of 340 over 1000 gives 0.34.
                if (!hasRecyclerView || !hasScrollContent) return -3F;

                measuredHeight = Math.min(getPeekHeight(), fullHeight);
            } else {
                measuredHeight =
                        Math.min(adjustForRecyclerItems(measureContentHeight(), 3.5F), fullHeight);
            }
            return (float) measuredHeight / fullHeight;
        } else {
            // Bottom sheet visibility is based on either content height or default peek height,
            // whichever is smaller.
            if (sheetState == 1) {
                if (!hasRecyclerView || !hasScrollContent) return -3F;

                // Casting to float avoids integer division, which would truncate the ratio.
                return Math.min(getPeekHeight(), controller.a()) / (float) controller.a();
            } else {
                measuredHeight = Math.min(
                        adjustForRecyclerItems(measureContentHeight(), 3.5F),
                        controller.a());
                return measuredHeight / (float) controller.a();
            }
        }
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final boolean isExpandedOnly() {
        return false;
    }

    /**
     * The unsigned shift keeps only the sign bit, so priority -1 gives true and 0 or more gives
     * false.
     */
    @Override
    public final boolean hasPriorityOver(BottomSheetContent other) {
        // True when the other content reports a negative priority.
        return (other.getPriority() >>> 31 & 1) != 0;
    }

    @Override
    public final CallbackSupplier getSheetTransition() {
        return transitionController;
    }

    @Override
    public final void onBackPressed() {
        if (backPressRunnable != null) {
            backPressRunnable.run();
        }
    }

    @Override
    public final void destroy() {}

    /**
     * Keeps the part of height outside the recycler. For example, height 900, recycler 700, 6 rows
     * of 100 and ratio 3.5 give 900 - 700 + 350 = 550.
     */
    public final int adjustForRecyclerItems(int height, float itemRatio) {
        View nestedScrollView = contentView.findViewById(R.id.nested_container);
        RecyclerView recyclerView = nestedScrollView.findViewById(R.id.recycler_view);
        int itemCount = recyclerView.M().q();
        // With under 3 items, or no more items than itemRatio, height is returned as is; 3 items
        // with ratio 3.5 stay unchanged.
        if (itemCount < 3 || itemCount <= itemRatio) {
            return height;
        }

        recyclerView.measure(0, 0);

        View item = recyclerView.getChildAt(0);
        return height
                - recyclerView.getMeasuredHeight()
                + Math.round(item.getMeasuredHeight() * itemRatio);
    }

    /**
     * Height spec 0 is unspecified, so the result is the height the container takes at exactly the
     * controller's l() width.
     */
    public final int measureContentHeight() {
        int width = bottomSheetController.l();
        View nestedContainer = contentView.findViewById(R.id.nested_container);
        nestedContainer.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        return nestedContainer.getMeasuredHeight();
    }
}
