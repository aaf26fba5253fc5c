/*
 * Snap helper that cancels snapping when the horizontal list cannot scroll any further toward its
 * start or its end. attach keeps the RecyclerView so that distanceToSnap can query its scroll
 * limits, so attach must run before distanceToSnap or the field is null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalEdgeSnapHelper extends CenterSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public final void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attach(recyclerView);
    }

    @Override
    public final int[] distanceToSnap(ListLayoutManager layoutManager, View view) {
        int[] distance = super.distanceToSnap(layoutManager, view);
        if (layoutManager.getItemCount() == 0) {
            return distance;
        }
        View first = layoutManager.getChildAt(0);
        View last = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        RecyclerView recyclerView = this.recyclerView;
        // -1 asks whether the list can still scroll in the negative direction, 1 in the positive
        // direction.
        boolean canScrollHorizontally = recyclerView.canScrollHorizontally(-1);
        boolean canScrollHorizontally2 = recyclerView.canScrollHorizontally(1);
        // -1 marks a missing child. Example: with no further scroll toward the start and a first
        // child present, the result is {0, 0} whatever the base returned.
        int firstPosition = first == null ? -1 : ListLayoutManager.getPosition(first);
        int lastPosition = last != null ? ListLayoutManager.getPosition(last) : -1;
        // Do not snap once the list is pinned to either edge.
        if ((!canScrollHorizontally && firstPosition != -1) || (!canScrollHorizontally2 && lastPosition != -1)) {
            return new int[]{0, 0};
        }
        return distance;
    }
}
