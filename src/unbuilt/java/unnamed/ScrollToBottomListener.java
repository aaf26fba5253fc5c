/*
 * Shows the owner's more-content indicator while the list can still scroll further down and hides
 * it once the bottom is reached; scroll-state changes are ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToBottomListener extends ScrollListenerBase
{
    public TabModelBridge owner;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // Direction 1 asks about scrolling down; GONE also removes the indicator from layout,
        // unlike INVISIBLE.
        int visibility = recyclerView.canScrollVertically(1) ? View.VISIBLE : View.GONE;

        this.owner.moreContentIndicator.setVisibility(visibility);
    }
}
