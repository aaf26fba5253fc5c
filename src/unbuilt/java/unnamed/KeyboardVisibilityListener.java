/*
 * Watches global layout of anchorView and, on the first layout or whenever the window's visible
 * frame gets shorter than the last one seen, posts a ViewRecheckRunnable on the view 200 ms later.
 * lastVisibleFrame carries the previous frame between layouts and pendingRunnable the latest
 * posted runnable. detach undoes this: it cancels that runnable, unregisters the layout listener
 * and drops the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Nothing here sets it; while it stays null every layout callback is ignored.
     */
    public View anchorView = null;
    public Rect lastVisibleFrame = null;
    public Runnable pendingRunnable = null;

    public final void detach() {
        if (this.anchorView != null) {
            Runnable runnable = this.pendingRunnable;
            if (runnable != null) {
                // Cancelled before the view is dropped, since the runnable holds this listener.
                this.anchorView.removeCallbacks(runnable);
            }
        }
        this.pendingRunnable = null;
        View view = this.anchorView;
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // A second detach finds anchorView null and only clears pendingRunnable.
        this.anchorView = null;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Activity activity;
        View view = this.anchorView;
        if (view != null) {
            Context context = view.getContext();
            // Unwraps ContextWrapper layers until an Activity is found; a context that is neither
            // ends the search with null, and the layout is then ignored.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                } else {
                    activity = null;
                    break;
                }
            }
            if (activity != null) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Rect rect2 = this.lastVisibleFrame;
                // Example: frames of height 1800 then 1000 post a recheck; 1000 then 1800 only
                // record the new frame.
                if (rect2 == null || rect.height() < rect2.height()) {
                    View view2 = this.anchorView;
                    if (view2 != null) {
                        ViewRecheckRunnable viewRecheckRunnable = new ViewRecheckRunnable();
                        viewRecheckRunnable.listener = this;
                        // Replaces any earlier reference, so detach can cancel only the newest
                        // posted runnable.
                        this.pendingRunnable = viewRecheckRunnable;
                        view2.postDelayed(viewRecheckRunnable, 200L);
                    }
                }
                // Stored after every measurement, shrinking or not, so the next comparison is
                // against the latest frame.
                this.lastVisibleFrame = rect;
            }
        }
    }
}
