/*
 * Keeps the inherited bounds rectangle matched to the activity's window. updateBounds builds a
 * zero-height rectangle along the window's bottom edge, narrows it around the center to a maximum
 * width read from resources, and calls notifyHidden only when the result differs. A configuration
 * change updates right away, while a layout change posts a DelegatingRefreshTask that holds this
 * tracker.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import org.chromium.base.task.PostTask;

public final class WindowBoundsTracker extends ViewBoundsTracker implements View.OnLayoutChangeListener, ComponentCallbacks {
	public Activity activity;
	public View rootView;

	public final void updateBounds() {
		MetricsCalculator calculator = WindowMetricsCalculators.DEFAULT;
		Activity activity = this.activity;
		Rect windowBounds = calculator.computeMetrics(activity).bounds.toRect();
		int width = windowBounds.width();
		int height = windowBounds.height();
		// Zero-height strip along the bottom edge, centered and capped to the maximum width.
		Rect newBounds = new Rect(0, height, width, height);
		int maxWidth = activity.getResources().getDimensionPixelSize(2131231748);
		// For example, with width 1200 and maxWidth 600, center is 600 and halfMax 300, so the
		// strip spans 300 to 900.
		if (width > maxWidth) {
			int center = width / 2;
			int halfMax = maxWidth / 2;
			newBounds.left = center - halfMax;
			newBounds.right = center + halfMax;
		}
		Rect current = bounds;
		// When the bounds are unchanged, no notification is sent, so repeated calls for the same
		// window size do nothing.
		if (!newBounds.equals(current)) {
			current.set(newBounds);
			notifyHidden();
			notifyHidden();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		updateBounds();
	}

	@Override
	public void onLayoutChange(View view, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		DelegatingRefreshTask task = new DelegatingRefreshTask();
		task.delegate = this;
		PostTask.c(7, task);
	}

	@Override
	public void onLowMemory() {
	}
}
