/*
 * Computes a tooltip target rectangle above a bottom bar and watches the bar and the controller's
 * anchor view for layout changes. getBounds returns, in window coordinates, a zero-width rect at
 * the horizontal center of this tracker's own anchor, from the top of the bar less offset down to
 * the bar's bottom. In mode 1 the controller's anchor can raise that top. Adding an observer
 * attaches one shared layout listener to both views, and clearing detaches it before the base
 * class drops its observers.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class BottomBarBoundsTracker extends ViewBoundsTracker {
    public final View.OnLayoutChangeListener layoutListener;
    public final View anchorView;
    public final int offset;
    public final BottomBarTooltipController tooltip;

    public BottomBarBoundsTracker(BottomBarTooltipController tooltip, View anchorView, int offset) {
        this.anchorView = anchorView;
        this.offset = offset;
        this.tooltip = tooltip;
        // The listener holds a back-reference to this tracker; the same instance is added to and
        // removed from both views.
        BoundsLayoutListener boundsLayoutListener = new BoundsLayoutListener();
        boundsLayoutListener.tracker = this;
        this.layoutListener = boundsLayoutListener;
    }

    @Override // ViewBoundsTracker
    public final Rect getBounds() {
        int width;
        int[] iArr = new int[2];
        View view = this.tooltip.bottomBarView;
        view.getLocationInWindow(iArr);
        // Bottom edge: the bar's window y plus its height.
        int height = iArr[1] + view.getHeight();
        int mode = this.tooltip.bottomBarDelegate.mode;
        View view2 = this.tooltip.anchorView;
        int[] iArr2 = new int[2];
        view.getLocationInWindow(iArr2);
        int i = iArr2[1];
        // In mode 1 the top is whichever of the bar and the controller's anchor is higher; e.g.
        // bar top 1800 and anchor top 1700 give 1700, since smaller y is higher.
        if (mode == 1 && view2 != null) {
            view2.getLocationInWindow(iArr2);
            i = Math.min(i, iArr2[1]);
        }
        int[] iArr3 = new int[2];
        View view3 = this.anchorView;
        // Without its own anchor view the x falls back to 0, the window's left edge.
        if (view3 != null) {
            view3.getLocationInWindow(iArr3);
            width = (view3.getWidth() / 2) + iArr3[0];
        } else {
            width = 0;
        }
        // Left and right are equal, so the rect has zero width; offset raises the top, e.g. top
        // 1700 with offset 24 gives 1676.
        return new Rect(width, i - this.offset, width, height);
    }

    @Override // ViewBoundsTracker
    public final void addObserver(ViewObserver observer) {
        super.addObserver(observer);
        View view = this.tooltip.anchorView;
        View.OnLayoutChangeListener viewLayoutChangeListener = this.layoutListener;
        // The controller's anchor is optional here, but the bar view is dereferenced
        // unconditionally.
        if (view != null) {
            view.addOnLayoutChangeListener(viewLayoutChangeListener);
        }
        this.tooltip.bottomBarView.addOnLayoutChangeListener(viewLayoutChangeListener);
    }

    @Override // ViewBoundsTracker
    public final void clearObservers() {
        View view = this.tooltip.anchorView;
        View.OnLayoutChangeListener viewLayoutChangeListener = this.layoutListener;
        if (view != null) {
            view.removeOnLayoutChangeListener(viewLayoutChangeListener);
        }
        this.tooltip.bottomBarView.removeOnLayoutChangeListener(viewLayoutChangeListener);
        // The layout listener is detached before the base class clears its observers.
        super.clearObservers();
    }
}
