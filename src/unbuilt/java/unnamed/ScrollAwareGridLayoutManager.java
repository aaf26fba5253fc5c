/*
 * Two-column GridLayoutManager that calls listener.onLayoutChanged right after the superclass's q0
 * returns, so the listener runs only once the superclass work for that call is done.
 */
package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager implementation which notifies the connected listener
 * about layout changes.
 */
public final class ScrollAwareGridLayoutManager extends GridLayoutManager {
    public final ScrollController listener;

    public ScrollAwareGridLayoutManager(ScrollController listener, Activity activity) {
        super(activity, /* spanCount= */ 2);
        this.listener = listener;
    }

    @Override
    public final void q0(RecyclerState state) {
        super.q0(state);
        listener.onLayoutChanged();
    }
}
