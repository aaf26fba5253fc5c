/*
 * Converts each layout's pixel width to dp and records it on the fragment. It requests a relayout
 * only when the lifecycle has started, a button container exists and the width crosses the
 * boundary.
 */
package unnamed;

import android.view.View;

// Tracks the toolbar width in dp and relayouts when it crosses the 360dp boundary.
public final class LayoutWidthListener implements View.OnLayoutChangeListener {
    public AdaptiveToolbarFragment owner;

    @Override
    public void onLayoutChange(View view, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        AdaptiveToolbarFragment fragment = this.owner;
        int dimensionRight = right - left;
        // A zero width is ignored, which keeps the last real width on record.
        if (dimensionRight == 0) {
            return;
        }
        // Truncates px / density: 1080 px at density 3.0 gives 360 dp, and 1079 px gives 359.
        int dimensionLeft = (int) (((float) dimensionRight)
                / fragment.context.getResources().getDisplayMetrics().density);
        int oldWidth = fragment.widthDp;
        if (oldWidth == dimensionLeft) {
            return;
        }
        boolean restarted = ((LifecycleDispatcher) fragment.lifecycle).started;
        // Before start, or without a button container, the width is only stored, so a later change
        // is compared against it.
        if (!restarted || fragment.buttonContainer == null) {
            fragment.widthDp = dimensionLeft;
            return;
        }
        // 360dp is the boundary between the two layouts
        boolean oldIconMode = oldWidth >= 360;
        fragment.widthDp = dimensionLeft;
        boolean newIconMode = dimensionLeft >= 360;
        // Only a crossing matters: going from 400 to 380 dp keeps the layout, while 400 to 350 dp
        // relays it out.
        if (oldIconMode != newIconMode) {
            fragment.updateLayout(true);
        }
    }
}
