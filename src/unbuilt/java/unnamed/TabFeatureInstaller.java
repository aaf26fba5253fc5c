/*
 * Builds and wires the per-tab helper objects for a TabImpl in two passes, attachHelpers and then
 * attachAdditionalHelpers. Each pass creates helpers, links them to the tab and to each other,
 * passes observers to tab.a0, and stores each helper in the tab's ScopedObjectStore (tab.M) keyed
 * by its class. The duplicate checks in the second pass look for helpers under those keys.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.util.LongSparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;

import org.chromium.base.CommandLine;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchTabHelper;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.ui.base.WindowAndroid;

public abstract class TabFeatureInstaller {

    /**
     * The store tab.M must be non-null, since it is used here without a check; a null parent only
     * skips the parent trace entries.
     */
    public static void attachHelpers(TabImpl tab, Tab parent) {
        Profile profile = tab.c;
        ScopedObjectStore scopedObjectStore = tab.M;
        Integer id = tab.z;
        // Restore state is built only when tab.z holds an id; a null id skips it, though tab.z is
        // still passed to both TabDataRegistry calls.
        if (id != null) {
            int tabId = id.intValue();

            TabRestoreState tabRestoreState = new TabRestoreState();
            tabRestoreState.createdAt = -1;
            tabRestoreState.lastActiveAt = -1;
            tabRestoreState.state = 0;
            tabRestoreState.id = tabId;

            // The state follows the id: 0 gives 1; 1, 2 or 3 give 2; any other id, such as 7,
            // keeps 0.
            if (tabId != 0) {
                if (tabId == 1 || tabId == 2 || tabId == 3)
                    tabRestoreState.state = 2;
            }
            else tabRestoreState.state = 1;

            tab.a0(tabRestoreState);
            scopedObjectStore.put(TabRestoreState.class, tabRestoreState);
        }
        TabDataRegistry.attach(tab, TaskDispatcher.class, tab.z);
        TabDataRegistry.attach(tab, TabStateStore.class, tab.z);

        // The activity helper and navigation observer point at each other, the helper holding the
        // observer as tabModel and the observer holding the helper as controller.
        ManagedBindingHandler managedHandler = new ManagedBindingHandler();
        TabActivityHelper activityHelper = new TabActivityHelper();
        activityHelper.tab = tab;
        TabNavigationObserver3 observer = new TabNavigationObserver3();
        observer.controller = activityHelper;
        activityHelper.tabModel = observer;
        managedHandler.binding = activityHelper;

        NavigationController2 navigationController = new NavigationController2();
        navigationController.activityHelper = activityHelper;
        navigationController.setWebContents(tab.j);
        navigationController.hasActivity = activityHelper.getActivity() != null;
        managedHandler.outerHandler = navigationController;
        activityHelper.presenter = navigationController;

        tab.a0(observer);
        scopedObjectStore.put(ManagedBindingHandler.class, managedHandler);

        if (parent != null) {
            // Both parent trace values are read from the parent's web contents through N.JO and
            // stored under fixed keys on the child's TabTraceHelper.
            TabTraceHelper.from(tab).put("ParentTaskId", N.JO(5, parent.getWebContents()));
            TabTraceHelper.from(tab).put("ParentRootTaskId", N.JO(4, parent.getWebContents()));
        }
        TabLifecycle lifecycle = new TabLifecycle();
        lifecycle.stripModel = new StripModel();
        lifecycle.tab = tab;
        IntegerResultHandler integerResultHandler = new IntegerResultHandler();
        integerResultHandler.target = lifecycle;
        lifecycle.observer = integerResultHandler;

        TabLifecycleListener tabLifecycleListener = new TabLifecycleListener();
        tabLifecycleListener.lifecycle = lifecycle;
        tab.a0(tabLifecycleListener);

        // Observation starts here only for an initialized tab when tab.K is false.
        if (tab.isInitialized() && !tab.K) lifecycle.startObserving();

        scopedObjectStore.put(TabLifecycle.class, lifecycle);

        // Reader mode is attached only when the distiller is on and the bottom bar is not disabled.
        LinkedHashSet readerModeTabs = ReaderModeTab.sInstances;
        CommandLine commandLine = CommandLine.d;
        // The flag also needs ReaderModeConfig.getState() to be nonzero; for example, with the
        // distiller switch present but the bottom-bar switch also present, bottomBarAllowed stays
        // false and nothing is attached.
        int readerModeEnabled = 0;
        boolean bottomBarAllowed = false;
        if (commandLine.c("enable-dom-distiller")) {
            bottomBarAllowed = commandLine.c("disable-reader-mode-bottom-bar") ^ true;
        }

        if (bottomBarAllowed && ReaderModeConfig.getState() != 0) {
            readerModeEnabled = 1;
        }

        if (readerModeEnabled != 0) {
            ReaderModeHelper helper = new ReaderModeHelper((byte)0);
            helper.tab = tab;

            ReaderModeTab readerModeTab = new ReaderModeTab();
            readerModeTab.tab = tab;

            tab.a0(readerModeTab);
            readerModeTab.helper = helper;
            (readerModeTab.service = ReaderModeService.get()).addObserver(readerModeTab);
            scopedObjectStore.put(ReaderModeTab.class, readerModeTab);
        }
        // Price tracking applies only to regular-profile, non-custom tabs whose profile passes the
        // eligibility check, and only when tab.O is false.
        if (!profile.isOffTheRecord() && !tab.isCustomTab() && PriceAnnotationUtil.isPriceTrackingEligible(profile)) {
            ArrayDeque pendingQueue = PendingTabQueue.queue;
            if (!tab.O) {
                // The handle holds the tab through a WeakReference, so the handle alone does not
                // keep the tab from being garbage collected.
                WeakReference reference = new WeakReference<>(tab);
                WeakTabHandle handle = new WeakTabHandle((byte)0);
                handle.reference = reference;

                // Before PendingTabQueue is ready, tabs wait in its queue as PendingTabEntry
                // items; once it is ready, they are added directly.
                if (PendingTabQueue.ready) {
                    PendingTabQueue.addTab(tab, handle);
                } else {
                    PendingTabQueue.queue.add(new PendingTabEntry(tab, handle));
                }
            }
        }
        TabAnalytics.attach(tab);
    }

    /**
     * Each guarded block attaches its helper only when the store and tab.j are non-null and no
     * helper of that class is stored yet, so a second call keeps existing helpers.
     */
    public static void attachAdditionalHelpers(TabImpl tab) {
        TabStartupHelper.attach(tab);
        TabSetupHelper.attach(tab);
        ScopedObjectStore scopedObjectStore = tab.M;

        // Attach WebContentsObserverHelper
        if (scopedObjectStore != null && tab.j != null && (WebContentsObserverHelper)scopedObjectStore.get(WebContentsObserverHelper.class) == null) {
            WebContentsObserverHelper webContentsHelper = new WebContentsObserverHelper();
            webContentsHelper.tab = tab;
            tab.a0(webContentsHelper);
            webContentsHelper.start();
            scopedObjectStore.put(WebContentsObserverHelper.class, webContentsHelper);
        }

        // Attach `ContextualSearchTabHelper`
        final LongSparseArray helpers = ContextualSearchTabHelper.i0;
        if (scopedObjectStore != null && tab.j != null && (ContextualSearchTabHelper)scopedObjectStore.get(ContextualSearchTabHelper.class) == null) {
            ContextualSearchTabHelper contextualSearchTabHelper = new ContextualSearchTabHelper();

            ContextualDelegate contextualDelegate = new ContextualDelegate();
            contextualDelegate.owner = contextualSearchTabHelper;
            contextualSearchTabHelper.X = contextualDelegate;

            // Three ContextualCallback instances share the same target and differ only by the mode
            // byte 0, 1 or 2.
            ContextualCallback contextualCallback = new ContextualCallback((byte)0);
            contextualCallback.target = contextualSearchTabHelper;
            contextualSearchTabHelper.g0 = contextualCallback;
            contextualSearchTabHelper.U = tab;

            tab.a0(contextualSearchTabHelper);
            if (NetworkChangeNotifier.b()) NetworkChangeNotifier.a(contextualSearchTabHelper);

            // V holds the inverse of the display density; at density 2.0 it is 0.5, and at 3.0 it
            // is about 0.333.
            contextualSearchTabHelper.V = 1.0f / tab.getContext().getResources().getDisplayMetrics().density;
            ContextualCallback contextualCallback2 = new ContextualCallback((byte)1);
            contextualCallback2.target = contextualSearchTabHelper;
            contextualSearchTabHelper.f0 = contextualCallback2;

            ProfileSupplier profileSupplier = null;
            WindowAndroid windowAndroid = tab.f;
            // A missing window, or no entry under Defaults3.emptyKey, leaves profileSupplier null
            // and skips the third callback and the binder.
            if (windowAndroid != null) {
                profileSupplier = (ProfileSupplier)windowAndroid.h0.get(Defaults3.emptyKey);
            }
            if (profileSupplier != null) {
                ContextualCallback contextualCallback3 = new ContextualCallback((byte)2);
                contextualCallback3.target = contextualSearchTabHelper;
                new ContextualBinder(profileSupplier, contextualCallback3);
            }
            scopedObjectStore.put(ContextualSearchTabHelper.class, contextualSearchTabHelper);
        }

        // Attach `TabAudioController`
        if (scopedObjectStore != null && tab.j != null && (TabAudioController)scopedObjectStore.get(TabAudioController.class) == null) {
            TabAudioController controller = new TabAudioController();
            // The thumbnail capture observer, not the controller, goes to tab.a0; it reaches the
            // controller through its owner field.
            ThumbnailCaptureObserver thumbnailCaptureObserver = new ThumbnailCaptureObserver();
            thumbnailCaptureObserver.owner = controller;
            controller.tab = tab;
            tab.a0(thumbnailCaptureObserver);
            controller.attachToTab();
            scopedObjectStore.put(TabAudioController.class, controller);
        }

        // Attach `DistillablePageHelper`
        if (scopedObjectStore != null && tab.j != null && DistillablePageHelper.fromTab(tab) == null) {
            DistillablePageHelper distillableHelper = new DistillablePageHelper();
            distillableHelper.tab = tab;
            distillableHelper.observers = new ObserverList2();
            distillableHelper.resetState();
            distillableHelper.tab.a0(distillableHelper);
            scopedObjectStore.put(DistillablePageHelper.class, distillableHelper);
        }

        // Attach `TabUrlProvider`
        TabFavicon.from(tab);
        if ((TabUrlProvider)tab.getUserDataHost().get(TabUrlProvider.class) == null) {
            TabUrlProvider provider = new TabUrlProvider();
            provider.tab = tab;
            scopedObjectStore.put(TabUrlProvider.class, provider);
        }

        // Attach `TabLateSetupHelper`
        TabLateSetupHelper.attach(tab);

        // Attach `TabObserverHelper`
        if ((TabObserverHelper)scopedObjectStore.get(TabObserverHelper.class) == null) {
            TabObserverHelper tabObserverHelper = new TabObserverHelper();
            tab.a0(tabObserverHelper);
            tabObserverHelper.tab = tab;
            scopedObjectStore.put(TabObserverHelper.class, tabObserverHelper);
        }

        // The viewport holder is created only for non-custom tabs whose window yields an activity
        // that passes the EdgeToEdgeUtils check.
        if (!tab.isCustomTab() && tab.f != null && tab.f.t().get() != null) {
            if (EdgeToEdgeUtils.isOppoXiaomiEdgeToEdge((Activity)tab.f.t().get()))
                TabViewportHolder.getOrCreate(tab);
        }
    }
}
