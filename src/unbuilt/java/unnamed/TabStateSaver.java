/*
 * Keeps tab state saved for one store index on top of StoreManager. It wipes stored state for a
 * version being cleared, builds and starts the secondary store when a content manager attaches,
 * schedules idle and delayed save tasks, and flushes the archived-tab orchestrator. The destroyed2
 * flag ties the methods together: once destroyAndGetCount sets it, flushes and scheduling do
 * nothing and a second destroy returns 0. Attach adds the instance to
 * ArchivedTabModelOrchestrator.sActiveOrchestrators and destroy removes it, and profile work goes
 * through the null-tolerant getProfile.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabStateStorageService;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabStateSaver extends StoreManager {
    /**
     * The index is passed as its decimal string when the secondary store is built.
     */
    public int storeIndex;
    public TabSaveObserver observer;
    public TabLoadRecorder tabRemover;
    public TabStore tabStore;
    public ObserverRegistrar tabStorage;
    public Sentinel tabLoader;
    public ProfileHolderSupplier profileSupplier;
    public DelayedTaskFactory pendingTask;
    public TabLoadRecorder tabSaver;
    public Disposable4 contentView;
    public boolean isOffTheRecord;
    public TabContentManager contentManager;
    public Supplier tabsSupplier;
    /**
     * Observer kept on callbackHolder until destroy removes it.
     */
    public Callback pendingCallback;
    public CallbackObservable callbackHolder;
    /**
     * Set only by the first destroyAndGetCount, after which the saver stops flushing and
     * scheduling.
     */
    public boolean destroyed2;
    public boolean isRestored;
    /**
     * Set when scheduleSave2 posts its delayed task, so each instance posts it at most once.
     */
    public boolean saveScheduled;
    /**
     * Made lazily by getContentSupplier, and taken off the archived orchestrator's history
     * observers on destroy.
     */
    public Supplier contentSupplier;

    /**
     * Removes every trace of one store version from preferences, the primary and secondary stores
     * and, when a profile exists, the profile's tab-state storage.
     */
    @Override
    public final void ensureStoreVersion(int storeVersion) {
        // Both per-version keys come from formatting the version string into two key templates.
        String versionStr = String.valueOf(storeVersion);
        PluralFormatter pluralFormatter = SharedPreferenceKeys.resourceAdapter;
        String primaryKey = pluralFormatter.formatArgument(versionStr);
        PluralFormatter pluralFormatter2 = SharedPreferenceKeys.locale;
        String secondaryKey = pluralFormatter2.formatArgument(versionStr);
        SharedPreferencesManager sharedPreferencesManager = ChromeSharedPreferences.getInstance();
        // A stored manager version other than 4, with 0 when absent, passes both key families to i
        // and records 4, so this step runs once per install.
        int previousVersion = sharedPreferencesManager.readInt("Chrome.TabPersistence.StoreManagerVersion", 0);
        if (4 != previousVersion) {
            sharedPreferencesManager.i(pluralFormatter);
            sharedPreferencesManager.i(pluralFormatter2);
            sharedPreferencesManager.l(4, "Chrome.TabPersistence.StoreManagerVersion");
        }

        // Both per-version keys are then written the value 3 through l(value, key), whatever the
        // migration did.
        sharedPreferencesManager = ChromeSharedPreferences.getInstance();
        sharedPreferencesManager.l(3, primaryKey);
        sharedPreferencesManager = ChromeSharedPreferences.getInstance();
        sharedPreferencesManager.l(3, secondaryKey);
        // primaryStore is always cleared, while secondaryStore exists only after
        // attachContentManager built a non-null handle.
        this.primaryStore.clearState(storeVersion);
        StorageDelegate inner = this.secondaryStore;
        if (inner != null) {
            inner.clearState(storeVersion);
        }

        // Without a profile, all the profile-scoped cleanup below is skipped.
        Profile profile = this.getProfile();
        if (profile != null) {
            TabStateContext storageHelper = TabStateBootstrap.forProfile(profile);
            TabStateContext tabStorage = storageHelper;

            // When bit 0x1 is set for this saver, a SaveRequest holding an empty set is saved
            // under this version.
            if (TabStateContext.isFlagSet(this, 0x1)) {
                HashSet emptySet = new HashSet();

                StorageOwner owner = tabStorage.manager;
                TabStateStorage storage = tabStorage.storage;
                AccessibilityFlag flagManager = tabStorage.flags;

                // These getClass calls act only as null checks, so a missing object throws before
                // any request is built.
                owner.getClass();

                SaveRequest request = new SaveRequest();
                request.storage = storage;
                request.index = storeVersion;
                request.flags = flagManager;
                request.set = emptySet;

                storage.save(request, storeVersion);
            }

            if (TabStateContext.isFlagSet(this, 0x2) && tabStorage.storageEnabled) {
                TabStateStorageService storageService = tabStorage.tabStateService;
                storageService.getClass();

                TabStateStorageService storageAccess = TabStateStorageAccess.getTabStateStorageService(tabStorage.profile);

                String indexString = Integer.toString(storeVersion);
                N.VJO(98, storageAccess.a, indexString);
                // Per-version tab counts are cleared along with the native call for this version
                // string.
                TabCountKeys.clearCounts(indexString);

                SharedPreferenceKey key = PersistedDataStore.getPrefService("active_tabs");
                StringBuilder sb = new StringBuilder();
                // Each version has two active_tabs keys, so version 2 clears
                // flatbufferv1_2_regular and flatbufferv1_2_incognito.
                sb.append("flatbufferv1_").append(indexString).append("_regular");
                key.clear(sb.toString());

                key = PersistedDataStore.getPrefService("active_tabs");
                sb = new StringBuilder();
                sb.append("flatbufferv1_").append(indexString).append("_incognito");
                key.clear(sb.toString());
            }

            String versionStr2 = String.valueOf(storeVersion);
            ProfileScopedCache cache = CacheHolder.profileCache;
            // The prefix follows the profile type, so a regular profile at version 2 gives
            // "Regular.2.", which is passed with countKey to j.
            String profileTypePrefix = tabStorage.profile.isOffTheRecord() ? "Incognito" : "Regular";
            StringBuilder keyBuilder = new StringBuilder(profileTypePrefix);
            keyBuilder.append(".").append(versionStr2).append(".");
            String keyWithDot = keyBuilder.toString();

            sharedPreferencesManager = ChromeSharedPreferences.getInstance();
            sharedPreferencesManager.j(SharedPreferenceKeys.countKey, keyWithDot);
        }
    }

    /**
     * The first call releases the callback, the pending task, the profile observer, the content
     * view and the archived-history observer, and returns the superclass count. Any later call
     * returns 0 and touches nothing.
     */
    @Override
    public final int destroyAndGetCount() {
        int result;
        if (this.destroyed2) {
            result = 0;
        } else {
            this.destroyed2 = true;

            Callback callback = this.pendingCallback;
            if (callback != null) {
                this.callbackHolder.removeObserver(callback);
                this.pendingCallback = null;
            }

            DelayedTaskFactory task = this.pendingTask;
            if (task != null) {
                // Cancelling here stops a delayed save from running on a destroyed saver.
                task.cancel();
                this.pendingTask = null;
            }

            ProfileManagerProvider instance = ProfileManagerProvider.getInstance();
            TabSaveObserver observer = this.observer;
            instance.observers.removeObserver(observer);

            Disposable4 view = this.contentView;
            if (view != null) {
                view.destroy();
                this.contentView = null;
            }

            this.contentManager = null;

            // With no archived orchestrator for this profile, or no history helper on it, there is
            // nothing to unhook.
            Profile profile = this.getProfile();
            ArchivedTabModelOrchestrator orchestrator = ArchivedTabModelOrchestrator.getExistingInstance(profile);
            if (orchestrator != null) {
                Supplier supplier = this.contentSupplier;
                if (supplier != null) {
                    RecentlyClosedTabSaver mHelper = orchestrator.mTabGroupObserverHelper;
                    if (mHelper != null) {
                        mHelper.historyState.observers.remove(supplier);
                    }
                }
            }

            // This removal mirrors the add in attachContentManager, and the superclass teardown
            // runs last.
            ArrayList list = ArchivedTabModelOrchestrator.sActiveOrchestrators;
            list.remove(this);
            result = super.destroyAndGetCount();
        }

        return result;
    }

    /**
     * The superclass attach runs first. Unless the store has been released, the secondary store is
     * then built with mode 0 and this saver's off-the-record flag, started, and listeners are
     * notified.
     */
    @Override
    public final void attachContentManager(TabContentManager contentManager) {
        super.attachContentManager(contentManager);
        if (!this.storeReleased) {
            TabLoadRecorder saver = this.tabSaver;
            TabLoadRecorder delegate = this.tabRemover;
            TabModelOrchestrator model = this.tabModel;
            TabStore data = this.tabStore;
            YinYuEntry metadata = this.tabContentHelper;
            ViewVisibilityBridge storage = this.primaryStore;

            int idx = this.storeIndex;
            String idxStr = Integer.toString(idx);

            int mode = 0;

            Sentinel cipher = this.tabLoader;

            StorageDelegate handle = HandleFactory.create(this.storeRegistry, saver, delegate, model, data, metadata, storage, idxStr, cipher, mode, false, this.isOffTheRecord);
            this.secondaryStore = handle;

            // HandleFactory may return null, leaving secondaryStore null, so initialize is skipped
            // and ensureStoreVersion checks for it.
            if (handle != null) {
                handle.initialize();
            }

            this.notifyListeners();
        }

        Profile profile = this.getProfile();
        this.contentManager = contentManager;

        // The contains check keeps the static list free of duplicates when attach runs more than
        // once.
        ArrayList list = ArchivedTabModelOrchestrator.sActiveOrchestrators;
        if (!list.contains(this)) {
            list.add(this);
        }

        TabStateBootstrap.forProfile(profile).attachContentManager(contentManager);

        // A thumbnail capture task is queued only when the regular model exists and its k() count
        // is not 1, so 0 or 3 queue it.
        TabModelOrchestrator model = this.tabModel;
        TabModel selector = model.getModelByIncognito(false);
        if (selector != null) {
            int count = selector.k();
            if (count != 1) {
                model = this.tabModel;
                ThumbnailCaptureCallback task = new ThumbnailCaptureCallback((byte) 0);
                task.tabGroupModel = this;
                task.contentManager = contentManager;
                PendingTabQueue.enqueue(model, task);
            }
        }
    }

    /**
     * Does nothing after destroy. Otherwise the superclass flushes first, and the archived
     * orchestrator is flushed only when it exists, is initialized and has its tabs loaded.
     */
    @Override
    public final void flushStores() {
        if (!this.destroyed2) {
            super.flushStores();

            Profile profile = this.getProfile();

            ArchivedTabModelOrchestrator orchestrator = ArchivedTabModelOrchestrator.getExistingInstance(profile);

            if (orchestrator == null) {
                return;
            }

            boolean inited = orchestrator.initialized;

            if (inited) {
                boolean loaded = orchestrator.tabsAreLoaded();
                if (loaded) {
                    orchestrator.flushStores();
                }
            }
        }
    }

    /**
     * Creates one supplier bound to this saver and caches it. While tabModel is null it returns
     * null and caches nothing, so a later call can still create it.
     */
    public final Supplier getContentSupplier() {
        Supplier existing = this.contentSupplier;
        if (existing != null) {
            return existing;
        }

        TabModelOrchestrator model = this.tabModel;
        if (model == null) {
            return null;
        }

        TabStateContentSupplier supplier = new TabStateContentSupplier();
        supplier.source = this;

        this.contentSupplier = supplier;
        return supplier;
    }



    /**
     * Returns null when no supplier is set or it yields no holder, and otherwise the holder's
     * profile.
     */
    public final Profile getProfile() {
        Supplier mOrCreateResultCallback = this.profileSupplier;

        if (mOrCreateResultCallback == null) {
            return null;
        }

        ProfileHolder holder = (ProfileHolder) mOrCreateResultCallback.get();
        return holder != null ? holder.getProfile() : null;
    }

    /**
     * Acts only when not destroyed and a task factory exists. It wraps a setup task for this saver
     * and content manager, posts it to the idle queue, then asks the queue to schedule idle work.
     */
    public final void scheduleTabSave(TabContentManager contentManager) {
        if (!this.destroyed2) {
            DelayedTaskFactory task = this.pendingTask;
            if (task != null) {
                IdleTaskQueue queue = IdleTaskQueue.getInstance();

                TabSetupTask setupTask = new TabSetupTask();
                setupTask.tab = this;
                setupTask.contentManager = contentManager;

                Runnable immediateTask = task.create(setupTask);

                queue.post(immediateTask);

                IdleTaskQueue.getInstance().scheduleIdle();
            }
        }
    }

    /**
     * Posts the delayed task at most once. saveScheduled is set only after profiles are
     * initialized, so calls made earlier leave it unset and can try again.
     */
    public final void scheduleSave2() {
        if (!this.destroyed2) {
            DelayedTaskFactory delayedTaskFactory = this.pendingTask;
            if (delayedTaskFactory != null) {
                boolean mProfileSave = this.saveScheduled;
                if (!mProfileSave) {
                    ProfileManagerProvider profileManager = ProfileManagerProvider.getInstance();
                    boolean mIsProfileInitialized = profileManager.isInitialized();
                    if (mIsProfileInitialized) {
                        this.saveScheduled = true;

                        ProfileTabInitTask task = new ProfileTabInitTask();
                        task.tab = this;

                        Runnable fullTask = delayedTaskFactory.create(task);

                        int destination = 7;
                        // 604800000 ms is 7 × 24 × 3600 × 1000, a delay of seven days.
                        long delayMs = 604800000L;
                        PostTask.b(destination, fullTask, delayMs);
                    }
                }
            }
        }
    }
}
