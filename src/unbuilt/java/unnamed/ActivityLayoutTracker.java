/*
 * Keeps the inherited bounds rectangle equal to the activity's window area minus its top inset. It
 * recomputes on configuration changes and inset changes. Layout changes are not handled inline;
 * they post an UpdateBoundsTask carrying this tracker through PostTask. notifyHidden fires only
 * when the computed rectangle differs from the stored one.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import org.chromium.base.task.PostTask;

public final class ActivityLayoutTracker extends ViewBoundsTracker implements ComponentCallbacks, View.OnLayoutChangeListener, InsetsObserver {
    public Activity activity;
    public InsetObserver insetObserver;
    public View view;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        updateWindowBounds();
    }

    @Override
    public final void onLowMemory() {}

    @Override
    public final void onInsetsChanged() {
        updateWindowBounds();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        UpdateBoundsTask updateBoundsTask = new UpdateBoundsTask();
        updateBoundsTask.tracker = this;
        PostTask.c(7, updateBoundsTask);
    }

    public final void updateWindowBounds() {
        Rect rect = WindowMetricsHelper.INSTANCE.computeMetrics(this.activity).bounds.toRect(); // full window bounds of the activity
        InsetObserver insetObserver = this.insetObserver;
        int i = 0;
        if (!(insetObserver == null || insetObserver.lastInsets == null)) {
            // Reads the top inset for type mask 519; with no observer or no recorded insets the
            // offset stays 0.
            i = insetObserver.lastInsets.impl.getInsets(519).top;
        }
        // Example: a 1080x2400 window with a 63 px top inset gives Rect(0, 63, 1080, 2400).
        Rect rect1 = new Rect(0, i, rect.width(), rect.height()); // only the top edge is offset by the insets
        // Comparing first means repeated callbacks with unchanged size and inset notify nobody.
        if (!rect1.equals(this.bounds)) {
            this.bounds.set(rect1);
            notifyHidden();
        }
    }
}
