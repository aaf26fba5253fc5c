/*
 * Smooth scroller that asks the snap helper for the distance to the target view once that view is
 * found, and then scrolls there. The time comes from timeForDistance on the larger of the absolute
 * x and y distances, and the speed depends only on the screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScroller extends NestedScrollHelper {
    public final SnapTargetHelper scrollSource;

    public SmoothScroller(SnapTargetHelper source, Context context) {
        super(context);
        scrollSource = source;
    }

    @Override
    public final void onTargetFound(View view, SmoothScrollAction action) {
        SnapTargetHelper source = this.scrollSource;
        RecyclerView recyclerView = source.recyclerView;
        // With no RecyclerView on the helper, nothing is scrolled.
        if (recyclerView != null) {
            int[] distance =
                    source.distanceToTarget(recyclerView.m0, view);
            int dx = distance[0];
            int dy = distance[1];
            int time = timeForDistance(Math.max(Math.abs(dx), Math.abs(dy)));
            // A time of 0 or less skips the scroll.
            if (time > 0) action.smoothScrollTo(dx, dy, time, interpolator);
        }
    }

    @Override
    public final float speedPerPixel(DisplayMetrics displayMetrics) {
        // E.g. 400 dpi gives 0.25 and 160 dpi gives 0.625, so denser screens get a smaller value
        // per pixel.
        return 100.0F / displayMetrics.densityDpi;
    }
}
