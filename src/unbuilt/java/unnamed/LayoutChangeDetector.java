/*
 * Watches the visible window frame of the anchor view's activity on each global layout and posts a
 * DelayedLayoutCheck 200 ms after any drop in visible height; reset cancels the pending check and
 * unregisters the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's visible display frame and schedules a delayed check when it shrinks.
 */
public final class LayoutChangeDetector implements ViewTreeObserver.OnGlobalLayoutListener {
	public View anchorView = null;
	public Rect visibleFrame = null;
	public Runnable pending = null;

	/**
	 * Cancel the pending task before clearing anchorView, because removeCallbacks needs the view
	 * it was posted on; visibleFrame is kept.
	 */
	public final void reset() {
		View viewTreeOwner = this.anchorView;
		Runnable taskToCancel = this.pending;

		if (viewTreeOwner != null && taskToCancel != null) {
			viewTreeOwner.removeCallbacks(taskToCancel);
		}

		this.pending = null;

		View it = this.anchorView;
		if (it != null) {
			it.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}

		this.anchorView = null;
	}

	@Override
	public final void onGlobalLayout() {
		View view = this.anchorView;
		if (view != null) {
			Context it;
			// Unwraps ContextWrapper layers until an Activity is found; a context with no Activity
			// beneath it ends as a non-Activity, and the layout is ignored.
			for (it = view.getContext(); it instanceof ContextWrapper && !(it instanceof Activity); it = ((ContextWrapper) it).getBaseContext()) {
			}

			Activity activity = null;

			if (it instanceof Activity) {
				activity = (Activity) it;
			}

			if (activity != null) {
				Rect frame = new Rect();
				activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

				Rect refFrame = this.visibleFrame;

				// The first layout counts as a shrink because no frame has been recorded; example:
				// heights 1000 then 600 post a check, while 600 then 600 do not.
				if (refFrame == null || frame.height() < refFrame.height()) {
					View anchor = this.anchorView;
					if (anchor != null) {
						if (this.pending != null) {
							anchor.removeCallbacks(this.pending);
						}
						DelayedLayoutCheck r = new DelayedLayoutCheck();
						r.detector = this;

						this.pending = r;
						anchor.postDelayed(r, 200L);
					}
				}
				// The frame is stored after every layout, so each comparison is against the layout
				// just before it.
				this.visibleFrame = frame;
			}
		}
	}
}
