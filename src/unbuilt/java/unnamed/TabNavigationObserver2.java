/*
 * Passes tab lifecycle and navigation events from an ActiveTabObserver base to a HostFragment. It
 * updates the host's location bar model, toolbar capture, navigation buttons and loading state,
 * and records histograms. Many handlers call host.ensureActive(). The model's w, x and y flags are
 * cleared together on hide, detach and overlay-hidden, while onNavigationStart sets w to the
 * same-document bit. onDidFinishNavigation keeps the last two qualifying URLs, the previous handle
 * and its time, so it can detect a return to the page just left. notifyUrlChanged sends onFinish
 * to every observer of the model.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.regex.Pattern;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class TabNavigationObserver2 extends ActiveTabObserver {

    public final HostFragment browserHost;
    /**
     * Handle of the previous qualifying finished navigation. It is non-null whenever lastUrl is
     * non-null, because both are set in the same branch.
     */
    public NavigationHandle lastHandle;
    /**
     * URL string two qualifying navigations back; null until there have been two of them.
     */
    public String lastUrl;
    /**
     * URL string of the most recent qualifying navigation.
     */
    public String currentUrl;
    /**
     * SystemClock.elapsedRealtime() of the last qualifying navigation, compared against a 3000 ms
     * window.
     */
    public long lastNavigationTimeMs;

    public TabNavigationObserver2(HostFragment browserHost, ActivityTabProvider tabProvider) {
        super(tabProvider, false);
        this.browserHost = browserHost;
    }

    @Override
    public final void onTabRestored(Tab tab, boolean active) {
        HostFragment host = this.browserHost;
        host.ensureActive();

        // An inactive restored tab only gets ensureActive(); every later step here needs active.
        if (active) {
            host.setLoading(true);

            ObserverList2 observers = host.locationBar.p;
            observers.getClass();
            ObserverIterator iterator = new ObserverIterator(observers);
            while (iterator.hasNext()) {
                ((LifecycleListener5) iterator.next()).onHide();
            }

            UiController controller = host.tabController;
            ToolbarHolder toolbarHolder = controller.uiRoot.toolbarHolder;
            ToolbarBitmapCapture capture = (ToolbarBitmapCapture) toolbarHolder.urlTracker;
            // isBlocked is raised only for the duration of refresh(), so that refresh runs blocked
            // while later calls see the capture unblocked.
            capture.isBlocked = true;
            capture.refresh();
            capture.isBlocked = false;

            FeatureFlag flag = FeatureFlags3.STALE_URL_CAPTURE;
            // URL observers are notified only when the flag is on and the tab is the one the
            // host's supplier currently returns.
            if (flag.isEnabled() && tab != null && tab == host.activeTabSupplier.get()) {
                GURL url = tab.getUrl();
                this.notifyUrlChanged(url);
            }
        }
    }

    @Override
    public final void onTabHidden(Tab tab) {
        HostFragment host = this.browserHost;

        TabItemView tabItem = ((TabImpl) tab).j;
        TabStateTracker stateTracker = host.tabStateTracker;
        stateTracker.onTabChanged(tabItem);

        LocationBarModel model = host.locationBar;
        // The three model flags are cleared before the UI reset, presenter reset and dialog
        // dismissal.
        model.w = false;
        model.x = false;
        model.y = false;

        host.resetUi();

        UiController uiController = host.tabController;
        uiController.tabPresenter.reset();

        host.dialogController.dismiss();

        model.D();

        // Here ensureActive() runs after the teardown, not first.
        host.ensureActive();
        host.onTabUpdated(tab);
    }

    @Override
    public final void onPageLoadStarted(TabImpl tab, int cause) {
        HostFragment host = this.browserHost;
        host.ensureActive();

        GURL url = tab.getUrl();
        // If the URL's a string is empty, pageState is left alone; any other URL marks it for
        // update.
        if (!url.a.isEmpty()) {
            PageHolder pageHolder = host.pageHolder;
            PageState pageState = pageHolder.pageState;
            pageState.needsUpdate = true;
        }
    }

    @Override
    public final void onActivityStopped() {
        this.browserHost.ensureActive();
    }

    @Override
    public final void onPageFinished(Tab tab) {
        HostFragment host = this.browserHost;
        host.setLoading(true);
        host.ensureActive();
        PageHolder pageHolder = host.pageHolder;
        PageState pageState = pageHolder.pageState;
        // Unlike onPageLoadStarted, this marks the page for update without checking the URL.
        pageState.needsUpdate = true;
    }

    @Override
    public final void onTabShown(Tab tab) {
        this.browserHost.tabController.tabPresenter.update();
    }

    @Override
    public final void onNavigationStarting(TabImpl tab, LoadUrlParams params,
            NavigationEvent2 event) {
        HostFragment host = this.browserHost;
        host.ensureActive();

        NavigationButtonController nav = host.getNavigationButtons();
        // Buttons are activated only when the host has them, the URL is not internal to
        // UrlPatterns and the navigation is in the main frame. onDidFinishNavigation may
        // deactivate them.
        if (nav != null && !UrlPatterns.isInternalUrl(params.a)) {
            if (event.isMainFrame) {
                nav.setActive(true);
                host.updateControls();
            }
        }
    }

    @Override
    public final void onTabReparented(TabImpl tab) {
        HostFragment host = this.browserHost;
        host.ensureActive();
        host.locationBar.E();
    }

    @Override
    public final void onNavigationStart(Tab tab, NavigationHandle handle) {
        HostFragment host = this.browserHost;

        boolean pending = host.tabSwitchPending;
        // The OR never clears navigationPending, so one pending tab switch at any start keeps it
        // true.
        host.navigationPending = host.navigationPending | pending;

        GURL url = tab.getUrl();
        Pattern nativePattern = UrlPatterns.nativePattern;
        boolean fromNative = false;
        // fromNative is true only when the current URL's b flag is set and its j() value is in
        // NATIVE_SCHEMES and equals "chrome-native".
        if (url.b && UrlPatterns.NATIVE_SCHEMES.contains(url.j())) {
            fromNative = TextUtils.equals("chrome-native", url.j()) ? true : false;
        }

        GURL handleUrl = handle.f;
        boolean toNative = false;
        // The destination is checked only when the source already qualifies, so toNative implies
        // fromNative and bothNative equals toNative.
        if (fromNative && handleUrl.b) {
            String scheme = handleUrl.j();
            if (UrlPatterns.NATIVE_SCHEMES.contains(scheme)) {
                toNative = TextUtils.equals("chrome-native", scheme) ? true : false;
            }
        }

        boolean bothNative = fromNative && toNative;
        HistogramRecorder.recordBoolean(
            "Android.PredictiveNavigationTransition.NavigateBetweenNativePages",
            bothNative);

        host.ensureActive();

        boolean sameDocument = handle.d;
        LocationBarModel model = host.locationBar;
        model.x = false;
        model.y = false;
        // w takes the handle's same-document bit, while x and y are cleared.
        model.w = sameDocument;

        // For a custom tab, a navigation to a new document calls k(true) on the toolbar's H0.
        if (host.isCustomTab && !sameDocument) {
            CustomTabToolbar toolbar = (CustomTabToolbar) host.toolbar;
            toolbar.H0.k(true);
        }
    }

    @Override
    public final void onTabSelected(Tab tab) {
        HostFragment host = this.browserHost;
        host.ensureActive();
        host.cancelPendingLoad();
        host.onTabUpdated(tab);

        NavigationGestureHandler navHandler = host.tabHelper;
        if (navHandler != null) {
            navHandler.onReset();
        }

        // After selection, later navigation starts no longer OR a pending switch into
        // navigationPending.
        host.tabSwitchPending = false;

        // A null tab gets only the model's F(); no binding or URL notification happens.
        if (tab == null) {
            host.locationBar.F();
        } else {
            Tab current = host.activeTab;
            if (current != tab) {
                host.activeTab = tab;
            }
            // activeTab is reassigned only when it changes, but bindTab runs every time.
            host.bindTab(tab);
            host.updateControls();
            GURL url = tab.getUrl();
            this.notifyUrlChanged(url);
            host.updateUi(tab);
        }
    }

    @Override
    public final void onScrollStateChanged(boolean scrolling) {
        ToolbarBitmapCapture capture = (ToolbarBitmapCapture)
            this.browserHost.tabController.uiRoot.toolbarHolder.urlTracker;

        // Scroll stops return at once; only scroll starts can be sampled.
        if (!scrolling) {
            capture.getClass();
            return;
        }

        // A pending token other than -1, or an empty pendingAction, skips the sample.
        int token = capture.pendingToken;
        if (token != -1) {
            return;
        }

        if (capture.pendingAction.isEmpty()) {
            return;
        }

        // Only a 1% sample of scrolls is recorded.
        double random = Math.random();
        if (random >= 0.01) {
            return;
        }

        TabProvider tabProvider = capture.tabProvider;
        // Records true when the active tab's url differs from the capture's title field.
        boolean different = !tabProvider.getActiveTab().url.equals(capture.title);
        HistogramRecorder.recordBoolean(
            "Android.Toolbar.StaleCapturedUrlOnScroll.Subsampled",
            different);
    }

    public final void notifyUrlChanged(GURL url) {
        // A null URL skips notification. Otherwise the URL itself is not passed on; each observer
        // just gets onFinish().
        if (url == null) {
            return;
        }
        LocationBarModel model = this.browserHost.locationBar;
        ObserverList2 observers = model.p;
        observers.getClass();
        ObserverIterator iterator = new ObserverIterator(observers);
        while (iterator.hasNext()) {
            ((LifecycleListener5) iterator.next()).onFinish();
        }
    }

    @Override
    public final void onLocationBarUpdated(Tab tab) {
        HostFragment host = this.browserHost;
        host.ensureActive();
        LocationBarModel model = host.locationBar;
        // F() then D() run only when the model's h() is non-null.
        if (model.h() != null) {
            model.F();
            model.D();
        }
    }

    @Override
    public final void onStop() {
        this.browserHost.ensureActive();
    }

    @Override
    public final void onLoadingStateChanged(Tab tab, boolean isLoading) {
        HostFragment host = this.browserHost;
        host.ensureActive();
        // A false isLoading does not clear loading here; onTabDidDetach is the handler that sets
        // it false.
        if (isLoading) {
            host.setLoading(true);
        }
    }

    @Override
    public final void onTabSwitchedIn(Tab tab) {
        this.browserHost.cancelPendingLoad();
    }

    @Override
    public final void onDidFinishNavigation(Tab tab, NavigationHandle handle) {
        HostFragment host = this.browserHost;
        host.ensureActive();

        boolean backNav = handle.i;
        boolean forward = handle.x;

        // Everything up to the metrics block applies only when handle.i is set and handle.d is
        // clear. The internal-page check after the block runs for every finished navigation.
        if (backNav && !handle.d) {
            String fragment = handle.f.k();

            // Detects a round trip. Example: lastUrl "a", currentUrl "b" and a new URL "a" is
            // recorded, while lastUrl "a" with currentUrl "a" is not.
            if (this.lastUrl != null
                && this.lastUrl.equals(fragment)
                && !this.lastUrl.equals(this.currentUrl)) {

                int result;
                // result is 0 when the previous handle had x set and this one does not, 1 when the
                // previous had y set and this one has x, and 2 otherwise; 3 is the enumeration
                // bound.
                if (this.lastHandle.x && !forward) {
                    result = 0;
                } else if (this.lastHandle.y && forward) {
                    result = 1;
                } else {
                    result = 2;
                }

                long now = SystemClock.elapsedRealtime();
                // The strict histogram counts only returns within 3000 ms of the previous
                // qualifying navigation; the other histogram counts every return.
                if (now - this.lastNavigationTimeMs <= 3000) {
                    HistogramRecorder.recordEnumeration(
                        result, 3,
                        "Android.BackPress.StrictBackfalsing");
                }
                HistogramRecorder.recordEnumeration(
                    result, 3,
                    "Android.BackPress.Backfalsing2");
            }

            // Shifts the history, so the next navigation compares against what was current before
            // this one.
            this.lastUrl = this.currentUrl;
            this.currentUrl = fragment;
            this.lastHandle = handle;
            this.lastNavigationTimeMs = SystemClock.elapsedRealtime();

            host.tabController.tabPresenter.notifyChanged();

            GURL finishedUrl = handle.f;
            this.notifyUrlChanged(finishedUrl);

            BotControlsStacker bottomStacker = host.bottomControlsStacker;
            int visibleLayers = bottomStacker.visibleLayerCount;
            HistogramRecorder.recordCount(visibleLayers,
                "Android.BottomControlsStacker.NumberOfVisibleLayers");

            Context bottomCtx = bottomStacker.context;
            FMHolder bottomFm = bottomStacker.fmHolder;
            int bottomWinHeight = DisplayUtil.windowHeight(bottomFm.dipScale,
                bottomCtx.getResources().getConfiguration().screenHeightDp);

            // Percentages are recorded only when the window height is positive and both control
            // heights are non-negative.
            if (bottomWinHeight > 0 && bottomStacker.totalHeight >= 0
                && bottomStacker.minHeight >= 0) {

                int maxHeightPct = MathUtil.percentOf(
                    bottomStacker.totalHeight, bottomWinHeight);
                int minHeightPct = MathUtil.percentOf(
                    bottomStacker.minHeight, bottomWinHeight);

                HistogramRecorder.recordPercentage(maxHeightPct,
                    "Android.BottomControlsStacker.PercentageOfWindowUsedByBottomControlsAtMaxHeight2");
                HistogramRecorder.recordPercentage(minHeightPct,
                    "Android.BottomControlsStacker.PercentageOfWindowUsedByBottomControlsAtMinHeight2");
            }

            PanelStateProvider topStacker = host.topControlsStacker;
            int topVisible = 0;
            // Counts the layers of the first eight LAYER_TYPES entries that PanelStateProvider
            // does not report as hidden.
            for (int i = 0; i < 8; i++) {
                int layerType = PanelStateProvider.LAYER_TYPES[i];
                PeekListener layer = (PeekListener) topStacker.layers.get(layerType);
                if (!PanelStateProvider.isHidden(layer)) {
                    topVisible++;
                }
            }
            topStacker.getClass();
            HistogramRecorder.recordCount(topVisible,
                "Android.TopControlsStacker.NumberOfVisibleLayers");

            Context topCtx = topStacker.context;
            TMHolder topWm = topStacker.windowHolder;
            int topWinHeight = DisplayUtil.windowHeight(topWm.dipScale,
                topCtx.getResources().getConfiguration().screenHeightDp);

            if (topWinHeight > 0 && topStacker.totalHeight >= 0
                && topStacker.minHeight >= 0) {

                int maxPct = MathUtil.percentOf(topStacker.totalHeight, topWinHeight);
                int minPct = MathUtil.percentOf(topStacker.minHeight, topWinHeight);

                HistogramRecorder.recordPercentage(maxPct,
                    "Android.TopControlsStacker.PercentageOfWindowUsedByTopControlsAtMaxHeight");
                HistogramRecorder.recordPercentage(minPct,
                    "Android.TopControlsStacker.PercentageOfWindowUsedByTopControlsAtMinHeight");
            }

            ActivityHost activityHost = host.browserControls;
            Context activityCtx = host.hostContext;
            ScreenHolder screenHolder = host.screenHolder;
            int actWinHeight = DisplayUtil.windowHeight(screenHolder.dipScale,
                activityCtx.getResources().getConfiguration().screenHeightDp);

            // Each height is a content offset plus a content height, at max and at min.
            int actMaxHeight = activityHost.contentOffsetMax + activityHost.contentHeightMax;
            int actMinHeight = activityHost.contentOffsetMin + activityHost.contentHeightMin;

            if (actWinHeight > 0 && actMaxHeight >= 0 && actMinHeight >= 0) {
                // The arguments 100, 10000 and 50 set the range and bucket count for the
                // window-height histogram.
                HistogramRecorder.recordCustomCounts(actWinHeight, 100, 10000, 50,
                    "Android.BrowserControls.AvailableWindowHeight");

                int maxPct = MathUtil.percentOf(actMaxHeight, actWinHeight);
                int minPct = MathUtil.percentOf(actMinHeight, actWinHeight);

                HistogramRecorder.recordPercentage(maxPct,
                    "Android.BrowserControls.PercentageOfWindowUsedByBrowserControlsAtMaxHeight");
                HistogramRecorder.recordPercentage(minPct,
                    "Android.BrowserControls.PercentageOfWindowUsedByBrowserControlsAtMinHeight");
            }
        }
        boolean internalPage = false;
        // internalPage ends true only when controller.o() gives an entry whose URL is not
        // internal. A missing WebContents, controller or entry leaves it false, and then the
        // buttons are deactivated.
        if (handle.n != 0 || UrlPatterns.isInternalPage(handle.f)) {
            WebContents webContents = tab.getWebContents();
            NavigationController controller = null;
            if (webContents != null) {
                controller = webContents.w();
            }
            if (controller != null) {
                NavigationEntry entry = controller.o();
                if (entry != null) {
                    GURL entryUrl = entry.b;
                    internalPage = !UrlPatterns.isInternalPage(entryUrl);
                } else {
                    internalPage = false;
                }
            } else {
                internalPage = false;
            }

            if (!internalPage) {
                NavigationButtonController nav = host.getNavigationButtons();
                if (nav != null) {
                    nav.setActive(false);
                    host.updateControls();
                }
            }
        }
    }

    @Override
    public final void onTabDidDetach(Tab tab) {
        HostFragment host = this.browserHost;

        LocationBarModel model = host.locationBar;
        model.w = false;
        model.x = false;
        model.y = false;

        ObserverList2 observers = model.p;
        observers.getClass();
        ObserverIterator iterator = new ObserverIterator(observers);
        // Sends onShow to the model's observers, the counterpart of the onHide fan-out in
        // onTabRestored.
        while (iterator.hasNext()) {
            ((LifecycleListener5) iterator.next()).onShow();
        }

        // The only handler here that sets loading to false.
        host.setLoading(false);
        host.resetState();
    }

    @Override
    public final void onUrlUpdated(Tab tab, GURL url) {
        HostFragment host = this.browserHost;
        // URL updates for tabs other than the supplier's current tab are ignored.
        if (tab == host.activeTabSupplier.get()) {
            host.updateUi(tab);
        }
    }

    @Override
    public final void onOverlayHidden() {
        HostFragment host = this.browserHost;
        host.ensureActive();
        LocationBarModel model = host.locationBar;
        model.w = false;
        model.x = false;
        model.y = false;
    }
}
