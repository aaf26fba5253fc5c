/*
 * A PageSnapHelper that, after the normal attach, stores a FlingVelocityHandler bound to the
 * attached RecyclerView in that view's Z0 field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDecorationHelper extends PageSnapHelper {
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A null view skips creating the handler; the superclass call has already run.
        if (recyclerView == null) {
            return;
        }
        FlingVelocityHandler gestureHandler = new FlingVelocityHandler();
        gestureHandler.recyclerView = recyclerView;
        recyclerView.Z0 = gestureHandler;
    }
    
    public RecyclerViewDecorationHelper(int value) {
        super(value);
    }
    
}
