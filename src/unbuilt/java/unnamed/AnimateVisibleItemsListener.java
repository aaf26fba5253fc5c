/*
 * Runs once after the dialog's list is laid out and fades in the visible rows whose adapter items
 * are in the dialog's itemsToAnimate set. When that set is null or empty, it calls
 * finishAnimation(true) at once instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.HashSet;

public final class AnimateVisibleItemsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public MediaControllerDialog fragment;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MediaControllerDialog mediaControllerDialog = this.fragment;
        // The listener is removed first so that later layout passes do not start the fades again.
        mediaControllerDialog.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        HashSet set = mediaControllerDialog.itemsToAnimate;
        if (set != null && set.size() != 0) {
            ItemAnimationListener itemAnimationListener = new ItemAnimationListener((byte) 0);
            itemAnimationListener.dialog = mediaControllerDialog;
            int firstVisiblePosition = mediaControllerDialog.listView.getFirstVisiblePosition();
            boolean z = false;
            for (int i = 0; i < mediaControllerDialog.listView.getChildCount(); i++) {
                View childAt = mediaControllerDialog.listView.getChildAt(i);
                // Child i shows adapter position firstVisiblePosition + i. With the first visible
                // position at 3, child 2 maps to item 5.
                RouteItem item = (RouteItem) mediaControllerDialog.adapter.getItem(firstVisiblePosition + i);
                if (mediaControllerDialog.itemsToAnimate.contains(item)) {
                    Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(mediaControllerDialog.animationDuration);
                    alphaAnimation.setFillEnabled(true);
                    // These fill settings keep the ending alpha of 1.0 applied after the animation
                    // finishes.
                    alphaAnimation.setFillAfter(true);
                    // Only the first animation reports back to the dialog.
                    if (!z) {
                        alphaAnimation.setAnimationListener(itemAnimationListener);
                        z = true;
                    }
                    childAt.clearAnimation();
                    childAt.startAnimation(alphaAnimation);
                }
            }
            // Returns without calling finishAnimation, leaving it to the listener attached to the
            // first fading row.
            return;
        }
        mediaControllerDialog.finishAnimation(true);
    }
}
