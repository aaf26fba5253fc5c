/*
 * After each scroll, checks whether the owner's list can still scroll up and copies that into the
 * model's scroll-top state. It notifies only when the state exists and the flag actually changed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollTopStateListener extends ScrollListenerBase {
    public ModelHolder binding;
    public SectionSpanHelper owner;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ModelHolder modelHolder = this.binding;
        // Direction -1 asks about scrolling toward the top. The RecyclerView passed in is not
        // used; the owner's view is checked instead.
        boolean canScrollVertically = this.owner.recyclerView.canScrollVertically(-1);
        ScrollTopState scrollTopState = modelHolder.model.scrollTop;
        if (scrollTopState != null && scrollTopState.canScrollUp != canScrollVertically) {
            scrollTopState.canScrollUp = canScrollVertically;
            scrollTopState.notifyChanged();
        }
    }
}
