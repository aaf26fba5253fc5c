/*
 * Reports where a scrolled list came to rest: when scrolling goes idle, the snap helper picks a
 * view through the layout manager, and that view's adapter position goes to the position tracker's
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleReporter extends ScrollListenerBase {
    public SnapViewFinder snapHelper;
    public LinearLayoutManager layoutManager;
    public PositionTracker positionTracker;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // A position is reported only once scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A null snap view ends the check with no report, so the listener hears nothing for
            // that stop.
            View snapView = this.snapHelper.findSnapView(linearLayoutManager);
            if (snapView != null) {
                int position = LayoutManager.getPosition(snapView);
                // Skips -1, which marks a view without a valid position.
                if (position != -1) {
                    this.positionTracker.listener.onPositionSettled(position);
                }
            }
        }
    }
}
