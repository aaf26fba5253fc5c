/*
 * RecyclerView that forwards configuration and size changes to the helper's updateListener; on an
 * orientation change it also calls Y on the helper's recyclerView and runs its pendingRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.recyclerview.widget.RecyclerView;

public final class OrientationAwareRecyclerView extends RecyclerView {
    public final SectionSpanHelper spanHelper;

    /**
     * Starts at 0, Configuration's undefined orientation, so the first real orientation reported
     * always counts as a change.
     */
    public int lastOrientation = 0;

    public OrientationAwareRecyclerView(SectionSpanHelper sectionSpanHelper, Context context) {
        super(context);
        this.spanHelper = sectionSpanHelper;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        SectionSpanHelper self = this.spanHelper;
        ViewHost viewHost = self.updateListener;
        viewHost.refresh();
        int orientation = configuration.orientation;
        // Only re-lay out when the orientation actually changed
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            self.recyclerView.Y();
            // Y runs before pendingRunnable on each change, so keep this order when editing.
            self.pendingRunnable.run();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewHost viewHost = this.spanHelper.updateListener;
        if (viewHost != null) {
            viewHost.refresh();
        }
    }
}
