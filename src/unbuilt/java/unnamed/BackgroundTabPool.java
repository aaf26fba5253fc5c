/*
 * Holds tabs kept off screen, live or as saved TabState, until a caller takes or removes them.
 * addTab tracks a live tab in activeTabs, records any placeholder mapping in memory and in
 * preferences, and observes the tab's visibility state, so that cacheTab saves the tab's TabState
 * to the TabStateCache on update type 2 or at once when that state is non-zero. takeTab returns
 * the live replacer if it is still tracked, or else a TabStateReplacer built from the cached
 * state. removeTab erases a tab everywhere and posts cleanupTask once the pool is empty. destroy
 * stops observing every tab and keeps later removals from posting the cleanup.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.ArraySet;
import android.util.Log;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.StorageLoadedData$LoadedTabState;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;

public final class BackgroundTabPool implements Disposable4, TabUpdateListener {
	/**
	 * Live tabs keyed by tab id, each value being the OffscreenTabReplacer given to addTab.
	 */
	public ArrayMap activeTabs;
	/**
	 * Set by the first getTabIds call; every later call gets an empty set.
	 */
	public boolean tabIdsTaken;
	/**
	 * Set by destroy; while true, removeTab never posts cleanupTask.
	 */
	public boolean destroyed;
	public Runnable cleanupTask;
	/**
	 * Maps a previous (placeholder) tab id to the id of the tab that replaced it.
	 */
	public ArrayMap placeholderIds;
	public BackgroundTabStore prefs;
	public TabStateCache tabCache;
	public String poolName;

	@Override
	public final void onTabUpdated(Tab tab, int type) {
		// Only update type 2 saves the tab's state; other types are ignored.
		if (type == 2) {
			this.cacheTab(tab);
		}
	}

	// Tracks the tab, remembers its placeholder id and caches its state.
	public final void addTab(OffscreenTabReplacer offscreenTabReplacer) {
		int previousTabId = offscreenTabReplacer.previousTabId;
		Tab tab = offscreenTabReplacer.tab;
		int tabId = tab.getId();

		// Drops any earlier registration of this pool as an observer before the tab is observed
		// again below.
		this.unregisterTab(tab);
		this.activeTabs.put(tabId, offscreenTabReplacer);
		// -1 means the tab replaced no placeholder; otherwise the mapping is also persisted under
		// placeholder_tab_id_<tabId> so removeTab can clear it.
		if (previousTabId != -1) {
			this.placeholderIds.put(previousTabId, tabId);
			this.prefs.getPrefs().edit().putInt("placeholder_tab_id_" + tabId, previousTabId).apply();
		}

		// The visibility state is created on demand only when the tab has a user-data host;
		// without one the state is saved at once below.
		TabVisibilityState state = null;
		if (tab.getUserDataHost() != null) {
			state = TabDataRegistry.getState(tab, BackgroundTabPool.class);
			if (state == null) {
				TabDataRegistry.createState(tab, BackgroundTabPool.class, 1);
				state = TabDataRegistry.getState(tab, BackgroundTabPool.class);
			}
		}

		if (state != null) {
			state.observers.addObserver(this);
			// A non-zero state saves the tab now; a zero state waits for an update of type 2.
			if (state.state != 0) {
				this.cacheTab(tab);
			}
		} else {
			this.cacheTab(tab);
		}
	}

	// Returns the cached and active tab ids minus the placeholder-mapped ones; only the first call returns them.
	public final Set getTabIds() {
		Set tabIds;
		if (this.tabIdsTaken) {
			tabIds = Collections.EMPTY_SET;
		} else {
			this.tabIdsTaken = true;
			ArraySet cachedIds = this.tabCache.getAllTabIds();
			int capacity = cachedIds.size();
			ArrayMap activeTabs = this.activeTabs;
			capacity += activeTabs.size();
			ArraySet allIds = new ArraySet<>(capacity);
			allIds.addAll((Collection) cachedIds);
			allIds.addAll(activeTabs.keySet());
			Set unmodifiableIds = Collections.unmodifiableSet(allIds);

			ArraySet remainingIds = new ArraySet<>(unmodifiableIds);
			// Removes ids that replaced a placeholder; e.g. cached {3,5}, active {7} and mapping
			// 5→7 yield {3,5}.
			remainingIds.removeAll(this.placeholderIds.values());
			tabIds = Collections.unmodifiableSet(remainingIds);
		}

		return tabIds;
	}

	/**
	 * Returns the live replacer for tabId if tracked, else a TabStateReplacer over the cached
	 * state, else null after logging a warning.
	 */
	public final TabFactory takeTab(int tabId, int position) {
		OffscreenTabReplacer activeTab = (OffscreenTabReplacer) this.activeTabs.remove(Integer.valueOf(tabId));
		TabFactory result = activeTab;

		if (result != null) {
			this.unregisterTab(activeTab.tab);
		} else {
			TabCacheKey key = new TabCacheKey(String.valueOf(tabId), false);
			TabStateCache cache = this.tabCache;
			// Taking the task out of pendingTasks means no later takeTab or removeTab can see it.
			FutureTask task = (FutureTask) cache.pendingTasks.remove(key);

			// Use the pending load when it completes, otherwise load the state directly.
			StorageLoadedData$LoadedTabState loadedState = null;
			boolean loaded = false;
			// A cancelled task, or one that throws, falls back to loading the state straight from
			// the cache.
			if (task != null && !task.isCancelled()) {
				try {
					loadedState = (StorageLoadedData$LoadedTabState) task.get();
					loaded = true;
				} catch (ExecutionException | InterruptedException e) {
				}
			}
			if (!loaded) {
				loadedState = cache.loadTabState(key);
			}

			// A null load result and a result without TabState both end in the warning and a null
			// return.
			if (loadedState != null) {
				TabState tabState = loadedState.b;
				if (tabState != null) {
					TabStateReplacer replacer = new TabStateReplacer();
					replacer.groupManager = this;
					replacer.tabIndex = tabId;
					replacer.pendingState = tabState;
					replacer.tabId = position;
					return replacer;
				}
			}

			Log.w("cr_BgTabPool", "Failed to load background tab " + tabId + " from TabCache. Loaded: " + loadedState);
			result = null;
		}

		return result;
	}

	@Override
	public final void destroy() {
		ArrayMap activeTabs = this.activeTabs;
		this.destroyed = true;

		// Only observer registrations are undone; cached states and preference entries stay.
		for (int i = 0; i < activeTabs.size(); ++i) {
			this.unregisterTab(((OffscreenTabReplacer) activeTabs.valueAt(i)).tab);
		}
		activeTabs.clear();
		this.placeholderIds.clear();
	}

	/**
	 * Erases tabId from the live map, from the placeholder mapping as key and as value, from
	 * preferences, from pending loads and from cache storage.
	 */
	public final void removeTab(int tabId) {
		ArrayMap placeholderIds = this.placeholderIds;
		BackgroundTabStore prefs = this.prefs;
		ArrayMap activeTabs = this.activeTabs;

		OffscreenTabReplacer activeTab = (OffscreenTabReplacer) activeTabs.remove(Integer.valueOf(tabId));
		if (activeTab != null) {
			this.unregisterTab(activeTab.tab);
		}

		// The placeholder id is read from preferences because the in-memory map is keyed by the
		// placeholder id, not by tabId.
		int placeholderId = prefs.getPlaceholderTabId(tabId);
		if (placeholderId != -1) {
			placeholderIds.remove(Integer.valueOf(placeholderId));
			prefs.getPrefs().edit().remove("placeholder_tab_id_" + tabId).apply();
		}

		// Removes a mapping whose value is tabId, i.e. one where this tab replaced a placeholder.
		placeholderIds.values().remove(Integer.valueOf(tabId));
		TabStateCache cache = this.tabCache;
		TabCacheKey key = new TabCacheKey(String.valueOf(tabId), false);
		FutureTask task = (FutureTask) cache.pendingTasks.remove(key);

		if (task != null) {
			// cancel(false) does not interrupt a running load; the task is already out of
			// pendingTasks, so takeTab can no longer use it.
			task.cancel(false);
		}

		cache.storage.name(key.getName());
		// cleanupTask is posted only when both maps are empty and the pool was not destroyed.
		if (activeTabs.isEmpty() && placeholderIds.isEmpty() && !this.destroyed) {
			PostTask.c(7, this.cleanupTask);
		}
	}

	public final void unregisterTab(Tab tab) {
		// Destroyed tabs and tabs without a user-data host are skipped, as their state can't be
		// looked up.
		if (!tab.isDestroyed() && tab.getUserDataHost() != null) {
			TabVisibilityState state = TabDataRegistry.getState(tab, BackgroundTabPool.class);
			if (state != null) {
				state.observers.removeObserver(this);
			}
		}
	}

	public final void cacheTab(Tab tab) {
		// A null TabState saves nothing and leaves the visibility state untouched.
		TabState tabState = TabStateUtils.createTabState(tab);
		if (tabState != null) {
			TabStateCache tabStateCache = this.tabCache;
			int tabId = tab.getId();
			tabStateCache.saveTabState(new TabCacheKey(String.valueOf(tabId), false), tab.getId(), tabState);

			TabVisibilityState state = null;
			if (tab.getUserDataHost() != null) {
				state = TabDataRegistry.getState(tab, BackgroundTabPool.class);
				if (state == null) {
					TabDataRegistry.createState(tab, BackgroundTabPool.class, 1);
					state = TabDataRegistry.getState(tab, BackgroundTabPool.class);
				}
			}

			if (state != null) {
				state.dismiss(0);
			}
		}
	}
}
