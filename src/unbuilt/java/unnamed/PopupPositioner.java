/*
 * Computes where a popup attached to an anchor view should sit and how large it should be, and
 * publishes the result as a PopupRect into positionHolder. Four triggers all lead to
 * updatePosition: layout changes, global layout passes that move the anchor or content or change
 * window insets, screen-size configuration changes, and changes in the effective vertical offset.
 * The location array is scratch space shared by every coordinate lookup. lastTop, lastLeft,
 * lastInsets and the screen dp sizes remember earlier state so that needless recomputation is
 * skipped.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

public final class PopupPositioner implements View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ComponentCallbacks {

    public View anchorView;
    public View contentView;

    public Context context;

    public boolean fullscreen;
    /**
     * Scratch buffer for coordinate lookups; each lookup overwrites it, so its contents hold only
     * until the next one.
     */
    public int[] location;

    /**
     * Requested offset; updatePosition applies it only when modeSupplier yields 1, and otherwise
     * publishes 0.
     */
    public int verticalOffset;

    /**
     * The anchor's last seen window y, which onGlobalLayout compares to detect movement.
     */
    public int lastTop;

    /**
     * The content view's last seen window x, which onGlobalLayout compares as its final check.
     */
    public int lastLeft;
    public WindowAndroid window;

    /**
     * Optional container to measure against; when null, updatePosition uses the
     * android.R.id.content view under the anchor's root.
     */
    public View rootView;

    public CardObserver visibilitySupplier;

    public BooleanSupplier hasRoomSupplier;
    /**
     * Last screen size from configuration; isTablet also uses the width as its 600dp threshold.
     */
    public int screenWidthDp;
    public int screenHeightDp;
    public Supplier marginSupplier;
    public Supplier paddingSupplier;

    /**
     * Receives each computed PopupRect; setOffset reads its current offset back.
     */
    public CardObserver positionHolder;

    /**
     * An Integer value of 2 keeps a non-tablet out of compact mode and places the popup at the
     * anchor's top.
     */
    public CardObserver modeHolder;

    public Supplier maxHeightSupplier;

    public OmniboxResources sizeCalculator;
    public wlv lastInsets;
    public PageCallback listener;

    public FlowSource2 observer;
    public Supplier modeSupplier;

    public Supplier heightSupplier;

    public Callback onChangeCallback;
    public ScrollState scrollState;
    public PositionListener insetsHolder;

    /**
     * Compact, meaning the full anchor width at left 0, when fullscreen, or on a non-tablet unless
     * modeHolder holds 2.
     */
    public final boolean isCompact() {
        return this.fullscreen || (!isTablet() && ((Integer) this.modeHolder.value).intValue() != 2);
    }

    /**
     * Tablet only when not fullscreen, at least 600dp wide, and the window is reported as on a
     * tablet.
     */
    public final boolean isTablet() {
        return !this.fullscreen && this.screenWidthDp >= 600 && DeviceFormFactor.isWindowOnTablet(this.window);
    }

    /**
     * Stores the offset, then recomputes only if the effective offset differs from the published
     * rect's; the effective offset is the stored one in mode 1 and 0 in any other mode.
     * positionHolder must already hold a PopupRect, since its value is cast here.
     */
    public final void setOffset(int offset) {
        int param;
        this.verticalOffset = offset;
        int intValue = ((Integer) ((FieldSupplier2) this.modeSupplier).get()).intValue();
        if (intValue == 1) {
            param = this.verticalOffset;
        } else {
            param = 0;
        }
        if (((PopupRect) this.positionHolder.value).offset != param) {
            updatePosition();
        }
    }

    /**
     * Recomputes left, y, width and height and always publishes a new PopupRect together with
     * offset and extraHeight, even when nothing changed.
     */
    public final void updatePosition() {
        int visibleHeight;
        WindowAndroid window = this.window;
        Context context = this.context;
        CardObserver sizeHolder = this.modeHolder;
        View view = this.contentView;
        int[] location = this.location;
        View view2 = this.anchorView;
        View contentView = this.rootView;
        // With no explicit root, measurement uses the content view under the anchor's root, which
        // may itself be null.
        if (contentView == null) {
            contentView = view2.getRootView().findViewById(android.R.id.content);
        }
        int intValue = ((Integer) ((FieldSupplier2) this.modeSupplier).get()).intValue();
        int y;
        // Mode 1 pins the popup to the top. Otherwise it starts just below the anchor, inside the
        // content view's top padding; for example, an anchor at 100 with height 56 and padding 20
        // gives y = 136.
        if (intValue == 1) {
            y = 0;
        } else {
            ViewPositionUtils.getRelativePosition(contentView, view2, location);
            int top = location[1] + view2.getMeasuredHeight();
            int paddingTop = contentView.getPaddingTop();
            y = top - paddingTop;
        }
        int width;
        int left;
        // Compact popups span exactly the anchor's measured width, starting from its left edge.
        if (isCompact()) {
            width = view2.getMeasuredWidth();
            left = 0;
        } else {
            int horizontalPadding;
            // Mode 2 overlays the anchor, so y is the anchor's top rather than its bottom.
            if (((Integer) sizeHolder.value).intValue() == 2) {
                ViewPositionUtils.getRelativePosition(contentView, view2, location);
                int top2 = location[1];
                int paddingTop2 = contentView.getPaddingTop();
                y = top2 - paddingTop2;
                horizontalPadding = 0;
            } else if (((Integer) this.visibilitySupplier.get()).intValue() == 0) {
                if (!FeatureFlags17.POPUP_OFFSET_FLAG.isEnabled()) {
                    y -= context.getResources().getDimensionPixelSize(2131233691);
                }
                OmniboxResources resources = this.sizeCalculator;
                horizontalPadding = resources.dimensions.getPixelSize(2131233696) + resources.dimensions.getPixelSize(2131233675);
            } else {
                ViewPositionUtils.getRelativePosition(contentView, view, location);
                int top3 = location[1] + view.getMeasuredHeight();
                int paddingTop3 = contentView.getPaddingTop();
                y = top3 - paddingTop3;
                horizontalPadding = 0;
            }
            // From here location holds the content view's position relative to the anchor, which
            // is the basis for left.
            ViewPositionUtils.getRelativePosition(view2, view, location);
            // Width is the supplied margin value plus the horizontal padding on both sides.
            width = ((Integer) ((IntValueSupplier) this.marginSupplier).get()).intValue() + horizontalPadding * 2;
            int padding = ((Integer) ((IntValueSupplier) this.paddingSupplier).get()).intValue();
            // Left is mirrored in RTL. LTR example: location[0] 40, horizontal padding 8 and
            // supplied padding 4 give 36; in RTL with anchor width 400 and width 300 this gives
            // -(400-300-40+8-4) = -64.
            left = view2.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -(view2.getMeasuredWidth() - width - location[0] + horizontalPadding - padding) : location[0] - horizontalPadding + padding;
            // In mode 2 on a non-tablet that has room, the popup instead takes the anchor's own
            // left and width.
            if (((Integer) sizeHolder.value).intValue() == 2 && !isTablet() && ((FlagSupplier) this.hasRoomSupplier).getAsBoolean()) {
                left = view2.getLeft();
                width = view2.getWidth();
            }
        }
        // Height reserved at the bottom; a value of zero or less reserves nothing and unlocks
        // extraHeight.
        int intValue4 = ((Integer) ((VisibleViewSupplier) this.heightSupplier).get()).intValue();
        int windowHeight;
        // The subtraction applies only on automotive devices whose content view has root insets;
        // all others use the raw display height.
        if (DeviceInfo.isAutomotive() && contentView != null && contentView.getRootWindowInsets() != null) {
            // Leave out the top and bottom insets from the available height.
            fvd insets = wlv.h(null, contentView.getRootWindowInsets()).a.i(519);
            windowHeight = window.display.height - insets.b - insets.d;
        } else {
            windowHeight = window.display.height;
        }
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(2131233654);
        int extraHeight;
        // With nothing reserved, the popup may grow by maxHeight minus the dimension, never below
        // 0. Example: maxHeight 300 and dimension 100 add 200 to windowHeight and report 200 as
        // extraHeight.
        if (intValue4 <= 0) {
            extraHeight = Math.max(((Integer) this.maxHeightSupplier.get()).intValue() - dimensionPixelSize2, 0);
            windowHeight += extraHeight;
        } else {
            extraHeight = 0;
        }
        // Equal to windowHeight minus the larger of the reserved height and the dimension.
        int min = Math.min(windowHeight - intValue4, windowHeight - dimensionPixelSize2);
        // A missing content view leaves only the window-based limit.
        if (contentView == null) {
            visibleHeight = Integer.MAX_VALUE;
        } else {
            visibleHeight = contentView.getMeasuredHeight() - intValue4;
        }
        int height;
        // Mode 1 takes the limit minus the anchor's height and, when a reserved height exists,
        // minus the bottom root inset; other modes subtract y, so a limit of 1800 with y 136 gives
        // 1664.
        if (intValue == 1) {
            int bottomInset = intValue4 > 0 && contentView != null && contentView.getRootWindowInsets() != null
                    ? wlv.h(null, contentView.getRootWindowInsets()).a.i(2).d : 0;
            height = Math.min(min, visibleHeight) - view2.getMeasuredHeight() - bottomInset;
        } else {
            height = Math.min(min, visibleHeight) - y;
        }
        int offset = intValue == 1 ? this.verticalOffset : 0;
        PopupRect bounds = new PopupRect(left, y, width, height, 0, 0, offset, extraHeight);
        this.positionHolder.set(bounds);
    }

    /**
     * Only a change in screen dp size triggers recomputation; other configuration changes are
     * ignored.
     */
    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        if (widthDp != this.screenWidthDp || this.screenHeightDp != heightDp) {
            this.screenWidthDp = widthDp;
            this.screenHeightDp = heightDp;
            updatePosition();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.anchorView;
        int[] position = this.location;
        view.getLocationInWindow(position);
        boolean topChanged = this.lastTop != position[1];
        this.lastTop = position[1];
        if (!topChanged) {
            boolean insetsChanged;
            // Missing insets count as unchanged and keep the previous snapshot.
            if (view.getRootWindowInsets() == null) {
                insetsChanged = false;
            } else {
                wlv insets = wlv.h(view, view.getRootWindowInsets());
                insetsChanged = !insets.equals(this.lastInsets);
                this.lastInsets = insets;
            }
            if (!insetsChanged) {
                this.contentView.getLocationInWindow(position);
                boolean leftUnchanged = this.lastLeft == position[0];
                this.lastLeft = position[0];
                if (leftUnchanged) {
                    return;
                }
            }
        }
        updatePosition();
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updatePosition();
    }
}
