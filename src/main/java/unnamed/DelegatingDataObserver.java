package unnamed;

/**
 * Every range event collapses to onChanged. Positions and counts are dropped, so subclasses only
 * implement onChanged.
 */
public abstract class DelegatingDataObserver extends RecyclerDataObserver {
    @Override
    public final void onItemRangeChanged(int i) {
        onChanged();
    }

    @Override
    public final void onItemRangeChangedWithPayload(int i, int i2, Object obj) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        onChanged();
    }

    @Override
    public abstract void onChanged();
}
