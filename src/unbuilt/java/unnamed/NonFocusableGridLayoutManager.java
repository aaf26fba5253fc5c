/*
 * GridLayoutManager subclass whose only change is an override of d0 that returns null for every
 * direction, recycler and state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonFocusableGridLayoutManager extends GridLayoutManager {
    @Override
    public final View d0(int direction, RecyclerCache recycler, RecyclerState state) {
        return null;
    }

    /**
     * Passes the context, span count and orientation straight to GridLayoutManager.
     */
    public NonFocusableGridLayoutManager(Context context, int spanCount, int orientation) {
        super(context, spanCount, orientation);
    }

}
