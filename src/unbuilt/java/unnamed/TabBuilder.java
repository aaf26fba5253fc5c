/*
 * Collects options for a new tab and turns them into a TabImpl in build. The tab gets default
 * field values and callbacks, an allocated id, and a parent tab taken from an explicit tab or a
 * saved state; it is then initialized inside a Tab.initialize trace before observers receive the
 * title. createEmpty presets parent id and launch type, createOpened only the launch type, and
 * buildWebTab fills a builder for given web contents and sizes them to the display. build may also
 * fill in delegate from the parent tab.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Rect;

import java.util.PriorityQueue;

import org.chromium.base.Callback;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class TabBuilder {
    public TabState savedState;
    public String title;
    public Tab tab;
    public int tabId;
    public TabProvider tabFactory;
    public WebContents webContents;
    public LoadUrlParams loadParams;
    public ActorRequestOptions delegate;
    public boolean isPersistent;
    public Integer parentId;
    public boolean hasOpener;
    public Callback onCreatedCallback;
    public WindowAndroid window;
    public Integer launchType;
    public boolean isTrusted;
    public final Profile profile;
    public boolean loadOnCreate;

    public TabBuilder(Profile profile) {
        // -1 is handed to TabIdAllocator when no id was chosen.
        this.tabId = -1;
        this.profile = profile;
    }

    public static TabImpl buildWebTab(Context context, WebTabDelegate delegate, Profile profile, WebContents webContents) {
        WindowAndroid windowAndroid = new WindowAndroid(context);
        TabBuilder builder = createOpened(profile, true);
        builder.window = windowAndroid;
        // build unboxes parentId, so buildWebTab has to set it here.
        builder.parentId = 22;
        builder.delegate = delegate;
        builder.loadOnCreate = true;
        builder.hasOpener = true;
        builder.webContents = webContents;
        TabImpl tab = builder.build();

        // The web contents get the display rectangle's size; e.g. a rect from (0,0) to (1080,2340)
        // gives 1080 by 2340.
        Rect rect = TabActivityUtils.getDisplayRect(context);
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        WebContents nativeWebContents = tab.j;
        nativeWebContents.o(width, height);

        nativeWebContents.F1(null);
        tab.G(null, null);
        return tab;
    }

    public static TabBuilder createEmpty(Profile profile) {
        TabBuilder builder = new TabBuilder(profile);
        builder.parentId = 3;
        builder.launchType = 2;
        return builder;
    }

    public static TabBuilder createOpened(Profile profile, boolean asForeground) {
        TabBuilder builder = new TabBuilder(profile);
        builder.launchType = asForeground ? 1 : 0;
        return builder;
    }

    public final TabImpl build() {
        boolean unused = TabImpl.t0;
        int currentTabId = this.tabId;
        // Unboxing needs parentId set; createEmpty and buildWebTab set it, createOpened does not.
        int parentTabId = this.parentId;
        TabImpl newTab = new TabImpl();
        ObserverList2 currentObservers = newTab.t = new ObserverList2();

        newTab.D = true;
        TabActionCallback callback1 = new TabActionCallback((byte) 0);
        callback1.tab = newTab;
        newTab.E = callback1;

        newTab.M = new ScopedObjectStore();
        newTab.N_2 = Flows.withValue(Boolean.FALSE);

        newTab.V = -1L;
        newTab.W = -1;
        newTab.b0 = -1;
        newTab.d0 = 0;
        newTab.f0 = "";
        newTab.i0 = -1L;

        TabActionCallback callback2 = new TabActionCallback((byte) 2);
        callback2.tab = newTab;
        newTab.p0 = callback2;

        TabActionCallback callback3 = new TabActionCallback((byte) 3);
        callback3.tab = newTab;
        newTab.q0 = callback3;

        // The requested tabId, -1 by default, goes through TabIdAllocator; the result is stored in
        // both b and X and later passed to N.VIOO.
        int allocatedId = TabIdAllocator.INSTANCE.allocateId(currentTabId);
        newTab.b = allocatedId;
        newTab.c = profile;
        newTab.X = allocatedId;
        newTab.y = parentTabId;

        TabViewAttachListener viewListener = new TabViewAttachListener();
        viewListener.tab = newTab;
        newTab.I = viewListener;

        TabViewStackManager stackManager = new TabViewStackManager();
        stackManager.margins = new Rect();
        stackManager.eventDispatcher = Flows.create();
        stackManager.tab = newTab;
        stackManager.pendingViews = new PriorityQueue(3, stackManager);
        newTab.s = stackManager;

        TabActionCallback callback4 = new TabActionCallback((byte) 4);
        callback4.tab = newTab;

        TabIndexTracker loggerTracker = new TabIndexTracker();
        loggerTracker.callback = callback4;
        newTab.a0(loggerTracker);

        newTab.R = 0;
        Tab primeTab = this.tab;

        // An explicit tab wins; otherwise a parent is looked up by savedState.b only when both
        // tabFactory and savedState are set.
        if (primeTab == null) {
            if (this.tabFactory != null && this.savedState != null) {
                primeTab = this.tabFactory.getTabById(this.savedState.b);
            } else {
                primeTab = null;
            }
        }

        newTab.P0(this.window);

        // A missing delegate is inherited from the parent tab and written back to the builder, so
        // reusing this builder keeps it.
        if (primeTab != null && this.delegate == null) {
            TabImpl parentImpl = (TabImpl) primeTab;
            ActorRequestOptions parentDelegate = parentImpl.H;
            this.delegate = parentDelegate;
        }

        // The callback receives the tab before the initialization steps inside the trace below.
        if (this.onCreatedCallback != null) {
            Callback declaredCallback = this.onCreatedCallback;
            ((TabCreatedCallback) declaredCallback).onResult(newTab);
        }

        newTab.m = isPersistent;

        // Builder fields are copied here, after the callback and delegate steps, and only the
        // copies are used inside the trace.
        Integer capturedLaunch = this.launchType;
        LoadUrlParams capturedParams = this.loadParams;
        String capturedTitle = this.title;
        WebContents capturedWeb = this.webContents;
        ActorRequestOptions capturedDelegate = this.delegate;
        boolean capturedLoad = this.loadOnCreate;
        TabState capturedState = this.savedState;
        boolean capturedOpener = this.hasOpener;
        boolean capturedTrusted = this.isTrusted;

        TraceEvent trace = TraceEvent.k("Tab.initialize", null);
        try {
            if (primeTab != null) {
                newTab.W = primeTab.getId();
            }
            newTab.j0 = newTab.y;
            newTab.z = capturedLaunch;
            newTab.a0 = capturedTrusted;

            if (capturedParams != null) {
                GURL pageUrl;
                newTab.A = capturedParams;
                String urlStr = capturedParams.a;
                newTab.h0 = new GURL(urlStr);
                // Without an explicit title, the title comes from the URL object via k().
                if (capturedTitle == null) {
                    pageUrl = newTab.h0;
                    capturedTitle = pageUrl.k();
                }
                newTab.f0 = capturedTitle;
            } else {
                newTab.A = null;
            }

            newTab.H = capturedDelegate;
            TabFeatureInstaller.attachHelpers(newTab, primeTab);

            TabActionCallback callback5 = new TabActionCallback((byte) 1);
            callback5.tab = newTab;
            newTab.n0 = callback5;

            // A controller already stored for the tab is reused; else one is created with a
            // false-valued flow and stored under TabScopedController.class.
            TabScopedController scopedTab = TabScopedController.forTab(newTab);
            if (scopedTab == null) {
                ScopedObjectStore userData = newTab.getUserDataHost();
                scopedTab = new TabScopedController();
                Boolean defaultFlow = Boolean.FALSE;
                scopedTab.delegate = Flows.withValue(defaultFlow);
                userData.put(TabScopedController.class, scopedTab);
            }

            TabActionCallback callback6 = newTab.n0;
            scopedTab.delegate.addObserver(callback6, 3);

            // Saved state is applied before the native check and the web contents setup that
            // follow.
            if (capturedState != null) {
                newTab.C0(capturedState);
            }

            if (newTab.a == 0L) {
                N.VIOO(5, allocatedId, newTab, profile);
            }

            // The shared handler is created lazily on the first build and kept in
            // TabHandler.instance for later tabs.
            TabHandler globalHandler = TabHandler.instance;
            if (globalHandler == null) {
                globalHandler = new DefaultTabHandler();
                TabHandler.instance = globalHandler;
            }
            globalHandler.handleTab(newTab);

            newTab.u0(capturedWeb, capturedLoad, capturedOpener);

            // V still holding its -1 default after initialization gets the current time.
            if (newTab.V == -1L) {
                newTab.D(System.currentTimeMillis());
            }

            String resolvedTitle = null;
            if (capturedState != null) {
                resolvedTitle = capturedState.f;
                int localStateColor = capturedState.g;
                int assignedColor = 0;

                // Very light saved theme colors are dropped.
                if (!(localStateColor != 0 && ColorUtils4.getLightness(localStateColor) > 0.94f)) {
                    assignedColor = capturedState.g;
                }

                newTab.M0(assignedColor);
            }

            // Observers receive the saved title, or null when there was no saved state.
            ObserverIterator finalIterator = new ObserverIterator(currentObservers);
            while (finalIterator.hasNext()) {
                ((TabObserver3) finalIterator.next()).onTabTitleChanged(resolvedTitle);
            }
        } catch (Throwable err) {
            // On failure the trace is closed and any error from close is dropped, so the original
            // throwable propagates.
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable ignored) {}
            }
            throw err;
        }

        // The success path closes the trace after the body, so the whole initialization falls
        // inside it.
        if (trace != null) {
            trace.close();
        }
        return newTab;
    }
}
