/*
 * Keeps one archived-tab model per eligible profile, cached in sInstanceMap and set up lazily. The
 * static lookups find or create an instance, and getOrCreateForProfile initializes it only once
 * findTabContentManager finds a usable manager among sActiveOrchestrators. initialize builds the
 * window, model and primary store, then runs attachContentManager, setRestoreOptions and
 * saveState. A one-shot flag guards each of these steps, so repeated calls do nothing. archiveTab
 * moves a saver's tabs in through queued operations and holds later savers until releaseTabContent
 * drains them. flushStore tears the instance down once, and runWhenReady defers work until
 * mTabAvailabilitySupplier reports true.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;
import org.chromium.ui.base.WindowAndroid;

/** Orchestrates the per-profile tab model that holds archived tabs. */
public final class ArchivedTabModelOrchestrator extends TabStateSaver {
    /**
     * Entries are read as WindowTabStateSaver. findTabContentManager scans them for content
     * managers, and initialize scans them for content suppliers.
     */
    public static final ArrayList sActiveOrchestrators = new ArrayList<>();

    /**
     * Registered with ApplicationStatus only when sInstanceMap is first created.
     */
    public static final a21 sAppStatusListener = new ArchivedStatusListener();

    /**
     * Null until the first eligible getOrCreateInstance call; while it is null,
     * getExistingInstance returns null.
     */
    public static ProfileScopedCache sInstanceMap;

    public TabLoadRecorder mRegistryA;
    public TabLoadRecorder mRegistryB;
    public ContentCoordinator mContentCoordinator;
    public ContentCoordinator mDestroyCallbacks;
    public ActorStateListener mUndoController;
    public ClickAction3 mPendingCallbackHolder;
    public TabRestorer mRestorer;
    public c41 mTabModelDelegate;
    public TabGroupRegrouper mTabModelObserver;
    public RecentlyClosedTabSaver mTabGroupObserverHelper;
    public TabGroupOrchestrator mTabGroupOrchestrator;
    public TabGroupSyncServiceImpl mTabGroupSyncService;
    public CardObserver mTabAvailabilitySupplier;
    public TabGroupCountObserver mTabManagerHelper;
    /**
     * Savers that archiveTab queued while mHasPendingTabs was true; releaseTabContent snapshots
     * and clears it.
     */
    public HashSet mPendingTabs;
    /**
     * Set by the first archiveTab call, which alone takes the path that moves tabs and creates the
     * undo controller.
     */
    public boolean mArchivingActive;
    /**
     * True from the first archiveTab until releaseTabContent runs. While it is true, further
     * savers are queued instead of released at once.
     */
    public boolean mHasPendingTabs;
    /**
     * Makes the pass over saved tab groups in archiveTab run at most once per instance.
     */
    public boolean mSyncInitialized;
    public boolean mStateFlag;
    /**
     * Counts the createUndoController calls that get past the destroyed and feature checks.
     */
    public int mOperationCount;
    public WindowAndroid mWindowAndroid;
    public ObserverList2 mListenersA;
    public ObserverList2 mListenersB;
    public Sentinel mCloseTabsDelegate;
    public TabRestoreTimer mTabRestoreTimer;
    public TabContentDelegate mTabContentDelegate;
    public Profile mProfile;
    public WindowState mWindowState;
    /**
     * Run in flushStore, from a copy taken before the list is cleared.
     */
    public ArrayList mPendingRunnables;

    /**
     * One-shot guard for initialize; getOrCreateForProfile relies on it when it retries
     * initialization.
     */
    public boolean mInitialized;
    /**
     * Set by attachContentManager. flushStore reads it to decide whether mTabModelDelegate must be
     * removed from the ProfileManagerProvider registry.
     */
    public boolean mModelsLoaded;
    public boolean mTabsLoaded;
    public boolean mRestoreStarted;
    public boolean mDestroyed;
    /**
     * Subtracted from SystemClock.elapsedRealtime in flushStore, so it must hold a value from the
     * same clock.
     */
    public long mCreationTimeMs;

    /** Returns an UndoController for the given profile, or null if none exists. */
    public static ActorStateListener getUndoController(Profile profile) {
        // Returns null when getOrCreateForProfile finds no instance and no content manager to
        // create one with.
        ArchivedTabModelOrchestrator orchestrator = getOrCreateForProfile(profile);
        return orchestrator != null ? orchestrator.createUndoController() : null;
    }

    /**
     * Looks for a {@link TabContentManager} to be used with a given {@link Profile}. If a matching
     * manager is found it will be returned. If no matching manager exists the first available
     * content manager will be returned.
     *
     * @param profile The {@link Profile} to match with.
     * @return The {@link TabContentManager} or {@code null} if none are available.
     */
    public static TabContentManager findTabContentManager(Profile profile) {
        // Returns the manager of the first entry whose profile equals the argument, or else the
        // first usable manager seen. For example, with entries A (profile P2) and B (profile P1),
        // P1 yields B's manager and P3 yields A's.
        ArrayList instances = sActiveOrchestrators;
        TabContentManager firstManager = null;
        Iterator iterator = instances.iterator();
        while (iterator.hasNext()) {
            WindowTabStateSaver next = (WindowTabStateSaver) iterator.next();
            TabContentManager mgr = next.contentManager;
            // Entries whose manager is null or has a null d are skipped, both as a match and as a
            // fallback.
            if (mgr != null && mgr.d != null) {
                if (Objects.equals(next.getProfile(), profile)) {
                    firstManager = mgr;
                    break;
                } else if (firstManager == null) firstManager = mgr;
            }
        }
        return firstManager;
    }

    /** Returns the singleton instance of the provided profile from the cache. */
    public static ArchivedTabModelOrchestrator getOrCreateInstance(Profile profile) {
        ArchivedTabModelOrchestrator orchestrator = null;
        // An ineligible profile only logs and returns null, so callers must handle null.
        if (isEligibleProfile(profile)) {
            // The cache is built and the app-status listener registered together, so the listener
            // is added once while sInstanceMap stays set.
            if (sInstanceMap == null) {
                sInstanceMap = new ProfileScopedCache(new RemoveCallbackFactory((byte) 1), 1);
                ApplicationStatus.g(sAppStatusListener);
            }
            orchestrator =
                    (ArchivedTabModelOrchestrator)
                            sInstanceMap.getOrCreate(profile, new MainStoreFactory((byte) 1));
        } else {
            Assertions.logError("Attempting to access ArchivedTabModelOrchestrator with invalid profile");
        }
        return orchestrator;
    }

    /** Returns the singleton instance of the provided profile from the cache, or null. */
    public static ArchivedTabModelOrchestrator getExistingInstance(Profile profile) {
        ArchivedTabModelOrchestrator result = null;
        if (isEligibleProfile(profile) && sInstanceMap != null) {
            // When the cache's useOffTheRecord flag is set, the lookup key becomes profile.d()
            // instead of the profile itself.
            profile = sInstanceMap.useOffTheRecord ? profile.d() : profile;
            ArchivedTabModelOrchestrator cached =
                    (ArchivedTabModelOrchestrator) sInstanceMap.cache.get(profile);
            // A destroyed instance that is still cached counts as absent.
            result = cached != null && !cached.mDestroyed ? cached : null;
        }
        return result;
    }

    /** Returns the singleton instance of the provided profile, or null if not ready. */
    public static ArchivedTabModelOrchestrator getOrCreateForProfile(Profile profile) {
        ArchivedTabModelOrchestrator result = null;
        ArchivedTabModelOrchestrator cached = getExistingInstance(profile);
        if (cached != null) {
            // An instance without pendingSave gets initialize attempted again once a manager is
            // available; initialize itself returns early after its first run.
            if (!cached.pendingSave) {
                TabContentManager mgr = findTabContentManager(cached.mProfile);
                if (mgr != null) cached.initialize(mgr, new Sentinel());
            }
            result = cached;
        } else if (isEligibleProfile(profile)) {
            TabContentManager mgr = findTabContentManager(profile);
            if (mgr != null) {
                result = getOrCreateInstance(profile);
                result.initialize(mgr, new Sentinel());
            }
        }
        return result;
    }

    /** Returns whether the given profile is eligible for use with this cache. */
    public static boolean isEligibleProfile(Profile profile) {
        // Eligible means non-null, g() true, c false and not off-the-record; getOrCreateInstance
        // and getExistingInstance both gate on this.
        return profile != null && profile.g()
                && !profile.c && !profile.isOffTheRecord();
    }

    /**
     * Moves the archived tabs into the given model source and builds the task to run afterwards.
     *
     * @param tabModelOrchestrator The model source receiving the archived tabs.
     * @return The task to run, or a no-op when there is nothing to move.
     */
    public static Runnable buildCloseTabsRunnable(byr tabModelOrchestrator) {
        // The no-op task is returned unless the target model's k() is not 1, a profile exists, and
        // the instance for profile.d() has pendingSave set and is ready.
        TabModel model = tabModelOrchestrator.l(false);
        Profile profile = model.getProfile();
        Runnable runnable = Colors.NO_OP;
        if (model.k() != 1 && profile != null) {
            Profile base = profile.d();
            ArchivedTabModelOrchestrator instance = getExistingInstance(base);
            boolean ready = instance != null && instance.pendingSave && instance.isReady();
            if (ready) {
                TabModelBase tabModel = null;
                byr tmo = instance.tabModel;
                tabModel = tmo == null ? null : tmo.l(false);
                // An archived model that is missing or empty also leaves the no-op task in place.
                if (tabModel != null && tabModel.getCount() != 0) {
                    {
                        ArrayList<Tab> tabs = PendingTabQueue.getAllTabs(tabModel);
                        // The ids are collected from the copied tab list before moveTabs runs,
                        // into a set sized to the tab count. The returned TabCloseTask gets these
                        // ids, the target selector and the base profile.
                        HashSet<Integer> tabIds = new HashSet<>(tabs.size());
                        tabs.forEach((tab) -> tabIds.add(tab.getId()));
                        instance.mTabGroupOrchestrator.moveTabs
                                (tabModelOrchestrator.i.getTabModel(false), tabs, true, false);
                        TabCloseTask closeTask = new TabCloseTask();
                        runnable = closeTask;
                        closeTask.selector = tabModelOrchestrator;
                        closeTask.profile = base;
                        closeTask.tabIds = tabIds;
                    }
                }
            }
        }
        return runnable;
    }

    @Override
    public final void ensureStoreVersion(int v) {}

    @Override
    public final int flushStore() {
        int ret = 0;
        // A second call returns 0 at once, which makes teardown idempotent.
        if (mDestroyed) return ret;

        // Set before any teardown step, so calls made during teardown return early and
        // getExistingInstance and isReady treat the instance as gone.
        mDestroyed = true;
        HistogramRecorder.recordDuration(
                SystemClock.elapsedRealtime() - mCreationTimeMs, "Tabs.ArchivedTabs.TimeResidentMs");
        mListenersA.clear();
        // The runnables run from a copy after the list is cleared, so a runnable that adds entries
        // neither alters this iteration nor is run in this pass.
        ArrayList<Runnable> runnableBatch = new ArrayList(this.mPendingRunnables);
        this.mPendingRunnables.clear();
        runnableBatch.forEach(Runnable::run);
        // Drains queued savers and destroys mUndoController before the mListenersB runnables fire.
        releaseTabContent();
        ObserverListIterator listenerIterator = new ObserverListIterator(mListenersB);
        while (listenerIterator.hasNext()) {
            ((Runnable) listenerIterator.next()).run();
        }
        mListenersB.clear();

        {
            if (mDestroyCallbacks != null) {
                mDestroyCallbacks.destroy();
                mDestroyCallbacks = null;
                mPendingCallbackHolder = null;
            }
            if (mContentCoordinator != null) {
                mContentCoordinator.destroy();
                mContentCoordinator = null;
            }
            if (mWindowAndroid != null) {
                mWindowAndroid.destroy();
                mWindowAndroid = null;
            }
            // The observer is removed only when attachContentManager added it, which that method
            // marks through mModelsLoaded.
            if (mModelsLoaded) {
                ProfileManagerProvider.getInstance()
                        .observerRegistry.removeObserver(mTabModelDelegate);
            }
            // mTabModelObserver is detached here, before the orchestrator itself is destroyed
            // below.
            if (mTabGroupOrchestrator != null) {
                mTabGroupOrchestrator.observers
                        .removeObserver(mTabModelObserver);
            }
            // Clears the model reference that initialize stored in the shared registry.
            TabGroupModelRegistry registry = SharedCacheHolder.sInstance;
            if (registry != null) {
                registry.tabModel = null;
            }
            // Detaches the recently-closed helper: its callback is dropped, it is passed to Z on
            // its model, and its collected suppliers are cleared.
            if (mTabGroupObserverHelper != null) {
                RecentlyClosedTabSaver tabGroupModelFilterObserver =
                        mTabGroupObserverHelper;
                tabGroupModelFilterObserver.callback = null;
                tabGroupModelFilterObserver.tabModel.Z(tabGroupModelFilterObserver);
                tabGroupModelFilterObserver.historyState.entries.clear();
                mTabGroupObserverHelper = null;
            }
            if (mTabGroupOrchestrator != null) {
                mTabGroupOrchestrator.destroy();
                mTabGroupOrchestrator = null;
            }
            if (mTabManagerHelper != null) {
                mTabManagerHelper.destroy();
                mTabManagerHelper = null;
            }
            mTabAvailabilitySupplier.destroy();
            // The return value adds the superclass result to the local count, which is 0.
            ret += super.flushStore();
        }
        return ret;
    }

    @Override
    public final void setRestoreOptions(boolean restoreTabs,
                                        boolean restoreGroups,
                                        Callback progressCallback) {
        // One-shot. The restoreGroups and progressCallback arguments are ignored; the superclass
        // always receives false and null.
        if (this.mRestoreStarted) {
            return;
        }
        this.mRestoreStarted = true;
        super.setRestoreOptions(restoreTabs, false, null);
    }

    @Override
    public final void attachContentManager(TabContentManager manager) {
        // One-shot guard. Later calls, including the one from initialize after a first run, return
        // here.
        if (this.mModelsLoaded) {
            return;
        }
        this.mModelsLoaded = true;
        super.attachContentManager(manager);
        // The secondary "archived" store reuses storeRegistry, primaryStore, tabModel and
        // tabContentHelper, so initialize must set them first.
        if (!this.storeReleased) {
            secondaryStore = StoreFactory.createStoreWithHandle(
                    storeRegistry,
                    mRegistryA,
                    mRegistryB,
                    tabModel,
                    mTabRestoreTimer,
                    tabContentHelper,
                    primaryStore,
                    "archived",
                    mCloseTabsDelegate,
                    2,
                    true,
                    false);
            if (secondaryStore != null) secondaryStore.k();

            notifyListeners();
        }

        ProfileManagerProvider profileManagerProvider = ProfileManagerProvider.getInstance();
        // This registration is the one that flushStore undoes when mModelsLoaded is true.
        profileManagerProvider.observerRegistry.addObserver(mTabModelDelegate);

        mTabGroupSyncService = TabGroupSyncFactory.create(mProfile);

        TabModel model = tabModel.l(false);
        // The new TabGroupOrchestrator works on the archived model's l(false) view, with the
        // window state from initialize and the sync service created just above.
        // buildCloseTabsRunnable later uses it to move tabs out.
        int limit = TabGroupOrchestrator.DEFAULT_LIMIT;
        WindowState decoratedTitle = mWindowState;
        TabGroupSyncListener lambda = new TabGroupSyncListener();
        TabGroupSyncServiceImpl tabGroupSyncService = mTabGroupSyncService;
        TabGroupOrchestrator tabGroupOrchestrator = new TabGroupOrchestrator();
        tabGroupOrchestrator.coordinator = new ContentCoordinator();
        tabGroupOrchestrator.observers = new ObserverList2();
        tabGroupOrchestrator.tabModel = model;
        tabGroupOrchestrator.windowState = decoratedTitle;
        tabGroupOrchestrator.profileManagerProvider = profileManagerProvider;
        tabGroupOrchestrator.syncObserver = lambda;
        tabGroupOrchestrator.syncService = tabGroupSyncService;
        mTabGroupOrchestrator = tabGroupOrchestrator;

        mTabGroupOrchestrator.observers
                .addObserver(mTabModelObserver);
    }

    @Override
    public final void saveState(boolean force) {
        // One-shot: only the first call reaches super.saveState.
        if (this.mTabsLoaded) {
            return;
        }
        this.mTabsLoaded = true;
        super.saveState(force);
    }

    @Override
    public final void flushStores() {
        // After flushStore this does nothing, so stores already torn down are not flushed again.
        if (this.mDestroyed) {
            return;
        }
        super.flushStores();
    }

    public final ActorStateListener createUndoController() {
        // Returns a no-op handle when the instance is destroyed or the feature is off; in that
        // case the counter is not incremented.
        if (mDestroyed || !FeatureFlags17.ARCHIVED_UNDO_FEATURE.isEnabled()) {
            return new NoOpDestroyable();
        }
        // Callbacks from an earlier controller are destroyed before a new handle is created.
        if (this.mDestroyCallbacks != null) {
            mDestroyCallbacks.destroy();
            this.mDestroyCallbacks = null;
            mPendingCallbackHolder = null;
        }
        this.mOperationCount++;
        // A one-element array gives the mode-2 handler a mutable flag shared with this call.
        boolean[] destroyed = {false};
        DestroyHandler handler = new DestroyHandler((byte) 2);
        handler.owner = this;
        handler.target = destroyed;
        return handler;
    }

    public final void releaseTabContent() {
        int pendingSize = 0;
        // Clearing the flag and snapshotting the set before the loop means archiveTab calls made
        // after this point release their saver at once.
        mHasPendingTabs = false;
        ArrayList pendingList = new ArrayList(mPendingTabs);
        mPendingTabs.clear();
        if (mUndoController != null) {
            mUndoController.destroy();
            mUndoController = null;
        }
        while (pendingSize < pendingList.size()) {
            WindowTabStateSaver item = (WindowTabStateSaver) pendingList.get(pendingSize);
            pendingSize += 1;
            Profile profile = item.getProfile();
            TabContentManager mgr = item.contentManager;
            // A saver's manager is unregistered only when both its profile and its manager are
            // non-null; its contentView is destroyed either way.
            if (profile != null) {
                if (mgr != null) {
                    ContentManagerRegistry.getForProfile(profile).unregister(mgr);
                }
            }
            if (item.contentView != null) {
                item.contentView.destroy();
                item.contentView = null;
            }
        }
    }

    public final boolean isReady() {
        // False after destroy; otherwise it is the current Boolean from mTabAvailabilitySupplier.
        return !this.mDestroyed && ((Boolean) this.mTabAvailabilitySupplier.get()).booleanValue();
    }

    public final void initialize(TabContentManager manager, Sentinel closeTabsDelegate) {
        // Runs at most once; getOrCreateForProfile may call it repeatedly.
        if (this.mInitialized) {
            return;
        }
        this.mInitialized = true;
        Context context = AppContextHolder.context;
        this.mWindowAndroid = new WindowAndroid(context);
        WindowState windowState = new WindowState();
        windowState.windowAndroid = mWindowAndroid;
        this.mWindowState = windowState;
        this.mCloseTabsDelegate = closeTabsDelegate;
        Profile profile = this.mProfile;
        TabRestorer tabRestorer = this.mRestorer;
        TabModelDelegateImpl tabModelDelegateImpl = new TabModelDelegateImpl();
        TabContentDelegate tabContentDelegate = this.mTabContentDelegate;
        TabModelInitializer tabModelInitializer =
                new TabModelInitializer(tabRestorer);
        tabModelInitializer.profile = profile;
        tabModelInitializer.tabModelDelegate = tabModelDelegateImpl;
        tabModelInitializer.tabModelHost = tabContentDelegate;
        this.tabModel = tabModelInitializer;
        TabGroupModelRegistry sharedCacheHolder = SharedCacheHolder.getInstance();
        byr tabModelOrchestrator = this.tabModel;
        if (tabModelOrchestrator != null) {
            {
                // The shared registry now points at this model, and an operation built from a
                // TabGroupCallback is applied to it. flushStore clears this reference.
                sharedCacheHolder.tabModel = tabModelOrchestrator;
                ContentCoordinator contentCoordinator = sharedCacheHolder.coordinator;
                TabGroupCallback tabGroupCallback = new TabGroupCallback();
                tabGroupCallback.owner = sharedCacheHolder;
                PendingTabQueue.applyOperations(contentCoordinator.createOperation
                                (tabGroupCallback),
                        0,
                        sharedCacheHolder.tabModel);
            }
        } else {
            sharedCacheHolder.tabModel = null;
        }
        // The store parameters use the "archived" identifier and a flow that starts as false.
        StoreParams storeParams =
                new StoreParams(
                        StoreIdentifier.create("archived"), null,
                        StateFlowFactory.create(Boolean.FALSE), false, false);
        this.tabContentHelper = storeParams;
        // The primary store and storeRegistry are assigned here, before attachContentManager reads
        // them.
        this.primaryStore =
                StoreFactory.createStore(
                        2, this.storeRegistry = new NamedStore("archived"), storeParams,
                        tabModel, mTabRestoreTimer, sharedCacheHolder, "archived", closeTabsDelegate, false, false);
        // pendingSave is set only if the instance was not destroyed. buildCloseTabsRunnable and
        // getOrCreateForProfile both check it.
        scheduleSave();
        if (!this.destroyed) {
            this.pendingSave = true;
        }
        // The order matters: attachContentManager needs the model and stores built above, and each
        // of these three calls is one-shot.
        attachContentManager(manager);
        setRestoreOptions(true, false, null);
        saveState(false);
        TabModel model = tabModel.l(false);
        byr modelOrchestrator = tabModel;
        ContentCoordinator contentCoordinator = mContentCoordinator;
        TabModelInitCallback tabModelInitCallback = new TabModelInitCallback();
        tabModelInitCallback.owner = this;
        tabModelInitCallback.tabModel = model;
        PendingTabQueue.registerCallback(
                modelOrchestrator, contentCoordinator.wrap(tabModelInitCallback));
        ObserverListIterator listenerIterator = new ObserverListIterator(this.mListenersA);
        // When mListenersA is empty, a RecentlyClosedTabSaver is created on the model. It collects
        // the content supplier of each active entry whose profile is null or equal to this one,
        // and it skips duplicates.
        if (!listenerIterator.hasNext()) {
            this.mTabGroupObserverHelper =
                    new RecentlyClosedTabSaver(model);
            ArrayList arrayList = sActiveOrchestrators;
            for (int i = 0; i < arrayList.size(); i++) {
                WindowTabStateSaver item = (WindowTabStateSaver) arrayList.get(i);
                Profile itemProfile = item.getProfile();
                Supplier itemSupplier = item.getContentSupplier();
                if (itemProfile == null
                        || Objects.equals(itemProfile, profile)) {
                    if (itemSupplier != null) {
                        RecentlyClosedTabSaver itemHelper = this.mTabGroupObserverHelper;
                        if (itemHelper == null) {
                            continue;
                        }
                        if (!itemHelper.historyState.entries.contains(itemSupplier)) {
                            itemHelper.historyState.entries.add(itemSupplier);
                        }
                    }
                }
            }
            return;
        }
        listenerIterator.next();
        Failures.throwClassCast();
    }

    public final void archiveTab(WindowTabStateSaver saver) {
        HashSet pendingTabs = this.mPendingTabs;
        // Only the first call takes this path: it queues the saver, ensures an undo controller
        // exists, and applies a TabRemovalCallback operation across this model and the saver's
        // model.
        if (!this.mArchivingActive) {
            this.mArchivingActive = true;
            this.mHasPendingTabs = true;
            pendingTabs.add(saver);
            if (mUndoController == null) {
                this.mUndoController = createUndoController();
            }
            byr tabModelOrchestrator = saver.tabModel;
            ContentCoordinator contentCoordinator = mContentCoordinator;
            TabRemovalCallback tabRemovalCallback = new TabRemovalCallback();
            tabRemovalCallback.owner = this;
            tabRemovalCallback.tabModel = tabModelOrchestrator;
            tabRemovalCallback.saver = saver;
            ClickAction3 operation =
                    contentCoordinator.createOperation(
                            tabRemovalCallback);
            PendingTabQueue.applyOperations(
                    operation, 0, tabModel, tabModelOrchestrator);
            TabGroupSyncServiceImpl tabGroupSyncService = this.mTabGroupSyncService;
            // On the first call with a sync service, i(id, false) is invoked for each saved group
            // id whose group has a non-null h.
            if (tabGroupSyncService != null && !this.mSyncInitialized) {
                this.mSyncInitialized = true;
                for (String itemId : tabGroupSyncService.b()) {
                    SavedTabGroup savedTabGroup = this.mTabGroupSyncService.c(itemId);
                    if (savedTabGroup != null && savedTabGroup.h != null) {
                        TabGroupSyncServiceImpl tabGroupSyncServiceImpl = this.mTabGroupSyncService;
                        tabGroupSyncServiceImpl.i(itemId, false);
                    }
                }
                return;
            }
            return;
        }
        // While earlier savers are still pending, this saver is only queued, and releaseTabContent
        // handles it later.
        if (this.mHasPendingTabs) {
            pendingTabs.add(saver);
            return;
        }
        // After releaseTabContent has run, the saver is released here in the same way that method
        // releases queued ones.
        Profile profile = saver.getProfile();
        TabContentManager mgr = saver.contentManager;
        if (profile != null && mgr != null) {
            ContentManagerRegistry.getForProfile(profile).unregister(mgr);
        }
        ActorStateListener contentView = saver.contentView;
        if (contentView != null) {
            contentView.destroy();
            saver.contentView = null;
        }
    }

    public final ActorStateListener runWhenReady(final Runnable runnable) {
        // When already ready, the runnable runs synchronously and the returned handle does
        // nothing.
        if (isReady()) {
            runnable.run();
            return new NoOpDestroyable();
        }

        // Otherwise a ReadyRunnable is added as an observer of the availability supplier. The
        // returned mode-0 handle holds it, so the caller can cancel the wait.
        ReadyRunnable readyRunnable = new ReadyRunnable();
        readyRunnable.callback = runnable;
        readyRunnable.owner = this;
        CardObserver supplier = this.mTabAvailabilitySupplier;
        supplier.addObserver(readyRunnable, 0);
        DestroyHandler handler = new DestroyHandler((byte) 0);
        handler.owner = this;
        handler.target = readyRunnable;
        return handler;
    }
}
