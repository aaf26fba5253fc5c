/*
 * Persists and restores the tab state of a regular and an incognito tab model through a native
 * storage service, a prefetch cache backed by the "active_tabs" key-value store, and per-type tab
 * counters kept in shared preferences. The constructor builds the persister and starts
 * prefetching. initialize must run next, because it obtains storageService and builds
 * stateDelegate, which saveState, restoreState, flushTabs and the restore-finish paths use.
 * restoreState builds the initialRestore holder, applies cached state and requests native loads,
 * and flushTabs starts the loaders. onRestoreComplete clears initialRestore and then either starts
 * the savers at once in dual mode or defers to tryFinishRestore, while mergeState runs a separate
 * mergeRestore holder. destroy sets the destroyed flag, cancels the loaders of both holders and
 * detaches the observers and savers.
 */
package unnamed;

import J.N;

import android.util.ArrayMap;
import android.util.Log;

import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.chromium.chrome.browser.tab.StorageLoadedData$LoadedTabState;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabStateStorageService;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabStateStore implements Handle {
    public final TabModelOrchestrator tabModelSelector;
    public final SessionFactory5 tabStateDelegate;
    public final TabThumbnailProvider tabThumbnailProvider;
    public final boolean dualMode;
    /**
     * Expected number of tabs. restoreState seeds it from the stored counters and setTabCount
     * replaces it, and it is the baseline for the delta recorded there.
     */
    public int tabCount;
    public final ControlsInterface controls;
    public final Sentinel serializedState;
    public final TabCountKeys tabCountKeys;
    /**
     * Not read or written by any method here.
     */
    public boolean restoreStarted;
    public final boolean useFlatBuffer;
    public TabStateStorageService storageService;
    public TabStateSaveDelegate stateDelegate;
    /**
     * True exactly when serializedState was present in initialize. It gates the incognito restore
     * in restoreState and whether an incognito saver is created.
     */
    public boolean hasSavedTabs;
    /**
     * One of the two conditions tryFinishRestore waits for, together with restoreFinished. Both
     * must be true before saving starts outside dual mode.
     */
    public boolean readyToMerge;
    /**
     * Set only by onRestoreComplete. Once true, flushTabs without an initialRestore holder does
     * nothing.
     */
    public boolean restoreFinished;
    /**
     * Latched to true on the first successful pass of tryFinishRestore, so the reset and saver
     * start there run at most once.
     */
    public boolean merging;
    /**
     * Set first in destroy. saveState, flushTabs, tryFinishRestore and onRestoreComplete check it
     * and return without work afterwards.
     */
    public boolean destroyed;
    /**
     * Non-null only between restoreState and onRestoreComplete. mergeState refuses to run while it
     * is set, and onTabClosed and onTabUrlUpdated route events to its loaders.
     */
    public TabStateHolder initialRestore;
    /**
     * Holder for a merge started by mergeState. It stays set after the loads, so a second
     * mergeState call is refused until destroy drops it.
     */
    public TabStateHolder mergeRestore;
    public final ObserverList2 stateObservers;
    public TabObserverRegistry tabObserverRegistry;
    public final TabStateFactory tabStateFactory;
    public final TabActionHandler tabPersister;
    /**
     * Kept as a byte and passed unchanged to every TabStateHolder built here.
     */
    public final byte mode;
    public final String storageKey;
    public final TabObserver4 tabObserver;
    public final TabEventForwarder4 tabRegistryObserver;
    public final InitialRestoreListener stateListener;

    /**
     * Listeners get a back-reference to this store. Both persister keys share storageKey, and
     * prefetch results are kept in cache.pendingTasks, where restoreState looks them up before
     * loading synchronously.
     */
    public TabStateStore(
            int mode,
            TabModelOrchestrator tabModelSelector,
            String storageKey,
            SessionFactory5 tabStateDelegate,
            TabThumbnailProvider tabThumbnailProvider,
            ControlsInterface controls,
            Sentinel serializedState,
            TabCountKeys tabCountKeys,
            TabStateFactory tabStateFactory,
            TabStateFactory secondaryStateFactory,
            boolean dualMode,
            boolean useFlatBuffer) {
        TabObserver4 tabObserver = new TabObserver4();
        tabObserver.store = this;
        this.tabObserver = tabObserver;
        this.stateObservers = new ObserverList2();
        TabEventForwarder4 forwarder = new TabEventForwarder4();
        forwarder.store = this;
        this.tabRegistryObserver = forwarder;
        InitialRestoreListener stateListener = new InitialRestoreListener();
        stateListener.store = this;
        this.stateListener = stateListener;
        // The cast keeps only the low 8 bits of the int, so 1 stays 1, while 256 would become 0.
        this.mode = (byte) mode;
        this.tabModelSelector = tabModelSelector;
        this.storageKey = storageKey;
        this.tabStateDelegate = tabStateDelegate;
        this.tabThumbnailProvider = tabThumbnailProvider;
        this.controls = controls;
        this.serializedState = serializedState;
        this.dualMode = dualMode;
        this.tabStateFactory = tabStateFactory;
        this.tabCountKeys = tabCountKeys;
        this.useFlatBuffer = useFlatBuffer;

        TabActionHandler persister = new TabActionHandler();
        // Two callbacks share one persister and differ only by their byte tag, 0 for the normal
        // handler and 1 for the incognito handler.
        TabResultCallback7 activityCallback = new TabResultCallback7((byte) 0);
        activityCallback.handler = persister;
        persister.normalHandler = activityCallback;
        TabResultCallback7 backgroundCallback = new TabResultCallback7((byte) 1);
        backgroundCallback.handler = persister;
        persister.incognitoHandler = backgroundCallback;

        persister.tabModelSelector = tabModelSelector;

        // restoreState takes these same instances back through persister.regularStore and
        // persister.incognitoStore when it removes prefetched tasks from cache.pendingTasks.
        TabStoreKey regularData = new TabStoreKey(storageKey, false);
        persister.regularStore = regularData;

        TabStoreKey incognitoData = new TabStoreKey(storageKey, true);
        persister.incognitoStore = incognitoData;

        // clearTabState and clearAll look up the store under the same name to remove entries or
        // wipe it.
        KeyValueStore activeTabsStore = KeyValueStores.get("active_tabs");
        TabStateCache cache = new TabStateCache();
        cache.pendingTasks = new ArrayMap<>();
        cache.storage = activeTabsStore;
        cache.stateDecoder = serializedState;
        persister.tabStateCache = cache;

        // Without incognito state support, any stale incognito data is dropped.
        if (serializedState == null) {
            persister.clearState(true);
        }

        // Regular state is prefetched unconditionally, so the first restoreState can usually take
        // its result from pendingTasks instead of loading synchronously.
        cache.prefetch(regularData);

        if (serializedState != null) {
            // Incognito is prefetched only when serializedState exists, matching the clear above.
            cache.prefetch(incognitoData);
        }

        this.tabPersister = persister;
    }

    @Override
    public final void saveState() {
        TabModelOrchestrator modelSelector = this.tabModelSelector;
        // After destroy the whole save is skipped, including the native calls at the end.
        if (!this.destroyed) {
            // The batch from a() is closed on both paths. On failure a close error is swallowed so
            // that the original throwable propagates, and on success it is closed before the final
            // native call.
            StorageBatch scope = this.storageService.a();
            try {
                // Regular is passed first and incognito second to saveAll.
                this.stateDelegate.saveAll(false);
                this.stateDelegate.saveAll(true);
                // The object taken from the regular model is saved only if its TabSaveState exists
                // and has nonzero dirtyFlags, so a clean or untracked one is skipped.
                Tab tab = (Tab) modelSelector.getModelByIncognito(false).R().get();
                if (tab != null) {
                    TabSaveState saveState = TabDataLookup.get(tab, TabStateStore.class);
                    if (saveState != null && saveState.dirtyFlags != 0) {
                        this.saveTab(tab);
                    }
                }
                // The incognito counterpart is checked only when the delegate reports saving
                // enabled for incognito.
                if (this.stateDelegate.isEnabled(true)) {
                    Tab selected = (Tab) modelSelector.getModelByIncognito(true).R().get();
                    if (selected != null) {
                        TabSaveState saveState = TabDataLookup.get(selected, TabStateStore.class);
                        if (saveState != null && saveState.dirtyFlags != 0) {
                            this.saveTab(selected);
                        }
                    }
                }
                // Each non-null handle held by the delegate is passed to the same native call,
                // secondary first and then primary.
                NativeHandleHolder pointerA = this.stateDelegate.secondaryHandle;
                if (pointerA != null) {
                    N.VJ(181, NativePointers.toPointer(pointerA.handle));
                }
                NativeHandleHolder pointerB = this.stateDelegate.primaryHandle;
                if (pointerB != null) {
                    N.VJ(181, NativePointers.toPointer(pointerB.handle));
                }
            } catch (Throwable t) {
                try {
                    scope.close();
                } catch (Throwable ignored) {
                    // The original failure is rethrown instead.
                }
                throw t;
            }
            scope.close();
            // Reached only when the try block completed without throwing, after the batch is
            // closed.
            N.VJ(191, this.storageService.a);
        }
    }

    @Override
    public final void resetTabStates() {
        // This dereferences storageService, so it needs initialize to have run first. initialize
        // itself calls it only after assigning the service.
        N.VJO(98, this.storageService.a, this.storageKey);
        String identifier = this.tabCountKeys.storeId;
        // Counters are cleared for tabCountKeys.storeId, and then both persister entries are
        // cleared, regular first.
        TabCountKeys.clearCounts(identifier);
        TabActionHandler persister = this.tabPersister;
        persister.clearState(false);
        persister.clearState(true);
        boolean dualMode = this.dualMode;
        ControlsInterface controls = this.controls;
        // Dual mode opens the controls after the reset, and every other mode closes them.
        if (dualMode) {
            controls.open();
        } else {
            controls.close();
        }
    }

    @Override
    public final void onRestoreStart() {
        // no-op
    }

    @Override
    public final void postToSave(Runnable task) {
        // no-op
    }

    @Override
    public final void destroy() {
        this.destroyed = true;
        TabObserverRegistry registry = this.tabObserverRegistry;
        if (registry != null) {
            registry.destroy();
        }
        // The loaders of both holders are cancelled and the fields nulled, so no load result is
        // applied to this store after destroy.
        TabStateHolder initialRestore = this.initialRestore;
        if (initialRestore != null) {
            Callback3 callback = initialRestore.regularLoader;
            if (callback != null) {
                callback.cancel();
            }
            Callback3 callback2 = initialRestore.incognitoLoader;
            if (callback2 != null) {
                callback2.cancel();
            }
            this.initialRestore = null;
        }
        TabStateHolder mergeRestore = this.mergeRestore;
        if (mergeRestore != null) {
            Callback3 callback = mergeRestore.regularLoader;
            if (callback != null) {
                callback.cancel();
            }
            Callback3 callback2 = mergeRestore.incognitoLoader;
            if (callback2 != null) {
                callback2.cancel();
            }
            this.mergeRestore = null;
            // Only undone when a merge holder existed, which pairs with setIncognito(true) in
            // mergeState.
            this.tabThumbnailProvider.setIncognito(false);
        }
        TabModelOrchestrator modelSelector = this.tabModelSelector;
        // The same tabRegistryObserver that initialize passed to m2 on both models is passed to Z
        // here.
        modelSelector.getModelByIncognito(false).Z(this.tabRegistryObserver);
        modelSelector.getModelByIncognito(true).Z(this.tabRegistryObserver);
        TabStateSaveDelegate delegate = this.stateDelegate;
        if (delegate != null) {
            // All delegate flags are reset to false, including savingEnabled, which the
            // restore-finish paths set to true.
            delegate.restoreDone = false;
            delegate.regularStateMissing = false;
            delegate.pendingFlush = false;
            delegate.savingEnabled = false;
            delegate.pendingCleanup = false;
            TabModelOrchestrator orchestrator = delegate.tabModelSelector;
            TabModel incognitoModel = orchestrator.getModelByIncognito(true);
            TabStateSaveQueue incognitoSaveDelegate = delegate.incognitoSaver;
            // This mirrors the condition under which initialize added the observer.
            if (incognitoSaveDelegate != null && (incognitoModel instanceof IncognitoTabModelWrapper)) {
                IncognitoTabModelWrapper wrapperModel = (IncognitoTabModelWrapper) incognitoModel;
                wrapperModel.removeIncognitoObserver(delegate.incognitoObserver);
            }
            // For each model, regular then incognito, the matching model observer built in
            // initialize is passed to q3, and models that are null are skipped.
            boolean[] incognitoFlags = new boolean[]{false, true};
            for (int i = 0; i < incognitoFlags.length; i++) {
                boolean incognito = incognitoFlags[i];
                TabModel model = orchestrator.getModelByIncognito(incognito);
                if (model != null) {
                    TabModelSaveObserver closeObserver =
                            incognito ? delegate.incognitoModelObserver : delegate.regularModelObserver;
                    model.q3(closeObserver);
                }
            }
            delegate.identicalRemovals.clear();
            delegate.skippedRemovals.clear();
            // The regular saver always exists after initialize. The incognito saver exists only
            // when hasSavedTabs was true.
            delegate.regularSaver.destroy();
            if (incognitoSaveDelegate != null) {
                incognitoSaveDelegate.destroy();
            }
        }
    }

    @Override
    public final int getVersion() {
        // A fixed value of 2, independent of mode or flags.
        return 2;
    }

    @Override
    public final void addObserver(TaskStep observer) {
        this.stateObservers.addObserver(observer);
    }

    @Override
    public final void removeObserver(TaskStep observer) {
        this.stateObservers.removeObserver(observer);
    }

    @Override
    public final void clearTabState(int tabId) {
        // The service is looked up afresh from the regular model's profile instead of using
        // storageService, so this also works before initialize.
        TabStateStorageService storageService =
                TabStateStorageAccess.getService(this.tabModelSelector.getModelByIncognito(false).getProfile());
        // For tab 7 the id is "7", and the removed prefetch keys are "flatbufferv1_7_regular" and
        // "flatbufferv1_7_incognito".
        String id = Integer.toString(tabId);
        N.VJO(98, storageService.a, id);
        TabCountKeys.clearCounts(id);
        KeyValueStore activeTabs = KeyValueStores.get("active_tabs");
        activeTabs.remove("flatbufferv1_" + id + "_regular");
        KeyValueStore otherTabs = KeyValueStores.get("active_tabs");
        otherTabs.remove("flatbufferv1_" + id + "_incognito");
    }

    @Override
    public final void mergeState() {
        // A merge cannot start while the initial restore holder is alive, and it logs and returns
        // instead.
        if (this.initialRestore != null) {
            Log.e("cr_TabStateStore", "mergeState aborted as initial restore is in progress.");
            return;
        }
        TabStateHolder mergeRestore = this.mergeRestore;
        // The merge starts only when no merge holder exists and the thumbnail provider is not
        // closing. In every other case control falls through to the error log at the end.
        if (mergeRestore == null) {
            TabThumbnailProvider thumbnailProvider = this.tabThumbnailProvider;
            if (!thumbnailProvider.isClosing()) {
                // destroy resets this flag when it drops mergeRestore.
                thumbnailProvider.setIncognito(true);
                String faviconUrl = thumbnailProvider.getFaviconUrl();
                MergeRestoreListener callbackHolder = new MergeRestoreListener();
                callbackHolder.tag = faviconUrl;
                callbackHolder.store = this;
                TabStateStorageService storage = this.storageService;
                StorageServiceProvider taskRunner = new StorageServiceProvider();
                taskRunner.service = storage;
                boolean useFlatBuffer = this.useFlatBuffer;
                boolean dualMode = this.dualMode;
                byte mode = this.mode;
                SessionFactory5 factory = this.tabStateDelegate;
                TabModelOrchestrator orchestrator = this.tabModelSelector;
                // Both types are requested, and unlike restoreState the flag passed in the eighth
                // position is false.
                TabStateHolder holder = new TabStateHolder(
                        mode, true, true, callbackHolder, factory, taskRunner, orchestrator, false, useFlatBuffer, dualMode);
                this.mergeRestore = holder;

                boolean[] incognitoFlags = new boolean[]{false, true};
                for (int i = 0; i < incognitoFlags.length; i++) {
                    boolean incognito = incognitoFlags[i];
                    TabStateStorageService storageService = this.storageService;
                    MergeLoadCallback listener = new MergeLoadCallback();
                    listener.store = this;
                    listener.incognito = incognito;
                    listener.tag = faviconUrl;
                    // Both loads use the string from getFaviconUrl as the storage key, and each
                    // listener carries it as its tag.
                    N.VJOOZ(4, storageService.a, faviconUrl, listener, incognito);
                }

                // This is the holder just stored, read back through the field.
                TabStateHolder holderA = this.mergeRestore;
                boolean incognitoActive = this.tabModelSelector.isIncognitoActive();
                Callback3 regularLoader = holderA.regularLoader;
                Callback3 incognitoLoader = holderA.incognitoLoader;
                // At most one loader is started here, chosen with the same priority as in
                // flushTabs.
                if (incognitoLoader != null && (incognitoActive || regularLoader == null)) {
                    incognitoLoader.start(false);
                    return;
                }
                if (regularLoader != null) {
                    regularLoader.start(false);
                    return;
                }
                holderA.callback.onComplete();
                return;
            }
        }
        Log.e("cr_TabStateStore", "mergeState aborted as merge restore is in progress.");
    }

    @Override
    public final void clearAll() {
        // As in clearTabState, a fresh service lookup is used rather than storageService.
        TabStateStorageService storageService =
                TabStateStorageAccess.getService(this.tabModelSelector.getModelByIncognito(false).getProfile());
        N.VJ(192, storageService.a);
        // Clears every key in the counter preferences, not only the keys of this store.
        TabCountKeys.getPrefs().edit().clear().apply();
        KeyValueStore activeTabs = KeyValueStores.get("active_tabs");
        activeTabs.clear();
        // Observers are told restore finished even though nothing was restored, so anything
        // waiting on that signal proceeds with the empty state.
        ObserverList2 observers = this.stateObservers;
        ListenerIterator iterator = new ListenerIterator(observers);
        while (iterator.hasNext()) {
            TaskStep observer = (TaskStep) iterator.next();
            observer.onRestoreFinished();
        }
    }

    @Override
    public final void initialize() {
        // Guarded by storageService being null, so a second call does nothing.
        if (this.storageService == null) {
            TabModelOrchestrator modelSelector = this.tabModelSelector;
            TabStateStorageService service =
                    TabStateStorageAccess.getService(modelSelector.getModelByIncognito(false).getProfile());
            this.storageService = service;
            Sentinel serializedState = this.serializedState;
            if (serializedState != null) {
                byte[] data = serializedState.data;
                String key = this.storageKey;
                // If no data is held yet it is read from storage for storageKey; otherwise the
                // held data is written there.
                if (data == null) {
                    serializedState.data = (byte[]) N.OJO(19, service.a, key);
                } else {
                    N.VJOO(34, service.a, key, data);
                }
                // Set true whenever serializedState exists, whether its data was read or written
                // above.
                this.hasSavedTabs = true;
            } else {
                this.hasSavedTabs = false;
            }
            ControlsInterface controlsInterface = this.controls;
            boolean dualMode = this.dualMode;
            // This must come after storageService is assigned above, because resetTabStates
            // dereferences storageService.a.
            if (controlsInterface.requestFocus(dualMode)) {
                this.resetTabStates();
            }
            // Dual mode switches the controls to mode 2 after any reset.
            if (dualMode) {
                controlsInterface.setMode(2);
            }
            boolean hasSavedTabs = this.hasSavedTabs;
            TabStateStorageService storageService = this.storageService;
            // The same callable and storage service are handed to the delegate for its save work.
            ResultCallable callable = new ResultCallable();
            TabStateSaveDelegate delegate = new TabStateSaveDelegate();

            // The incognito observer and the delegate reference each other, and destroy removes
            // this observer from the incognito wrapper.
            IncognitoObserver handle = new IncognitoObserver();
            handle.delegate = delegate;
            delegate.incognitoObserver = handle;

            delegate.regularSaver = new TabStateSaveQueue(delegate, false);

            SaverListener saveListener = new SaverListener((byte) 0);
            saveListener.owner = delegate;
            delegate.saveListener = saveListener;

            SaverListener closeListener = new SaverListener((byte) 1);
            closeListener.owner = delegate;
            delegate.closeListener = closeListener;

            TabModelSaveObserver observerA = new TabModelSaveObserver();
            observerA.incognito = false;
            observerA.owner = delegate;
            delegate.regularModelObserver = observerA;

            TabModelSaveObserver observerB = new TabModelSaveObserver();
            observerB.incognito = true;
            observerB.owner = delegate;
            delegate.incognitoModelObserver = observerB;

            delegate.identicalRemovals = new HashSet<>();
            delegate.skippedRemovals = new HashSet<>();

            delegate.controls = controlsInterface;
            delegate.tabModelSelector = modelSelector;
            delegate.tabPersister = this.tabPersister;
            delegate.dualMode = dualMode;
            delegate.storageService = storageService;
            delegate.resultCallable = callable;

            // Recorded when the delegate has no regular state at initialization, and cleared again
            // by destroy.
            if (!delegate.hasState(false)) {
                delegate.regularStateMissing = true;
            }

            // The incognito saver exists only when hasSavedTabs is true. destroy and the
            // restore-finish paths null-check it for that reason.
            if (hasSavedTabs) {
                delegate.incognitoSaver = new TabStateSaveQueue(delegate, true);
                TabModel incognitoModel = modelSelector.getModelByIncognito(true);
                if (incognitoModel instanceof IncognitoTabModelWrapper) {
                    ((IncognitoTabModelWrapper) incognitoModel).addIncognitoObserver(handle);
                }
            } else {
                delegate.incognitoSaver = null;
            }

            // saveState, restoreState and flushTabs use stateDelegate without a null check.
            this.stateDelegate = delegate;

            TabModel regularModel = modelSelector.getModelByIncognito(false);
            TabEventForwarder4 regularListener = this.tabRegistryObserver;
            // One forwarder instance is registered on both models, and destroy passes the same
            // instance to Z.
            regularModel.m2(regularListener);
            modelSelector.getModelByIncognito(true).m2(regularListener);
        }
    }

    @Override
    public final int getTabCount() {
        return this.tabCount;
    }

    @Override
    public final void onTabClosed(int tabId) {
        // Events are routed only while the initial restore holder exists, and after
        // onRestoreComplete they are ignored.
        TabStateHolder initialRestore = this.initialRestore;
        if (initialRestore != null) {
            Callback3 regularLoader = initialRestore.regularLoader;
            if (regularLoader != null) {
                IdFilter event = new IdFilter();
                event.value = tabId;
                // The regular loader gets the first chance. If it handles the id, the incognito
                // loader is not asked.
                if (regularLoader.tryHandle(event)) {
                    return;
                }
            }
            Callback3 incognitoLoader = initialRestore.incognitoLoader;
            if (incognitoLoader != null) {
                IdFilter event = new IdFilter();
                event.value = tabId;
                incognitoLoader.tryHandle(event);
            }
        }
    }

    @Override
    public final void restoreState(boolean skipIncognito, boolean skipRegular) {
        // Incognito is skipped when asked or when there is no saved incognito state. For example,
        // skipIncognito false with hasSavedTabs false still gives noIncognito true.
        boolean noIncognito = skipIncognito | !this.hasSavedTabs;
        TabStateSaveDelegate delegate = this.stateDelegate;
        // The chained assignment stores the same value in the delegate and in the local used for
        // the holder.
        boolean restoreIncognito = delegate.restoreIncognito = !noIncognito;
        if (noIncognito) {
            // When incognito is not going to be restored, the delegate is marked done right away
            // instead of waiting for an incognito load that will never be requested.
            delegate.restoreDone = true;
            delegate.refresh();
        }

        // Reset first so that when both types are skipped the count stays 0.
        this.tabCount = 0;
        TabCountKeys keys = this.tabCountKeys;
        int regularCount;
        if (!skipRegular) {
            regularCount = TabCountKeys.getPrefs().getInt(keys.regularKey, 0);
            this.tabCount = regularCount;
        } else {
            regularCount = 0;
        }
        if (!noIncognito) {
            // The count is the sum of the stored counters for the types being restored. For
            // example, with 5 regular and 2 incognito both restored the count is 7; with regular
            // skipped it is 2, because regularCount stays 0.
            this.tabCount = regularCount + TabCountKeys.getPrefs().getInt(keys.incognitoKey, 0);
        }

        StorageServiceProvider taskRunner = new StorageServiceProvider();
        taskRunner.service = this.storageService;
        // restoreIncognito and !skipRegular tell the holder which loaders to create. The holder
        // reports back through stateListener.
        TabStateHolder holder = new TabStateHolder(
                this.mode,
                restoreIncognito,
                !skipRegular,
                this.stateListener,
                this.tabStateDelegate,
                taskRunner,
                this.tabModelSelector,
                true,
                this.useFlatBuffer,
                this.dualMode);
        this.initialRestore = holder;

        // The currently shown model is restored first.
        boolean[] incognitoOrder = this.tabModelSelector.isIncognitoActive()
                ? new boolean[]{true, false}
                : new boolean[]{false, true};
        TabActionHandler persister = this.tabPersister;
        for (int i = 0; i < incognitoOrder.length; i++) {
            boolean current = incognitoOrder[i];
            // The current type is restored only if it is not skipped. Incognito also needs
            // hasSavedTabs.
            if (current ? !noIncognito : !skipRegular) {
                TabStoreKey store;
                if (current) {
                    store = persister.incognitoStore;
                } else {
                    store = persister.regularStore;
                }
                TabStateCache cache = persister.tabStateCache;
                // The prefetched task is removed from the map, so a later restore for the same key
                // always loads synchronously. A cancelled task, or one that throws, also falls
                // back to loadNow.
                FutureTask pending = (FutureTask) cache.pendingTasks.remove(store);
                StorageLoadedData$LoadedTabState loaded;
                fromCache: {
                    if (pending != null && !pending.isCancelled()) {
                        try {
                            loaded = (StorageLoadedData$LoadedTabState) pending.get();
                            break fromCache;
                        } catch (ExecutionException | InterruptedException e) {
                            // Falls back to a synchronous load below.
                        }
                    }
                    loaded = cache.loadNow(store);
                }
                // Cached state goes to the loader of the matching type. A null result leaves the
                // loader waiting for the native load alone.
                if (loaded != null) {
                    if (current) {
                        this.initialRestore.incognitoLoader.applyLoadedState(loaded);
                    } else {
                        this.initialRestore.regularLoader.applyLoadedState(loaded);
                    }
                }
                TabStateStorageService storageService = this.storageService;
                RestoreLoadCallback listener = new RestoreLoadCallback();
                listener.store = this;
                listener.incognito = current;
                // The native load is requested whether or not cached state was applied above.
                N.VJOOZ(4, storageService.a, this.storageKey, listener, current);
            }
        }

        String storageKey = this.storageKey;
        // Types that are not restored have their stored counter, native state and persister entry
        // wiped, so a later restore cannot bring them back.
        if (noIncognito) {
            TabCountKeys.getPrefs().edit().remove(keys.incognitoKey).apply();
            N.VJOZ(13, this.storageService.a, storageKey, true);
            persister.clearState(true);
        }
        if (skipRegular) {
            TabCountKeys.getPrefs().edit().remove(keys.regularKey).apply();
            N.VJOZ(13, this.storageService.a, storageKey, false);
            persister.clearState(false);
        }
        // With nothing to restore, observers get a count of 0 at once instead of waiting for a
        // load callback.
        if (noIncognito && skipRegular) {
            this.setTabCount(0);
        }
    }

    @Override
    public final void onTabUrlUpdated(String url) {
        // Same routing as onTabClosed, but matched by URL through a TagFilter instead of by tab
        // id.
        TabStateHolder initialRestore = this.initialRestore;
        if (initialRestore != null) {
            Callback3 regularLoader = initialRestore.regularLoader;
            if (regularLoader != null) {
                TagFilter event = new TagFilter();
                event.value = url;
                if (regularLoader.tryHandle(event)) {
                    return;
                }
            }
            Callback3 incognitoLoader = initialRestore.incognitoLoader;
            if (incognitoLoader != null) {
                TagFilter event = new TagFilter();
                event.value = url;
                incognitoLoader.tryHandle(event);
            }
        }
    }

    @Override
    public final void flushTabs(boolean incognito) {
        TabStateHolder initialRestore = this.initialRestore;
        TabModelOrchestrator modelSelector = this.tabModelSelector;
        // Without a holder, because restoreState was not called or has already finished, restore
        // is closed out directly, at most once because onRestoreComplete sets restoreFinished.
        if (initialRestore == null) {
            if (!this.destroyed && !this.restoreFinished) {
                TabStateSaveDelegate delegate = this.stateDelegate;
                // Incognito restore is marked as not happening and the delegate is marked done
                // before it refreshes.
                delegate.restoreIncognito = false;
                delegate.restoreDone = true;
                delegate.refresh();
                // In dual mode the controls enter mode 2 and a registry with an update listener is
                // set up before completion.
                if (this.dualMode) {
                    this.controls.setMode(2);
                    TabObserverRegistry registry = new TabObserverRegistry(modelSelector);
                    this.tabObserverRegistry = registry;
                    TabUpdateListener updateListener = new TabUpdateListener();
                    updateListener.store = this;
                    registry.addObserver(updateListener);
                }
                this.onRestoreComplete();
            }
            return;
        }
        boolean incognitoActive = modelSelector.isIncognitoActive();
        Callback3 regularLoader = initialRestore.regularLoader;
        Callback3 incognitoLoader = initialRestore.incognitoLoader;
        // Incognito wins when it is active or when there is no regular loader. For example, with
        // incognito inactive and both loaders present the regular loader starts.
        if (incognitoLoader != null && (incognitoActive || regularLoader == null)) {
            incognitoLoader.start(incognito);
        } else if (regularLoader != null) {
            regularLoader.start(incognito);
        } else {
            // With no loaders the holder's callback is completed directly.
            initialRestore.callback.onComplete();
        }
    }

    /**
     * Runs at most once, because merging is set on first entry. It needs both restoreFinished and
     * readyToMerge. Outside dual mode the stored state for storageKey is wiped before the savers
     * start and the counters are rewritten from the live models.
     */
    public final void tryFinishRestore() {
        if (!this.destroyed && !this.merging && this.restoreFinished && this.readyToMerge) {
            this.merging = true;
            if (!this.dualMode) {
                // Outside dual mode the stored state is reset before the savers start, so saving
                // begins from the live models.
                this.resetTabStates();
            }
            TabObserverRegistry registry = new TabObserverRegistry(this.tabModelSelector);
            this.tabObserverRegistry = registry;
            TabUpdateListener updateListener = new TabUpdateListener();
            updateListener.store = this;
            registry.addObserver(updateListener);
            TabStateSaveDelegate delegate = this.stateDelegate;
            // savingEnabled is set before the savers start, and destroy sets it back to false.
            delegate.savingEnabled = true;
            delegate.regularSaver.start();
            TabStateSaveQueue incognitoState = delegate.incognitoSaver;
            if (incognitoState != null) {
                incognitoState.start();
            }
            // Counters are written for both types after the savers start, each only if saving is
            // enabled for that type.
            this.saveTabCount(false);
            this.saveTabCount(true);
        }
    }

    /**
     * When controls are active or in dual mode, the gap from the old counter is recorded. For
     * example, a counter of 4 and a new count of 6 records 2 under DatabaseHigher; a new count of
     * 3 records 1 under CounterHigher.
     */
    public final void setTabCount(int newCount) {
        boolean active = this.controls.isActive();
        boolean dualMode = this.dualMode;
        // The delta is recorded only when the controls are active or in dual mode. A delta of 0
        // records nothing.
        if (active || dualMode) {
            int delta = newCount - this.tabCount;
            if (delta > 0) {
                HistogramRecorder.recordCount(delta, "Tabs.TabStateStore.InternalTabCountDelta.DatabaseHigher");
            } else if (delta < 0) {
                HistogramRecorder.recordCount(-delta, "Tabs.TabStateStore.InternalTabCountDelta.CounterHigher");
            }
        }
        // The count is stored before observers are notified, so getTabCount returns the new value
        // inside onTabCountUpdated.
        this.tabCount = newCount;
        ObserverList2 observers = this.stateObservers;
        ListenerIterator iterator = new ListenerIterator(observers);
        while (iterator.hasNext()) {
            TaskStep observer = (TaskStep) iterator.next();
            observer.onTabCountUpdated();
        }
        if (dualMode) {
            // In dual mode every call creates and stores a fresh registry with its own update
            // listener.
            TabObserverRegistry previous = this.tabObserverRegistry;
            if (previous != null) {
                // Any previous registry is destroyed before it is replaced here.
                previous.destroy();
            }
            TabObserverRegistry registry = new TabObserverRegistry(this.tabModelSelector);
            this.tabObserverRegistry = registry;
            TabUpdateListener updateListener = new TabUpdateListener();
            updateListener.store = this;
            registry.addObserver(updateListener);
        }
    }

    /**
     * Clearing initialRestore and setting restoreFinished makes a later flushTabs a no-op. Dual
     * mode starts saving directly; otherwise saving waits in tryFinishRestore for readyToMerge.
     * Observers are notified in both cases.
     */
    public final void onRestoreComplete() {
        if (!this.destroyed) {
            // initialRestore is dropped first, so events routed through onTabClosed and
            // onTabUrlUpdated stop reaching the finished loaders.
            this.initialRestore = null;
            this.restoreFinished = true;
            boolean dualMode = this.dualMode;
            if (dualMode) {
                // Dual mode starts the savers and writes both counters here, the same steps
                // tryFinishRestore performs outside dual mode.
                TabStateSaveDelegate delegate = this.stateDelegate;
                delegate.savingEnabled = true;
                delegate.regularSaver.start();
                TabStateSaveQueue incognitoState = delegate.incognitoSaver;
                if (incognitoState != null) {
                    incognitoState.start();
                }
                this.saveTabCount(false);
                this.saveTabCount(true);
            } else {
                // Outside dual mode, saving starts only if readyToMerge is also true. Otherwise it
                // waits for a later tryFinishRestore call.
                this.tryFinishRestore();
            }
            // Observers are notified after the saving steps in both modes.
            ObserverList2 observers = this.stateObservers;
            ListenerIterator iterator = new ListenerIterator(observers);
            while (iterator.hasNext()) {
                TaskStep observer = (TaskStep) iterator.next();
                observer.onRestoreFinished();
            }
        }
    }

    /**
     * Destroyed or closing tabs are skipped, as are tabs for which X() returns false.
     */
    public final void saveTab(Tab tab) {
        // f() is called before the checks, so it runs even for tabs that are then skipped.
        tab.f();
        if (tab.isDestroyed() || tab.isClosing()) {
            return;
        }
        if (!tab.X()) {
            return;
        }
        // The actual write is delegated, and this method only filters.
        this.stateDelegate.saveTab(tab);
    }

    /**
     * Writes the model's live count to the key restoreState reads, only when saving is enabled for
     * that type.
     */
    public final void saveTabCount(boolean incognito) {
        TabStateSaveDelegate delegate = this.stateDelegate;
        // For example, a regular model with 3 tabs writes 3 under regularKey, and restoreState
        // later reads that back as the expected count.
        if (delegate.isEnabled(incognito)) {
            TabModel model = this.tabModelSelector.getModelByIncognito(incognito);
            int count = model.getCount();
            TabCountKeys keys = this.tabCountKeys;
            String key = incognito ? keys.incognitoKey : keys.regularKey;
            TabCountKeys.getPrefs().edit().putInt(key, count).apply();
        }
    }
}
