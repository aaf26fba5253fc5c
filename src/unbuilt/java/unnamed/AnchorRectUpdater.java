/*
 * Keeps the tracked bounds as a zero-size rectangle at one bottom corner of the anchor view,
 * shifted inward by the offsets. It is recomputed when an observer is added and on each layout
 * change of the anchor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class AnchorRectUpdater extends ViewBoundsTracker implements View.OnLayoutChangeListener {
    public View anchorView;
    public int offsetX;
    public int offsetY;
    public int[] location;

    @Override
    public final void addObserver(ViewObserver viewObserver) {
        super.addObserver(viewObserver);
        this.anchorView.addOnLayoutChangeListener(this);
        updateAnchorRect();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateAnchorRect();
    }

    public final void updateAnchorRect() {
        int anchorX;
        int xOffset = this.offsetX;
        View view = this.anchorView;
        int[] iArr = this.location;
        // location must already hold at least two ints; it is reused on each call instead of
        // allocated.
        view.getLocationInWindow(iArr);
        // RTL anchors to the left edge plus offsetX and LTR to the right edge minus offsetX: with
        // x 100, width 50 and offsetX 10, RTL gives 110 and LTR gives 140.
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            anchorX = xOffset + iArr[0];
        } else {
            anchorX = (iArr[0] + view.getWidth()) - xOffset;
        }
        int height = (iArr[1] + view.getHeight()) - this.offsetY;
        Rect rect = new Rect(anchorX, height, anchorX, height);
        this.bounds.set(rect);
        notifyHidden();
    }
}
