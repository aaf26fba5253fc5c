/*
 * Runs a two-step asynchronous setup of a tab list editor on host and reports success or failure
 * to host.pendingCallback. With step 0 it receives a Profile and finds the orchestrator for
 * host.tabId. If that orchestrator has a tab model with a profile, it queues a step-1 copy of
 * itself through the host's task factory. With step 1 it receives the orchestrator, replaces the
 * host's TabContentManager, builds the cleanup state and the TabListEditorCoordinator, and
 * registers observers. Both steps carry the same callback, which decides whether a result may
 * still be reported.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.page_content_annotations.PageContentExtractionService;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.solvitra.JniUniquePtr;

public final class TabSwitcherSetupCallback implements Callback {
    public Callback callback;
    public TabSwitcherHost host;
    /**
     * 0 selects the profile and orchestrator lookup, and any other value selects the editor setup.
     */
    public final byte step;

    public TabSwitcherSetupCallback(byte step) {
        this.step = step;
    }

    @Override
    public final void onResult(Object param) {
        TabSwitcherHost host = this.host;
        if (step != 0) {
            Activity activity = host.activity;
            Callback callback = this.callback;
            TabModelOrchestrator orchestrator = (TabModelOrchestrator) param;
            BookmarkLogger supplier = host.profileSupplier;
            Profile profile = (Profile) supplier.get();

            boolean canPerformSetup;
            // Setup needs both the orchestrator passed in and a profile from the supplier; if
            // either is missing, this step reports false and builds nothing.
            if (orchestrator == null || profile == null) {
                canPerformSetup = false;
            } else {
                canPerformSetup = true;
            }
            Callback pendingCallback = host.pendingCallback;
            // A result is reported only while host.pendingCallback is the very object this
            // callback carries, so a stale setup cannot answer a newer request; clearing it
            // afterwards keeps it from firing twice.
            if (pendingCallback == callback && pendingCallback != null) {
                // The value reported here is canPerformSetup, so true reaches the caller before
                // the editor is actually built.
                Boolean failed = Boolean.valueOf(canPerformSetup);
                ((ItemPickerLoadCallback) pendingCallback).onResult(failed);
                host.pendingCallback = null;
            }
            if (canPerformSetup) {
                // The profile is read from the supplier again, and its f() picks the tab model
                // used as the editor's source.
                Profile currentProfile = (Profile) supplier.get();
                TabModel tabModel = orchestrator.getModelByIncognito(currentProfile.f());
                FlowSource2 flowSource;
                // With no tab model, the editor receives Flows.EMPTY_SOURCE instead of a
                // model-backed source.
                if (tabModel == null) {
                    flowSource = Flows.EMPTY_SOURCE;
                } else {
                    flowSource = Flows.sourceOf(tabModel);
                }
                TabFilterState filterState = new TabFilterState();
                TabContentManager existingManager = host.tabContentManager;
                // The previous manager's e is cleared, and its native pointer in d is nulled
                // before destroy, so a later pass over the same manager skips the destroy.
                if (existingManager != null) {
                    existingManager.e.clear();
                    JniUniquePtr nativeContentCapture = existingManager.d;
                    if (nativeContentCapture != null) {
                        existingManager.d = null;
                        nativeContentCapture.destroy();
                    }
                }
                TabProvider2 provider = new TabProvider2();
                provider.tabProvider = orchestrator;
                TabGroupModelRegistry registry = SharedCacheHolder.getInstance();
                TabContentManager contentManager =
                        new TabContentManager(activity, filterState, true, provider, registry);
                Context context = contentManager.h;
                // Two integer resources from the new manager's context, together with its b and f
                // fields and the manager itself, go to N.OIIIOZ, and the returned pointer becomes
                // the manager's d.
                int maxPages = context.getResources().getInteger(2131492873);
                int minQuality = context.getResources().getInteger(2131492875);
                JniUniquePtr nativeContent = (JniUniquePtr) N.OIIIOZ(
                contentManager.b,
                maxPages,
                minQuality,
                contentManager,
                contentManager.f);
                contentManager.d = nativeContent;
                // The new manager replaces the old one on host only after its native pointer is
                // set.
                host.tabContentManager = contentManager;
                AppModalPresenter presenter = new AppModalPresenter(activity);
                ControllerHandle handle = new ControllerHandle(presenter);
                // cardObserver starts empty and receives the coordinator's proxy once the
                // coordinator exists below.
                CardObserver cardObserver = Flows.createObserver();

                TabModelOrchestrator tabState = host.orchestrator;
                HashSet idSetOne = host.idSetOne;
                HashSet idSetTwo = host.idSetTwo;
                ControllerRunnable onFinished = new ControllerRunnable();
                onFinished.controller = host;

                TabSwitcherCleanup cleanup = new TabSwitcherCleanup();
                FlowSource2 gridOne = Flows.sourceOf(Boolean.FALSE);
                cleanup.gridOne = gridOne;

                HashMap viewMap = new HashMap();
                cleanup.viewMap = viewMap;

                CleanupLink cleanupLink = new CleanupLink();
                // cleanup and cleanupLink reference each other.
                cleanupLink.cleanup = cleanup;
                cleanup.cleanupLink = cleanupLink;
                BindingSet bindingSet = new BindingSet(0);
                cleanup.bindingSet = bindingSet;

                cleanup.activity = activity;
                cleanup.gridTwo = cardObserver;
                cleanup.tabState = tabState;
                cleanup.tabContentManager = contentManager;
                cleanup.idSetOne = idSetOne;
                cleanup.idSetTwo = idSetTwo;
                cleanup.onFinished = onFinished;
                // countOne snapshots the size of idSetTwo now; later changes to that set do not
                // update it.
                cleanup.countOne = idSetTwo.size();
                SelectionState selectionState = new SelectionState();
                HashSet setTwo = new HashSet();
                selectionState.selectedIds = setTwo;
                selectionState.activity = activity;
                cleanup.selectionState = selectionState;

                // The cleanup is stored on host before the coordinator is built and is read back
                // afterwards to link it into the proxy's mediator coordinator.
                host.tabSwitcherCleanup = cleanup;


                TabListEditorCoordinator coordinator =
                        new TabListEditorCoordinator(
                                activity,
                                host.parentView,
                                host.containerView,
                                filterState,
                                flowSource,
                                contentManager,
                                Colors.NO_OP,
                                0,
                                host.actorCoordinator,
                                null,
                                1,
                                null,
                                handle,
                                null,
                                null,
                                2,
                                cleanup,
                                null,
                                4,
                                host.maxColumns);

                TabListProxy proxy = coordinator.proxy;
                cardObserver.set(proxy);
                TabSwitcherCleanup tabSwitcherCleanup = host.tabSwitcherCleanup;
                proxy.holder.mediatorCoordinator.cleanup = tabSwitcherCleanup;
                host.listEditor = coordinator;

                // destroyer listens for tab events on the orchestrator, with host as its
                // presenter, and is kept on host.
                ManagedTabDestroyer destroyer = new ManagedTabDestroyer();
                destroyer.tabModel = orchestrator;
                destroyer.presenter = host;
                host.destroyer = destroyer;
                orchestrator.addTabListener(destroyer);
                // When profile.f() is true, finishSetup runs at once with an empty array;
                // otherwise no finishSetup call is made here, and a TypedCallback2 built with byte
                // 1 and targeting host goes to N.VJO with the extraction service's a.
                if (profile.f()) {
                    // The incognito model must be a TabModelSource for this cast, and its observer
                    // is kept on host as listenerCleanup.
                    TabModelSource incognitoModel =
                            (TabModelSource) orchestrator.getModelByIncognito(true);
                    TabModelObserverAdapter modelObserver = new TabModelObserverAdapter();
                    modelObserver.source = incognitoModel;
                    modelObserver.host = host;
                    host.listenerCleanup = modelObserver;
                    incognitoModel.addObserver(modelObserver);
                    host.finishSetup(new long[0]);
                } else {
                    PageContentExtractionService extractionService = (PageContentExtractionService) N.OO(45, profile);
                    TypedCallback2 extractionCallback = new TypedCallback2((byte) 1);
                    extractionCallback.target = host;

                    N.VJO(74, extractionService.a, extractionCallback);
                }
            }
        } else {
            Callback callback = this.callback;
            Profile profile = (Profile) param;
            int tabId = host.tabId;
            // A tab id of -1 reports false without any orchestrator lookup.
            if (tabId == -1) {
                Callback pendingCallback = host.pendingCallback;
                if (pendingCallback == callback && pendingCallback != null) {
                    Boolean failed = Boolean.valueOf(false);
                    ((ItemPickerLoadCallback) pendingCallback).onResult(failed);
                    host.pendingCallback = null;
                }
            } else {
                TabModelOrchestrator orchestrator =
                        SharedCacheHolder.getInstance().getOrchestrator(tabId, profile);
                // The lookup result is stored on host even when null, replacing any earlier
                // orchestrator.
                host.orchestrator = orchestrator;
                if (orchestrator == null) {
                    Callback pendingCallback = host.pendingCallback;
                    if (pendingCallback == callback && pendingCallback != null) {
                        Boolean failed = Boolean.valueOf(false);
                        ((ItemPickerLoadCallback) pendingCallback).onResult(failed);
                        host.pendingCallback = null;
                    }
                } else {
                    boolean isIncognito = profile.f();
                    TabModel tabModel = host.orchestrator.getModelByIncognito(isIncognito);
                    // A missing tab model, or one with no profile, ends the flow by reporting
                    // false.
                    if (tabModel == null || tabModel.getProfile() == null) {
                        Callback pendingCallback = host.pendingCallback;
                        if (pendingCallback == callback && pendingCallback != null) {
                            Boolean failed = Boolean.valueOf(false);
                            ((ItemPickerLoadCallback) pendingCallback).onResult(failed);
                            host.pendingCallback = null;
                        }
                    } else {
                        // The next step is wrapped by the task factory and queued on the
                        // orchestrator, carrying the same callback so its identity check can still
                        // match.
                        TabModelOrchestrator pendingOrchestrator = host.orchestrator;
                        DelayedTaskFactory taskFactory = host.taskFactory;
                        TabSwitcherSetupCallback nextCallback =
                                new TabSwitcherSetupCallback((byte) 1);
                        nextCallback.host = host;
                        nextCallback.callback = callback;
                        PendingTabQueue.enqueue(pendingOrchestrator, taskFactory.wrap(nextCallback));
                    }
                }
            }
        }
    }
}
