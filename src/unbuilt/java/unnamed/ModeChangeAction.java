/*
 * Reacts to a newly selected mode. It resets the host's caches and pending items, reapplies the
 * layout filter when needed, then pushes the mode into the offline item state filter and refreshes
 * it.
 */
package unnamed;

public final class ModeChangeAction implements IndexListener {
  public ItemListHost host;

  @Override
  public final void onSelected(int mode) {
    ItemListHost outer = host;
    LayoutState state = outer.layoutState;
    CacheHandle handle = state.primaryCache;
    if (handle != null) {
      handle.reset();
    }
    CacheHandle handle2 = state.secondaryCache;
    if (handle2 != null) {
      handle2.reset();
    }
    state.pendingItems.entries.clear();
    // The filter is reapplied when none is set (-1) or when switching into or out of mode 7. Going
    // from 3 to 5 keeps the old filterType; going from 3 to 7, or from 7 to 3, updates it.
    boolean fromIsNotSpecial =
        state.filterType == -1
            || (state.filterType != mode && (state.filterType == 7 || mode == 7));
    if (fromIsNotSpecial) {
      state.filterType = mode;
      state.applyFilter();
    }
    // The guard is closed on both paths. If refresh throws, any error from close is swallowed so
    // the original exception propagates.
    ScopeGuard guard = new ScopeGuard(outer);
    try {
      OfflineItemStateFilter filter = outer.stateFilter;
      filter.state = mode;
      filter.refresh();
    } catch (Throwable e) {
      try {
        guard.close();
      } catch (Throwable ignored) {
      }
      throw e;
    }
    guard.close();
  }
}
