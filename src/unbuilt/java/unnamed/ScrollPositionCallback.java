/*
 * Passes an IntPair result's first and second values to x1 on the owner's recycler layout manager,
 * which must be a LinearLayoutManager.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.chromium.base.Callback;

public final class ScrollPositionCallback implements Callback {
    public ScrollController owner;

    @Override
    public final void onResult(Object result) {
        ScrollController controller = owner;
        IntPair pair = (IntPair) result;
        LinearLayoutManager layoutManager = (LinearLayoutManager) controller.recyclerView.m0;
        int i = pair.first;
        layoutManager.x1(i, pair.second);
    }
}
