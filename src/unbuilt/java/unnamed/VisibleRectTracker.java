/*
 * Keeps a caller-supplied Rect set to a view's area in window coordinates, adjusted by an extra
 * padding rect and a margin rect, and runs the callback after each recomputation.
 * updateVisibleRect reads the view's window position and size and returns early when neither
 * changed, unless it is forced. Otherwise it shrinks the rect by the padding, grows it by the
 * margin, optionally applies the view's own padding and clamps the result to the root view. setRtl
 * and setPadding force an update only when their value actually changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public final class VisibleRectTracker implements VisibilityListener {
    public final View view;
    public final Rect visibleRect;
    public final UpdateCallback callback;
    public final Rect paddingRect;
    public final Rect marginRect;
    /**
     * Starts at -1 in the constructor, and lastWidth and lastHeight start at -1 too. Clamped
     * locations and view sizes are never negative, so the first update always counts as a change.
     */
    public final int[] windowLocation = new int[2];
    /**
     * Set by onLayoutChanged and never cleared in this class, so from then on every update
     * collapses the rect to its center.
     */
    public boolean isFirstLayout = false;
    public int lastWidth = -1;
    public int lastHeight = -1;
    /**
     * While true, the block that applies the view's own padding is skipped.
     */
    public boolean isRtl = false;

    public VisibleRectTracker(View view, Rect rect, UpdateCallback callback) {
        this.view = view;
        this.visibleRect = rect;
        this.callback = callback;
        int[] location = this.windowLocation;
        location[0] = -1;
        location[1] = -1;
        this.paddingRect = new Rect();
        this.marginRect = new Rect();
    }

    @Override
    public final void onLayoutChanged() {
        this.isFirstLayout = true;
    }

    @Override
    public final void setRtl(boolean rtl) {
        if (rtl != this.isRtl) {
            this.isRtl = rtl;
            updateVisibleRect(true);
        }
    }

    @Override
    public final void updateVisibleRect(boolean layoutChanged) {
        int left = this.windowLocation[0];
        int top = this.windowLocation[1];
        int width = this.lastWidth;
        int height = this.lastHeight;
        // The previous location was copied out above because this call overwrites the same array.
        this.view.getLocationInWindow(this.windowLocation);
        int[] location = this.windowLocation;
        // Negative window coordinates are raised to 0 before they are compared or used.
        location[0] = Math.max(location[0], 0);
        location[1] = Math.max(location[1], 0);
        this.lastWidth = this.view.getWidth();
        this.lastHeight = this.view.getHeight();
        // The early return skips the callback as well, so callers are notified only when the
        // location or size changed, or when the update was forced.
        if (!layoutChanged && this.windowLocation[0] == left && this.windowLocation[1] == top && this.lastWidth == width && this.lastHeight == height) {
            return;
        }
        this.visibleRect.left = this.windowLocation[0];
        this.visibleRect.top = this.windowLocation[1];
        this.visibleRect.right = this.view.getWidth() + this.visibleRect.left;
        this.visibleRect.bottom = this.view.getHeight() + this.visibleRect.top;
        // For example, location (10, 20), size 100 by 50, padding 5 on every side and zero margins
        // turn (10, 20, 110, 70) into (15, 25, 105, 65).
        this.visibleRect.left += this.paddingRect.left;
        this.visibleRect.top += this.paddingRect.top;
        this.visibleRect.right -= this.paddingRect.right;
        this.visibleRect.bottom -= this.paddingRect.bottom;
        this.visibleRect.left -= this.marginRect.left;
        this.visibleRect.top -= this.marginRect.top;
        this.visibleRect.right += this.marginRect.right;
        this.visibleRect.bottom += this.marginRect.bottom;
        if (!this.isRtl) {
            boolean rtl = this.view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int paddedLeft = this.visibleRect.left;
            // Reading the map makes sure ViewUtils is initialized.
            WeakHashMap viewMap = ViewUtils.viewMap;
            this.visibleRect.left = paddedLeft + (rtl ? this.view.getPaddingEnd() : this.view.getPaddingStart());
            this.visibleRect.right -= rtl ? this.view.getPaddingStart() : this.view.getPaddingEnd();
            this.visibleRect.top += this.view.getPaddingTop();
            this.visibleRect.bottom -= this.view.getPaddingBottom();
        }
        // Guarantees a width and height of at least zero even when the padding exceeds the view
        // size.
        this.visibleRect.right = Math.max(this.visibleRect.left, this.visibleRect.right);
        this.visibleRect.bottom = Math.max(this.visibleRect.top, this.visibleRect.bottom);
        // Only the right and bottom edges are limited by the root view's size. The left and top
        // edges are already at least 0.
        this.visibleRect.right = Math.min(this.visibleRect.right, this.view.getRootView().getWidth());
        this.visibleRect.bottom = Math.min(this.visibleRect.bottom, this.view.getRootView().getHeight());
        if (this.isFirstLayout) {
            // Collapse the rect to its center point.
            Rect rect = this.visibleRect;
            // Integer halving rounds down. The rect (15, 25, 105, 65), for example, collapses to
            // the point (60, 45).
            int centerX = (rect.width() / 2) + rect.left;
            int centerY = (rect.height() / 2) + rect.top;
            rect.set(centerX, centerY, centerX, centerY);
        }
        this.callback.run();
    }

    @Override
    public final void setPadding(Rect rect) {
        if (!this.paddingRect.equals(rect)) {
            this.paddingRect.set(rect);
            updateVisibleRect(true);
        }
    }
}
