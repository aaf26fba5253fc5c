/*
 * Handles only snackbar layouts: it moves the view one full width sideways, makes it transparent
 * and notifies the handler's listener; any other view returns false untouched.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar$SnackbarLayout;

import java.util.WeakHashMap;

public final class SnackbarEntranceAnimator implements ViewCommand {
    public SwipeDismissHandler controller;

    @Override
    public final boolean prepareEnter(View view) {
        SwipeDismissHandler handler = this.controller;
        if(view instanceof Snackbar$SnackbarLayout) {
            Snackbar$SnackbarLayout snackbarLayout = (Snackbar$SnackbarLayout) view;
            boolean z = snackbarLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            byte b = handler.swipeDirection;
            // Shift left when swipeDirection is 0 in right-to-left layout or 1 in left-to-right
            // layout, otherwise right. Example: width 300, direction 1, left-to-right gives offset
            // -300.
            boolean newX = (b == 0 && z) || (b == 1 && !z);
            int width = snackbarLayout.getWidth();
            if (newX) {
                width = -width;
            }
            WeakHashMap weakHashMap = Accessibility.viewMap;
            snackbarLayout.offsetLeftAndRight(width);
            snackbarLayout.setAlpha(0.0f);
            DismissListener listener = handler.listener;
            if (listener != null) {
                listener.onDismiss(snackbarLayout);
            }
            return true;
        }
        return false;
    }
}
