/*
 * Supplies the bottom sheet content for an AtMemoryViewHolder. The holder's root view is the
 * content view, and the sheet's half height is measured from it against the controller's
 * container. Back presses go to the flyout's back action when the view flipper shows its second
 * child. All instances share one static set of scroll options. Both bottomSheetController and
 * sheetHolder must be set before the sheet queries this content.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class AtMemoryBottomSheetContent implements BottomSheetContent {
    public BottomSheetController bottomSheetController;
    public AtMemoryViewHolder sheetHolder;
    /**
     * Every instance returns this one object: expandable and draggable, handle hidden, not hidden
     * on scroll, zero offset.
     */
    public static final ScrollableOptions DEFAULT_SHEET_PARAMS;

    static {
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.expandable = true;
        scrollableOptions.draggable = true;
        scrollableOptions.hideOnScroll = false;
        scrollableOptions.showHandle = false;
        scrollableOptions.offset = 0;
        DEFAULT_SHEET_PARAMS = scrollableOptions;
    }

    @Override
    public float getHalfHeightRatio() {
        BottomSheetController controller = bottomSheetController;
        AtMemoryViewHolder holder = sheetHolder;
        View rootView = holder.rootView;
        // While the search box input has focus, the fixed value -3.0f is returned instead of a
        // measured ratio.
        if (holder.homeView.searchBox.inputView.hasFocus()) {
            return -3.0f;
        } else {
            // The root is measured at exactly the container width and at most the container
            // height, and the ratio is capped at 0.5. For a 1000 px container, a 400 px measure
            // gives 0.4 and a 700 px measure gives 0.5.
            rootView.measure(
                    View.MeasureSpec.makeMeasureSpec(controller.getContainerWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(controller.getContainerHeight(), View.MeasureSpec.AT_MOST)
            );
            return Math.min(((float) rootView.getMeasuredHeight()) / controller.getContainerHeight(), 0.5f);
        }
    }

    @Override
    public CallbackSupplier getBackPressStateChangedSupplier() {
        // The holder's presenter supplies the back press state for the sheet.
        return sheetHolder.presenter;
    }

    @Override
    public float getFullHeightRatio() {
        return 1.0f;
    }

    @Override
    public int getSheetContentDescriptionStringId() {
        // The same string resource id is returned here and for both accessibility labels below.
        return 2132019272;
    }

    @Override
    public int getSheetHalfHeightAccessibilityStringId() {
        return 2132019272;
    }

    @Override
    public int getSheetFullHeightAccessibilityStringId() {
        return 2132019272;
    }

    @Override
    public View getContentView() {
        return sheetHolder.rootView;
    }

    @Override
    public View getToolbarView() {
        return null;
    }

    @Override
    public int getBackgroundColor() {
        return SemanticColorUtils.getDefaultBgColor(sheetHolder.rootView.getContext());
    }

    @Override
    public int getVerticalScrollOffset() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public ScrollableOptions getScrollableOptions() {
        return DEFAULT_SHEET_PARAMS;
    }

    @Override
    public boolean hasCustomScrimLifecycle() {
        return false;
    }

    @Override
    public boolean hasCustomLifecycle() {
        return false;
    }

    @Override
    public boolean canSuppressInAnyState() {
        return true;
    }

    @Override
    public boolean swipeToDismissEnabled() {
        return true;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onBackPressed() {
        // Only displayed child index 1 runs the flyout's backAction, and only when one is set;
        // child 0 and any other index do nothing.
        AtMemoryViewHolder holder = sheetHolder;
        ViewFlipper viewFlipper = holder.rootView.findViewById(R.id.address_bar_height);
        int displayedChild = viewFlipper.getDisplayedChild();
        if (displayedChild != 0) {
            if (displayedChild == 1) {
                Runnable runnable = holder.flyoutView.backAction;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }
}
