/*
 * Smooth-scrolls so that a found target view lines up with the position computed by the owning
 * SnapScrollHelper. Per-pixel speed depends on screen density, and scroll durations are capped at
 * 100. When the target appears, the helper's snap distances are turned into a deceleration
 * duration, and a move is requested only if that duration is positive.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class EdgeAutoScroller2 extends NestedScrollHelper {
    public final SnapScrollHelper host;

    public EdgeAutoScroller2(SnapScrollHelper host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public final float speedPerPixel(DisplayMetrics displayMetrics) {
        // For example, densityDpi 400 gives 0.25 per pixel, so denser screens cover each pixel
        // faster.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    @Override
    public final int scrollDuration(int i) {
        // Caps every duration at 100, however far the scroll.
        return Math.min(100, super.scrollDuration(i));
    }

    @Override
    public final void onTargetFound(View view, SmoothScrollAction accessibilityAction) {
        SnapScrollHelper helper = this.host;
        int[] distances = helper.distanceToSnap(helper.target.layout, view);
        int dx = distances[0];
        int dy = distances[1];
        // The longer axis sets the duration. For example, dx -30 and dy 120 use 120.
        int duration = decelerationDuration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A zero duration, as when the view is already in place, issues no movement.
        if (duration > 0) {
            accessibilityAction.smoothScrollTo(dx, dy, duration, interpolator);
        }
    }

}
