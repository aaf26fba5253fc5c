/*
 * Live view of one key's inner map inside the owner's backing map. Most operations first refetch
 * the inner map from the owner, so the view follows maps that appear there later. When an
 * operation leaves the inner map empty, the key is removed from the backing map. Lookups and
 * removals quietly treat ClassCastException and NullPointerException from the inner map as
 * "absent".
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class SubMapView extends EntrySetMap {
	public final ResultSink3 owner;
	public Map map;
	public final Object key;
	
	public SubMapView(final ResultSink3 owner, final Object key) {
		Objects.requireNonNull(owner);
		this.owner = owner;
		this.key = key;
	}
	
	@Override
	public final void clear() {
		this.refreshMap();
		Map map;
		if ((map = this.map) != null) {
			map.clear();
		}
		// After clearing, the now-empty inner map's key is dropped from the owner.
		this.removeIfEmpty();
	}
	
	@Override
	public final boolean containsKey(final Object o) {
		this.refreshMap();
		boolean b;
		// A null key gives false without reaching the inner map.
		if (o != null) {
			Map map;
			if ((map = this.map) != null) {
				boolean containsKey2 = false;
				Label_0073: {
					try {
						if (map.containsKey(o)) {
							containsKey2 = true;
							break Label_0073;
						}
						break Label_0073;
					}
					catch (ClassCastException ex) {}
					catch (NullPointerException ex2) {}
				}
				b = containsKey2;
				return b;
			}
		}
		b = false;
		return b;
	}
	
	@Override
	public final Object get(final Object o) {
		this.refreshMap();
		Object o2;
		if (o != null) {
			Map map;
			if ((map = this.map) != null) {
				// A null key or a missing inner map gives null; otherwise the lookup goes through
				// StructJsonFormatter.getValue.
				o2 = StructJsonFormatter.getValue(map, o);
				return o2;
			}
		}
		o2 = null;
		return o2;
	}

	@Override
	public final Iterator entryIterator() {
		this.refreshMap();
		Iterator iterator;
		if (this.map == null) {
			// With no inner map, iteration uses the shared EmptySentinel.INSTANCE.
			iterator = EmptySentinel.INSTANCE;
		}
		else {
			final EntryIterator3 entryIterator = new EntryIterator3();
			entryIterator.delegate = this.map.entrySet().iterator();
			entryIterator.owner = this;
			iterator = entryIterator;
		}
		return iterator;
	}
	
	@Override
	public final Object put(final Object o, final Object o2) {
		// put does not call refreshMap. With no inner map, or an empty one, it goes through
		// owner.insert with this view's key instead of writing locally.
		final Map map = this.map;
		if (map != null && !map.isEmpty()) {
			return this.map.put(o, o2);
		}
		return this.owner.insert(this.key, o, o2);
	}
	
	@Override
	public final Object remove(final Object o) {
		this.refreshMap();
		Object remove = null;
		if (this.map == null) {
			return remove;
		}
		try {
			remove = this.map.remove(o);
		}
		catch (ClassCastException ex) {}
		catch (NullPointerException ex2) {}
		// Runs even when the removal threw, so an emptied inner map still leaves the backing map.
		this.removeIfEmpty();
		return remove;
	}

	// Drops the emptied sub-map from the owner's backing map.
	public final void removeIfEmpty() {
		// Refetches first so the emptiness check looks at the owner's current map.
		this.refreshMap();
		final Map map = this.map;
		if (map != null && map.isEmpty()) {
			this.owner.backingMap.remove(this.key);
			this.map = null;
		}
	}
	
	public final void refreshMap() {
		final Map map = this.map;
		// The cached map is replaced when there is none, or when it is empty while the owner still
		// maps the key, so an emptied map gives way to the owner's current entry.
		if (map == null || (map.isEmpty() && this.owner.backingMap.containsKey(this.key))) {
			this.map = (Map)this.owner.backingMap.get(this.key);
		}
	}
	
	@Override
	public final int size() {
		this.refreshMap();
		Map map;
		// size is 0 when the owner has no inner map for the key.
		if (this.map == null) {
			return 0;
		}
		map = this.map;
		return map.size();
	}
}
