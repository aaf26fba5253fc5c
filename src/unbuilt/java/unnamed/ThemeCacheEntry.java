/*
 * Pairs a cached view state with its item model; clear drops both references.
 */
package unnamed;

public final class ThemeCacheEntry {
	public CachedViewState viewState;
	public CachedItemModel item;

	public final void clear() {
		this.viewState = null;
		this.item = null;
	}
}
