/*
 * Derives an OffsetState from two observed integer sources and a mode, and stores it in
 * stateHolder. Each source's value counts as 0 when the source or its value is null. destroy
 * detaches the shared observer from each source, nulls it, and recomputes after each removal, so
 * the stored state ends with both offsets at zero.
 */
package unnamed;

public final class OffsetStateUpdater implements DisposableBase4 {
    public InsetObserver owner;
    public CardObserver firstSource;
    public CardObserver secondSource;
    public int mode;
    public CardObserver stateHolder;
    public OffsetObserver observer;

    public final void recompute() {
        OffsetState state = new OffsetState();
		InsetObserver owner1 = owner;
        Object firstValue;
        // The first offset counts unless owner exists with both isDisplayingUnderStatusBar and
        // hasInsetsChanged set.
        int firstOffset = (owner1 == null || !(owner1.isDisplayingUnderStatusBar && owner1.hasInsetsChanged))
                && firstSource != null && (firstValue = firstSource.value) != null ? (Integer) firstValue : 0;
        Object secondValue;
        int secondOffset = secondSource != null && (secondValue = secondSource.value) != null ? (Integer) secondValue : 0;
        int totalOffset = firstOffset + secondOffset;
		state.secondary = secondOffset;
        // Example with first 40 and second 10: mode 1 gives total 50 and shift -40; mode 3 gives
        // total 0 and shift -40; other modes give total 0 and shift 10.
        state.total = mode == 1 ? totalOffset : 0;
        state.shift = mode == 3 || mode == 1 ? -firstOffset : secondOffset;
        stateHolder.set(state);
    }

    public final OffsetState getState() {
        return (OffsetState) stateHolder.get();
    }
	@Override
    public final void destroy() {
		OffsetObserver observer1 = observer;
        boolean changed = false;
        if (firstSource != null) {
            firstSource.removeObserver(observer1);
            changed = true;
        }
        // Nulled before recompute so the new state drops this source; e.g. mode 1 with 40 and 10
        // goes from total 50 to 10, then to 0.
        this.firstSource = null;
        if (changed) recompute();
        // Reset so the second recompute depends only on the second source.
        changed = false;
        if (secondSource != null) {
            secondSource.removeObserver(observer1);
            changed = true;
        }
        this.secondSource = null;
        if (changed) recompute();
    }
}
