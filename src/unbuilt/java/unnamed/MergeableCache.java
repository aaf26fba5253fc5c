/*
 * Keeps keyed listener lists with optional backup copies, keyed removal lists, and two entry maps,
 * each created lazily under the instance's monitor. The copy constructor either starts empty with
 * fresh ClassIndexTables or shares another cache's tables and copies its lists, entries and extra
 * entries. mergeFrom trims this cache's lists by the other cache's removal lists, prunes the other
 * cache's entries whose keys it never recorded, then replaces this cache's entries with the
 * other's and adds its extra entries. Another instance's fields are read under its own lock one at
 * a time, then used outside that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergeableCache {
	/**
	 * Listener lists by key; addListener appends to them and mergeFrom trims them.
	 */
	public HashMap lists;
	/**
	 * Second copies of chosen lists, trimmed alongside lists during a merge.
	 */
	public HashMap backupLists;
	public HashMap extraEntries;
	/**
	 * Items that a cache merging from this one removes from its own lists.
	 */
	public HashMap removalLists;
	public HashMap entries;
	/**
	 * Keys added through addEntry; entries lacking a key here are pruned when another cache merges
	 * from this one.
	 */
	public HashSet entryKeys;
	public final ClassIndexTables indexTables;

	public MergeableCache(MergeableCache other) {
		if (other == null) {
			// With no source, the tables start empty and typeMap is wrapped for synchronized
			// access.
			ClassIndexTables tables = new ClassIndexTables();
			tables.typeMap = Collections.synchronizedMap(new HashMap<>());
			tables.lookupCache = new HashMap<>();
			tables.visited = new HashSet<>();
			this.indexTables = tables;
		} else {
			synchronized (this) {
				this.indexTables = other.indexTables;
				HashMap otherLists;
				synchronized (other) {
					// Only map references are read under other's lock; copyLists reads their
					// contents afterwards without it.
					otherLists = other.lists;
				}

				HashMap otherBackupLists;
				synchronized (other) {
					otherBackupLists = other.backupLists;
				}

				HashMap otherRemovalLists;
				synchronized (other) {
					otherRemovalLists = other.removalLists;
				}

				this.copyLists(otherLists, otherBackupLists, otherRemovalLists);
				HashMap otherEntries;
				synchronized (other) {
					other.ensureEntries();
					otherEntries = other.entries;
				}

				this.replaceEntries(otherEntries);
				HashMap otherExtraEntries;
				synchronized (other) {
					otherExtraEntries = other.extraEntries;
				}

				this.addExtraEntries(otherExtraEntries);
			}
		}
	}

	/**
	 * Returns a shallow copy of source, so items are shared; a null source gives an empty list
	 * with capacity 4.
	 */
	public static ArrayList copyList(List source) {
		ArrayList copy = new ArrayList<>(source == null ? 4 : source.size());
		if (source != null) {
			copy.addAll(source);
		}

		return copy;
	}

	/**
	 * Also records the key in entryKeys, which keeps the entry from being pruned when another
	 * cache merges from this one.
	 */
	public final synchronized void addEntry(String key, CacheEntry entry) {
		this.ensureEntries();
		this.ensureKeys();
		this.entryKeys.add(key);
		this.entries.put(key, entry);
	}

	public final void mergeFrom(MergeableCache other) {
		HashMap otherRemovalLists;
		synchronized (other) {
			otherRemovalLists = other.removalLists;
		}

		boolean hasListsToTrim;
		synchronized (this) {
			HashMap ownLists = this.lists;
			// Trimming is skipped when the other cache has no removal lists or this cache has no
			// non-empty lists.
			hasListsToTrim = otherRemovalLists != null && ownLists != null && !ownLists.isEmpty();
		}

		if (hasListsToTrim) {
			// Remove the other cache's removals from our lists; a list losing all its items is dropped.
			for (Map.Entry entry : (Set<Map.Entry>) otherRemovalLists.entrySet()) {
				String key = (String) entry.getKey();
				List list;
				List backupList;
				synchronized (this) {
					list = (List) this.lists.get(key);
					HashMap backups = this.backupLists;
					if (backups == null) {
						backupList = null;
					} else {
						backupList = (List) backups.get(key);
					}
				}

				if (list != null) {
					List removed = (List) entry.getValue();
					// Equal sizes are treated as full removal without comparing items, dropping
					// the key from both maps; e.g. a list of 3 with 3 removals disappears.
					if (list.size() == removed.size()) {
						synchronized (this) {
							this.lists.remove(key);
							HashMap backups = this.backupLists;
							if (backups != null) {
								backups.remove(key);
							}
						}
						continue;
					}

					// Otherwise every matching item leaves the list and its backup.
					list.removeAll(removed);
					if (backupList != null) {
						backupList.removeAll(removed);
					}
				}
			}
		}

		// Drop the other cache's entries whose keys it does not track.
		synchronized (other) {
			HashSet otherKeys = other.entryKeys;
			ArrayList keys = new ArrayList<>();
			// Nothing is pruned unless the other cache has both an entryKeys set and an entries
			// map.
			if (otherKeys != null) {
				HashMap otherEntries = other.entries;
				if (otherEntries != null) {
					keys.addAll(otherEntries.keySet());
					int size = keys.size();

					for (int i = 0; i < size; ++i) {
						String key = (String) keys.get(i);
						if (!otherKeys.contains(key)) {
							other.entries.remove(key);
						}
					}
				}
			}
		}

		HashMap otherEntries;
		synchronized (other) {
			other.ensureEntries();
			otherEntries = other.entries;
		}

		// Replaces rather than merges: this cache's own entries are cleared first, so an entry
		// present only here is lost.
		this.replaceEntries(otherEntries);
		HashMap otherExtraEntries;
		synchronized (other) {
			otherExtraEntries = other.extraEntries;
		}

		this.addExtraEntries(otherExtraEntries);
	}

	/**
	 * A null map leaves entries unchanged, while an empty map clears them.
	 */
	public final void replaceEntries(HashMap map) {
		if (map != null) {
			synchronized (this) {
				this.ensureEntries();
				this.entries.clear();
				this.entries.putAll(map);
			}
		}
	}

	/**
	 * Each list is copied, so trimming the backups never changes the caller's lists; existing keys
	 * are overwritten.
	 */
	public final void addBackupLists(HashMap map) {
		if (map != null && !map.isEmpty()) {
			synchronized (this) {
				if (this.backupLists == null) {
					this.backupLists = new HashMap<>(4);
				}
			}

			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				this.backupLists.put((String) entry.getKey(), copyList((List) entry.getValue()));
			}
		}
	}

	/**
	 * putAll lets the given map's values win for keys already present.
	 */
	public final void addExtraEntries(HashMap map) {
		if (map != null && !map.isEmpty()) {
			synchronized (this) {
				HashMap extras;
				synchronized (this) {
					extras = this.extraEntries;
					if (extras == null) {
						extras = new HashMap<>();
						this.extraEntries = extras;
					}
				}

				extras.putAll(map);
			}
		}
	}

	public final void copyLists(HashMap listMap, HashMap backupMap, HashMap removalMap) {
		// Runs only when there are lists or removal lists to copy; backup lists alone are ignored.
		if (listMap != null && !listMap.isEmpty() || removalMap != null && !removalMap.isEmpty()) {
			this.ensureLists();
			synchronized (this) {
				if (listMap != null) {
					for (String key : (Set<String>) listMap.keySet()) {
						this.lists.put(key, copyList((List) listMap.get(key)));
					}
				}

				this.addBackupLists(backupMap);
				if (removalMap != null) {
					for (Map.Entry entry : (Set<Map.Entry>) removalMap.entrySet()) {
						this.removalLists.put((String) entry.getKey(), copyList((List) entry.getValue()));
					}
				}
			}
		}
	}

	public final synchronized boolean hasLists() {
		HashMap ownLists = this.lists;
		return ownLists != null && !ownLists.isEmpty();
	}

	public final synchronized void ensureKeys() {
		if (this.entryKeys == null) {
			this.entryKeys = new HashSet<>();
		}
	}

	public final synchronized void ensureEntries() {
		if (this.entries == null) {
			this.entries = new HashMap<>(4);
		}
	}

	/**
	 * Creates lists and removalLists together so callers can use either afterwards.
	 */
	public final synchronized void ensureLists() {
		if (this.lists == null) {
			this.lists = new HashMap<>(4);
		}

		if (this.removalLists == null) {
			this.removalLists = new HashMap<>(4);
		}
	}

	/**
	 * Appends listener to the list for key, creating it as needed, and with backup also to the
	 * backup list; adding a listener twice stores it twice.
	 */
	public final void addListener(String key, CacheListener listener, boolean backup) {
		synchronized (this) {
			this.ensureLists();
			HashMap ownLists = this.lists;
			List list = (List) ownLists.get(key);
			if (list == null) {
				list = copyList(null);
				ownLists.put(key, list);
			}

			list.add(listener);

			// Also record the listener in the backup lists when requested.
			if (backup) {
				HashMap backups;
				synchronized (this) {
					backups = this.backupLists;
					if (backups == null) {
						backups = new HashMap<>(4);
						this.backupLists = backups;
					}
				}

				List backupList = (List) backups.get(key);
				if (backupList == null) {
					backupList = copyList(null);
					backups.put(key, backupList);
				}

				backupList.add(listener);
			}
		}
	}
}
