/*
 * List observer that refreshes the owner's empty-state visibility and then calls Y on its
 * RecyclerView after any insert or removal; index and count are ignored.
 */
package unnamed;

public final class RangeChangeListener2 implements ListObserver {
    public EmptyStateBinder owner;

    @Override
    public final void onItemRangeInserted(int index, int count) {
        EmptyStateBinder owner = this.owner;
        owner.updateEmptyVisibility();
        owner.recyclerView.Y();
    }

    @Override
    public final void onItemRangeRemoved(int index, int count) {
        EmptyStateBinder owner = this.owner;
        owner.updateEmptyVisibility();
        owner.recyclerView.Y();
    }
}
