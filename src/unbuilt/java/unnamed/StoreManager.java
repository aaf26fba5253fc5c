/*
 * Coordinates a primary store and an optional secondary store for a tab model. Restore options,
 * saves and flushes go to both stores, and content-manager attachment goes to the primary, as long
 * as the primary has not been released. saveState also publishes a snapshot of save counters to an
 * observer. releaseStores destroys the stores but leaves the manager in use, while
 * destroyAndGetCount ends it for good. Each of the two guards itself with the storeReleased and
 * destroyed flags, so repeated calls are no-ops.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.base.task.TaskRunnerImpl;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

/** Base class that coordinates the persistent stores of a tab model. */
public abstract class StoreManager {
    public Handle secondaryStore;
    public Handle primaryStore;
    /**
     * Set only by releaseStores after the primary is destroyed. Every later store call checks it,
     * so primaryStore must not be used once it is true.
     */
    public boolean storeReleased;
    public TabModelOrchestrator tabModel;
    public TabThumbnailProvider tabContentHelper;
    public Callback completionCallback;
    /**
     * Set by destroyAndGetCount. After that, destroyAndGetCount, releaseStores and notifyListeners
     * do nothing.
     */
    public boolean destroyed;
    public StoreRegistry storeRegistry;
    public boolean pendingSave;
    public final ObserverList2 observers = new ObserverList2();
    public final long creationTime = SystemClock.uptimeMillis();
    /**
     * Copied from setRestoreOptions. While either flag is set, each saveState resets its matching
     * counter before counting.
     */
    public boolean resetRequested;
    public boolean clearRequested;
    public int standardCount;
    public int incognitoCount;
    /**
     * -1 means no previous count is known, and saveState then reports a delta of -1.
     */
    public int previousCount = -1;
    public int lastTabId = -1;
    public CardObserver stateObserver;

    /** Resets the stores' keys when the recorded manager version is not 4, then marks this id's keys. */
    public void ensureStoreVersion(int windowId) {
        String id = String.valueOf(windowId);
        PrefKeyPrefix firstPrefix = PrefKeyFactory.FIRST_STORE_PREFIX;
        String firstKey = firstPrefix.createKey(id);
        PrefKeyPrefix secondPrefix = PrefKeyFactory.SECOND_STORE_PREFIX;
        String secondKey = secondPrefix.createKey(id);
        SharedPreferencesManager prefs = ChromeSharedPreferences.getInstance();
        // A missing version reads as 0, so the first run also clears both prefixes before writing
        // version 4.
        if (4 != prefs.readInt("Chrome.TabPersistence.StoreManagerVersion", 0)) {
            prefs.i(firstPrefix);
            prefs.i(secondPrefix);
            prefs.l(4, "Chrome.TabPersistence.StoreManagerVersion");
        }
        // The per-window keys get 3 on every call, whether or not a reset happened.
        ChromeSharedPreferences.getInstance().l(3, firstKey);
        ChromeSharedPreferences.getInstance().l(3, secondKey);
    }

    public final void cleanUpStores() {
        // After releaseStores nothing here runs, including the preference and profile cleanup.
        if (!storeReleased) {
            primaryStore.clearState();
            if (secondaryStore != null) {
                secondaryStore.clearState();
            }
            if (storeRegistry != null) {
                StoreRegistry.clearPrefix(PrefKeyFactory.SECOND_STORE_PREFIX);
                StoreRegistry.clearPrefix(PrefKeyFactory.FIRST_STORE_PREFIX);
            }
            if (tabModel != null) {
                Profile profile = tabModel.getProfile();
                if (profile != null) {
                    TabStorageCleaner manager = TabStorageCleanerFactory.getForProfile(profile);
                    // The first check clears tabStateStorage and posts a ClearTabsTask to the
                    // cleaner's task runner. The second check, which also needs incognitoEnabled,
                    // calls into native code and clears the tab count preferences and the
                    // active_tabs storage.
                    if (TabStorageCleaner.shouldClear(this, 1)) {
                        TabStateStorage tabStateStorage = manager.tabStateStorage;
                        AccessibilityFlag taskRunner = manager.taskRunner;
                        tabStateStorage.clearAll();
                        ClearTabsTask task = new ClearTabsTask();
                        ((TaskRunnerImpl) taskRunner).y(task);
                    }
                    if (TabStorageCleaner.shouldClear(this, 2) && manager.incognitoEnabled) {
                        Profile incognitoProfile = manager.profile;
                        N.VJ(192, TabStateStorageAccess.forProfile(incognitoProfile).nativePointer);
                        TabCountKeys.getPreferences().edit().clear().apply();
                        NamedStorage.forName("active_tabs").clear();
                    }
                    ProfileScopedCache cache = CachedTabCounts.PROFILE_CACHE;
                    // The store state prefix is cleared whenever a profile exists, whatever the
                    // two checks returned.
                    ChromeSharedPreferences.getInstance().i(PrefKeyFactory.STORE_STATE_PREFIX);
                }
            }
        }
    }

    /**
     * Returns the tab model's count at the moment of destruction, 0 when there is no tab model,
     * and 0 on every later call.
     */
    public int destroyAndGetCount() {
        if (!destroyed) {
            destroyed = true;
            if (secondaryStore != null) {
                secondaryStore.destroy();
                secondaryStore = null;
            }
            // A primary already destroyed by releaseStores is not destroyed again.
            if (primaryStore != null && !storeReleased) {
                primaryStore.destroy();
            }
            int count = tabModel != null ? tabModel.getTabCount() : 0;
            pendingSave = false;
            return count;
        } else {
            return 0;
        }
    }

    public final void releaseStores() {
        if (!destroyed) {
            if (secondaryStore != null) {
                secondaryStore.destroy();
                secondaryStore = null;
            }
            if (primaryStore != null && !storeReleased) {
                primaryStore.destroy();
                // Setting this flag stops the other methods from reaching the destroyed primary.
                storeReleased = true;
            }
        }
    }

    public void setRestoreOptions(
            boolean ignoreIncognitoFiles,
            boolean ignoreStandardFiles,
            Callback completionCallback) {
        // The flags and callback are stored even after release, because saveState reads the flags
        // whatever the store state.
        this.resetRequested = ignoreIncognitoFiles;
        this.clearRequested = ignoreStandardFiles;
        this.completionCallback = completionCallback;
        if (!storeReleased) {
            primaryStore.setRestoreOptions(ignoreIncognitoFiles, ignoreStandardFiles);
            if (secondaryStore != null) {
                secondaryStore.setRestoreOptions(ignoreIncognitoFiles, ignoreStandardFiles);
            }
        }
    }

    public final void notifyListeners() {
        if (!destroyed) {
            ObserverList2 observers = this.observers;
            ObserverIterator iterator = new ObserverIterator(observers);
            // onLoaded is called once when the observer list is not empty, and never after
            // destroy.
            if (iterator.hasNext()) {
                iterator.next();
                StoreLoadNotifier.onLoaded();
            }
        }
    }

    public void attachContentManager(TabContentManager tabContentManager) {
        // The tab model and the helper get the manager even after release; only the primary's
        // notification is skipped.
        tabModel.setTabContentManager(tabContentManager);
        tabContentHelper.setTabContentManager(tabContentManager);
        if (!storeReleased) {
            primaryStore.onContentManagerAttached();
        }
    }

    public void saveState(boolean tabStateChanged) {
        if (stateObserver != null) {

            TabModelBase standard = tabModel.getModelByIncognito(false);
            boolean hasStandard = standard.getCount() > 0;
            TabModelBase incognito = tabModel.getModelByIncognito(true);
            boolean hasIncognito = incognito.getCount() > 0;
            // The delta is taken before any reset or increment. For example, previousCount 5 and
            // standardCount 3 give 2, and a previousCount of -1 gives -1.
            int standardDelta = previousCount != -1 ? previousCount - standardCount : -1;
            // While resetRequested stays set, each save restarts incognitoCount from 0, so it ends
            // at 1 or 0, and lastTabId returns to -1.
            if (resetRequested) {
                incognitoCount = 0;
                lastTabId = -1;
            }
            if (clearRequested) {
                standardCount = 0;
                standardDelta = -1;
            }

            // Each counter counts the saves during which its model held at least one tab.
            if (hasStandard) {
                standardCount++;
            }

            if (hasIncognito) {
                incognitoCount++;
            }

            StateSnapshot snapshot = new StateSnapshot();
            snapshot.standardCount = standardCount;
            snapshot.incognitoCount = incognitoCount;
            snapshot.standardDelta = standardDelta;
            snapshot.lastTabId = lastTabId;
            snapshot.hasStandard = hasStandard;
            snapshot.hasIncognito = hasIncognito;
            // The snapshot is published before the stores save, and is skipped when there is no
            // observer.
            stateObserver.set(snapshot);
        }

        if (!storeReleased) {
            primaryStore.save(tabStateChanged);
            if (secondaryStore != null) {
                secondaryStore.save(tabStateChanged);
            }
        }
    }

    public void flushStores() {
        // notifyRestored runs even after the stores are released.
        tabModel.notifyRestored();
        if (!storeReleased) {
            primaryStore.flush();
            if (secondaryStore != null) {
                secondaryStore.flush();
            }
        }
    }

    public final void scheduleSave() {
        if (!storeReleased) {
            StoreRunnable3 task = new StoreRunnable3();
            task.owner = this;
            // The task, with this manager as owner, is handed to the primary store's runWhenReady
            // instead of being run here.
            primaryStore.runWhenReady(task);
        }
    }
}
