/*
 * On every layout change, shows the history clusters hint when the scroll view can scroll up or
 * down, and sets it to GONE otherwise.
 */
package unnamed;

import android.view.View;

public final class ScrollHintVisibilityListener implements View.OnLayoutChangeListener {
    public ScrollViewHolder scrollHolder;
    public View rootView;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View scrollView = scrollHolder.scrollView;

        // -1 checks upward and 1 downward; content that fits entirely returns false for both.
        if (scrollView.canScrollVertically(-1) || scrollView.canScrollVertically(1)) {
            rootView.findViewById(R.id.history_clusters_hint).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.history_clusters_hint).setVisibility(View.GONE);
        }
    }
}
