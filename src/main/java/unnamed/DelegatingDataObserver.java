/*
 * Collapses every range notification from RecyclerDataObserver into one onChanged call, so
 * subclasses implement only onChanged. The range overrides are final and ignore their position,
 * count and payload arguments.
 */
package unnamed;

public abstract class DelegatingDataObserver extends RecyclerDataObserver {
    @Override
    public final void onItemRangeChanged(int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        onChanged();
    }

    @Override
    public abstract void onChanged();
}
