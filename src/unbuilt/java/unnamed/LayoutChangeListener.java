/*
 * When the view's size changes and a dismiss is pending, dismisses first if the owner allows it,
 * then clears the pending flag.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public DismissController owner;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The parameters are reused as new and old width and height; a pure move, such as left 0
        // to 10 with right 100 to 110, keeps width 100 and does nothing.
        left = right - left;
        top = bottom - top;
        oldLeft = oldRight - oldLeft;
        oldTop = oldBottom - oldTop;
        if (left != oldLeft || top != oldTop) {
            if (owner.pendingDismiss != 0) {
                if (owner.canDismiss()) {
                    owner.dismissNow();
                }
                // The flag is cleared even when canDismiss refuses.
                owner.pendingDismiss = 0;
            }
        }

    }
}
