/*
 * ToolbarSizing whose overrides do nothing. attach, detach and the view add and remove calls are
 * ignored, every offset is 0, and no view is reported as tracked.
 */
package unnamed;

import android.view.View;

public final class NoOpItemAnimator extends ToolbarSizing {
    @Override
    public final void attach(ToolbarListener listener) {
    }

    @Override
    public final int getOffset(View view) {
        return 0;
    }

    @Override
    public final void onViewAdded(View view) {
    }

    @Override
    public final boolean isTracked(View view) {
        return false;
    }

    @Override
    public final void detach(ToolbarListener listener) {
    }

    @Override
    public final void onViewRemoved(View view) {
    }
}
