/*
 * Serves a content view to a bottom sheet and reports its scroll offset, expansion and peek
 * ratios, and string resources that depend on state. The ratios come from measuring contentView at
 * the controller's width and at most getSheetHeight minus toolbarOffset. findRecyclerView picks
 * the list from the supplied state. peekEnabled switches modes. When true, the sheet height
 * prefers controller.e() and the expansion ratio is measured height over sheet height. When false,
 * measureScrollableHeight pads the list and both ratios are kept only between one half and two
 * thirds. All fields are public and must be set before the sheet calls in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class BottomSheetContentDelegate implements BottomSheetContent {
    /**
     * Built once in the static block and returned by every instance's getSheetConfig, so a change
     * to it reaches all instances.
     */
    public static final ScrollableOptions defaultConfig;

    static {
        ScrollableOptions config = new ScrollableOptions();
        config.a = true;
        config.b = true;
        config.c = false;
        config.d = false;
        config.e = 0;
        defaultConfig = config;
    }

    public BottomSheetController bottomSheetController;
    public View contentView;
    public CardObserver sheetContent;
    public Runnable destroyAction;
    /**
     * Yields the Integer state; 5 and 6 select a list in findRecyclerView. The two string methods
     * cast it to OwnerFieldSupplier, so it must be one.
     */
    public Supplier stateSupplier;
    public Runnable backPressHandler;
    /**
     * Subtracted from the sheet height to get the most height content may measure to; a value
     * above the height clamps that limit to 0.
     */
    public int toolbarOffset;
    public boolean peekEnabled;

    @Override
    public final ScrollableOptions getSheetConfig() {
        return defaultConfig;
    }

    @Override
    public final CallbackSupplier getSheetContent() {
        return sheetContent;
    }

    @Override
    public final int getScrollOffset() {
        // The list's own vertical scroll offset is preferred; without a list, the view with the
        // fixed id supplies the offset.
        RecyclerView recycler = findRecyclerView();
        int offset;
        if (recycler != null) {
            offset = recycler.computeVerticalScrollOffset();
        } else {
            View outerView = contentView.findViewById(2130774296);
            // For a ViewFlipper the shown child's scrollY is returned; with no current child it
            // falls back to the flipper's own, and a missing view gives 0.
            if (outerView instanceof ViewFlipper) {
                ViewFlipper flipper = (ViewFlipper) outerView;
                View currentView = flipper.getCurrentView();
                if (currentView != null) {
                    return currentView.getScrollY();
                }
            }
            offset = outerView != null ? outerView.getScrollY() : 0;
        }
        return offset;
    }

    @Override
    public final View getContentView() {
        return contentView;
    }

    @Override
    public final float getSheetExpansionRatio() {
        View view = contentView;
        float result;
        if (peekEnabled) {
            float sheetHeight = getSheetHeight();
            // -1 is returned when the sheet height isn't positive or when the current state has no
            // list.
            if (sheetHeight <= 0 || findRecyclerView() == null) {
                result = -1.0f;
            } else {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(bottomSheetController.l(), View.MeasureSpec.EXACTLY);
                // Clamped at 0 so a toolbarOffset larger than the sheet can't produce a negative
                // spec size.
                int maxHeight = Math.max(0, (int) sheetHeight - toolbarOffset);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
                view.measure(widthSpec, heightSpec);
                int measuredHeight = view.getMeasuredHeight();
                // Division is in float. With sheet 1000 and toolbarOffset 100, maxHeight is 900: a
                // measured 450 gives 0.45, while 900, which fills the cap, gives 1.0.
                result = measuredHeight >= maxHeight ? 1.0f : Math.min(measuredHeight / sheetHeight, 1.0f);
            }
        } else {
            float sheetHeight = getSheetHeight();
            RecyclerView recycler = findRecyclerView();
            if (recycler == null) {
                result = -1.0f;
            } else {
                int measuredHeight = measureScrollableHeight(recycler);
                // Only ratios above one half count, capped at two thirds. With sheet 1000, a
                // height of 600 gives 0.6 and 800 gives 0.6667. A height of 400, or -1 for an
                // unlaid list, gives -1.
                result = measuredHeight == -1 ? -1.0f : measuredHeight / sheetHeight > 0.5f ? Math.min(measuredHeight / sheetHeight, 0.6666667f) : -1.0f;
            }
        }
        return result;
    }

    @Override
    public final float getPeekRatio() {
        float result;
        // Uses the same rule as the non-peek expansion ratio, but -3 marks no result, and peek
        // mode always yields -3.
        if (!peekEnabled) {
            float sheetHeight = getSheetHeight();
            RecyclerView recycler = findRecyclerView();
            if (recycler == null) {
                result = -3.0f;
            } else {
                int measuredHeight = measureScrollableHeight(recycler);
                result = measuredHeight == -1 ? -3.0f : measuredHeight / sheetHeight > 0.5f ? Math.min(measuredHeight / sheetHeight, 0.6666667f) : -3.0f;
            }
        } else {
            result = -3.0f;
        }
        return result;
    }

    @Override
    public final View getToolbarView() {
        return null;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void onBackPressed() {
        // backPressHandler must be set, or this throws NullPointerException; destroy has the same
        // need for destroyAction.
        backPressHandler.run();
    }

    @Override
    public final void destroy() {
        destroyAction.run();
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2132020717;
    }

    @Override
    public final boolean isPeekDisabled() {
        return false;
    }

    @Override
    public final int getAccessibilityStringRes() {
        // A null or 0 state gives the default string. States 1 to 7 and 10 map to strings, with 5
        // and 6 sharing one. States 8 and 9, and any other value, give -1.
        Integer state = (Integer) ((OwnerFieldSupplier) stateSupplier).get();
        int res;
        if (state != null) {
            int stateVal = state;
            if (stateVal != 0) {
                switch (stateVal) {
                    case 1:
                        res = 2132020727;
                        break;
                    case 2:
                        res = 2132020711;
                        break;
                    case 3:
                        res = 2132020734;
                        break;
                    case 4:
                        res = 2132020723;
                        break;
                    case 5:
                    case 6:
                        res = 2132020739;
                        break;
                    case 7:
                        res = 2132020708;
                        break;
                    case 8:
                    case 9:
                    default:
                        res = -1;
                        break;
                    case 10:
                        res = 2132020744;
                        break;
                }
            } else {
                res = 2132020719;
            }
        } else {
            res = 2132020719;
        }
        return res;
    }

    @Override
    public final int getContentTypeStringRes() {
        // Follows the same state cases as getAccessibilityStringRes, with a separate string for
        // each case.
        Integer state = (Integer) ((OwnerFieldSupplier) stateSupplier).get();
        int res;
        if (state != null) {
            int stateVal = state;
            if (stateVal != 0) {
                switch (stateVal) {
                    case 1:
                        res = 2132020726;
                        break;
                    case 2:
                        res = 2132020710;
                        break;
                    case 3:
                        res = 2132020733;
                        break;
                    case 4:
                        res = 2132020722;
                        break;
                    case 5:
                    case 6:
                        res = 2132020738;
                        break;
                    case 7:
                        res = 2132020707;
                        break;
                    case 8:
                    case 9:
                    default:
                        res = -1;
                        break;
                    case 10:
                        res = 2132020743;
                        break;
                }
            } else {
                res = 2132020718;
            }
        } else {
            res = 2132020718;
        }
        return res;
    }

    // Pads the list so it ends within two thirds of the sheet and returns the
    // measured content height, or -1 while the list is not laid out yet.
    public final int measureScrollableHeight(RecyclerView recycler) {
        int sheetHeight = getSheetHeight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(bottomSheetController.l(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, sheetHeight - toolbarOffset), View.MeasureSpec.AT_MOST);
        View view = contentView;
        view.measure(widthSpec, heightSpec);
        // getBottom reads the list's position from its last layout; a bottom of 0 is taken as not
        // laid out yet.
        float bottom = recycler.getBottom();
        int result;
        if (bottom == 0.0f) {
            result = -1;
        } else {
            float peekMaxHeight = getSheetHeight() * 0.6666667f;
            // Padding is set, not added, so repeated calls don't pile it up. With sheet height
            // 1200 the cap is 800: a bottom of 950 gives padding 150, and a bottom of 700 gives 0.
            int extraPadding = bottom <= peekMaxHeight ? 0 : (int) Math.ceil(bottom - peekMaxHeight);
            recycler.setPaddingRelative(recycler.getPaddingStart(), recycler.getPaddingTop(),
                    recycler.getPaddingEnd(), extraPadding);
            // Measured again so the returned height includes the new padding.
            view.measure(widthSpec, heightSpec);
            result = view.getMeasuredHeight();
        }
        return result;
    }

    /**
     * In peek mode controller.e() is used when positive. Otherwise, and always outside peek mode,
     * controller.a() gives the height.
     */
    public final int getSheetHeight() {
        BottomSheetController controller = bottomSheetController;
        int height;
        if (peekEnabled) {
            height = controller.e();
            if (height > 0) {
                return height;
            }
        }
        height = controller.a();
        return height;
    }

    public final RecyclerView findRecyclerView() {
        View root = contentView;
        Integer state = (Integer) stateSupplier.get();
        RecyclerView recycler = null;
        // Only states 5 and 6 have a list; any other state, or null, yields null.
        if (state != null) {
            if (state == 5) {
                recycler = root.findViewById(2130775723);
            } else if (state == 6) {
                recycler = root.findViewById(2130775319);
            }

            // In peek mode the list's l layout field is forced to 0 and X is set, and the nonzero
            // check avoids reapplying params on every call. getScrollOffset and both ratio methods
            // call this, so querying them can change layout params.
            if (recycler != null && peekEnabled) {
                ViewGroup.LayoutParams lp = recycler.getLayoutParams();
                if (lp instanceof SheetLayoutParams) {
                    SheetLayoutParams marginLp = (SheetLayoutParams) lp;
                    if (marginLp.l != 0) {
                        marginLp.l = 0;
                        marginLp.X = true;
                        recycler.setLayoutParams(marginLp);
                    }
                }
            }
        }
        return recycler;
    }
}
