/*
 * Drives a feed surface's refresh and its header rows. Swipe gestures and widescreen changes call
 * refreshFeed, which marks the toolbar as refreshing, logs the start and hands a
 * SurfaceRefreshTask to the current surface. The task is posted when the loader's ready supplier
 * holds false; otherwise it is registered as an observer of that supplier. setHeaderVisible
 * assembles the header views, and updateHeaders turns them into HeaderItem entries for the
 * adapter, keeping headerCount in step across this controller, the stream holder and the current
 * surface. Showing the header also attaches a TabScrollRestorer and enables swipe-to-refresh, and
 * hiding it reverses both; the collaborator fields must be assigned before these methods run.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ntp.NewTabPageLayout;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

public final class FeedRefreshController implements ChangeListener2 {
    public Activity activity;
    public RefreshIphScrollListener featureFlags;
    public FrameLayout feedContainer;
    public FeedSurfaceDelegate feedSurfaceDelegate;
    public Controller2 sectionCoordinator;
    public boolean isLoadingMore;
    public FeedMediator feedMediator;
    public ToolbarController feedContentCoordinator;
    public RefreshCoordinator refreshCoordinator;
    public boolean isSwipeEnabled;
    public View feedHeaderView;
    public Profile profile;
    public ScrollInterceptLayout swipeRefreshLayout;
    /**
     * The number of header items now in the adapter; it changes only when updateItems reports
     * true.
     */
    public int headerCount;
    public Callback onRefreshCallback;
    public boolean isWidescreenPending;
    public RefreshHelper refreshHelper;
    public View toolbarView;
    public BookmarkContext feedConfig;
    public RefreshState refreshState;
    public ActorCoordinator containerLayoutHolder;
    public HostDelegate2 feedStreamHolder;
    public Handler handler;
    public ImageButton scrollToTopButton;
    public DecorationBase interactionLogger;
    public boolean isAttached;
    public TipsDelegate observerList;
    public CardObserver negotiator;
    public FeedSessionManager feedSessions;
    public ViewHost paddingPolicy;
    public EventForwarder6 swipeRefreshListener;
    /**
     * The restorer created on the last show, set back to null when the header is hidden.
     */
    public TabScrollRestorer activeListener;
    /**
     * The last index of the raw view list passed to updateHeaders, read by computeHeaderCount.
     */
    public int headerIndex;
    public UiConfig uiConfig;
    public CardObserver tabProvider;
    public WindowAndroid windowAndroid;
    public FeedScrollState scrollState;
    public ObserverList2 feedTuple;
    public RecyclerView recyclerView;
    public Supplier tabSupplier;
    public NavigationButtonController navigationButtonsController;
    public MutableListAdapter adapterDiffHelper;
    public int backgroundColor;
    public InsetsPaddingListener sectionIdProvider;

    @Override
    public final void onSwipeRefresh() {
        // Refreshes first and then reports the swipe-refresh event to the feature tracker for
        // profile, so profile must be set.
        refreshFeed();
        FeatureTrackerUtil.getTrackerForProfile(this.profile).notifyEvent("feed_swipe_refresh_shown");
    }

    public final int computeHeaderCount() {
        // Adds one to headerIndex when the toolbar view is not VISIBLE (GONE or INVISIBLE); e.g.
        // headerIndex 2 with a hidden toolbar gives 3.
        return headerIndex + (toolbarView.getVisibility() != View.VISIBLE ? 1 : 0);
    }

    public final void refreshFeed() {
        // Sets the refreshing flag before anything else, so even the no-surface path below starts
        // with the flag set.
        setLoadingState(true);
        ToolbarController toolbarController = this.feedContentCoordinator;
        if (toolbarController != null) {
            RefreshLogger refreshLogger = toolbarController.refreshLogger;
            SystemClock.elapsedRealtimeNanos();
            refreshLogger.onRefreshStarted();
        }
        HostDelegate2 streamHolder = this.feedStreamHolder;
        RefreshResultCallback resultCallback = new RefreshResultCallback((byte) 0);
        resultCallback.owner = this;
        FeedSurfaceManager feedSurfaceManager = streamHolder.currentSurface;
        // With no current surface, the callback gets FALSE at once and no task is created.
        if (feedSurfaceManager == null) {
            resultCallback.onResult(Boolean.FALSE);
            return;
        }
        // Unregisters every pending listener from the surface's observer list before the refresh
        // is scheduled.
        Iterator it = feedSurfaceManager.pendingListeners.iterator();
        while (it.hasNext()) {
            SurveyListener surveyListener = (SurveyListener) it.next();
            feedSurfaceManager.observerList.removeObserver(surveyListener);
        }
        LoadCoordinator loadCoordinator = feedSurfaceManager.loadCoordinator;
        SurfaceRefreshTask refreshTask = new SurfaceRefreshTask();
        refreshTask.surface = feedSurfaceManager;
        refreshTask.callback = resultCallback;
        CardObserver readySupplier = loadCoordinator.readySupplier;
        // When the ready supplier holds false, the task goes to PostTask.c; otherwise it is
        // wrapped in ResultCallback10 and added as an observer of that supplier.
        if (!(Boolean) readySupplier.value) {
            PostTask.c(7, refreshTask);
        } else {
            // Run the refresh once the loader reports it is ready.
            ResultCallback10 resultCallback10 = new ResultCallback10();
            resultCallback10.owner = loadCoordinator;
            resultCallback10.task = refreshTask;
            readySupplier.addObserver(resultCallback10, 3);
        }
    }

    public final void updateWidescreenState() {
        // Does nothing unless the FeatureFlags15 switch is enabled.
        if (FeatureFlags15.get().enabled) {
            boolean widescreen = true;
            // Set before any check and never cleared in this class.
            this.isWidescreenPending = true;
            ObserverList2 observers = this.feedTuple;
            Objects.requireNonNull(observers);
            ObserverIterator it = new ObserverIterator(observers);
            while (it.hasNext()) {
                ObserverList2 sectionObservers = ((FeatureFlags15) it.next()).observers;
                Objects.requireNonNull(sectionObservers);
                ObserverIterator observerIterator = new ObserverIterator(sectionObservers);
                if (observerIterator.hasNext()) {
                    observerIterator.next().getClass();
                    Failures.throwClassCast();
                    return;
                }
            }
            HostDelegate2 hostDelegate2 = this.feedStreamHolder;
            // If no surface is current, the pending surface is attached first, so the refresh
            // below has a target.
            if (hostDelegate2.currentSurface == null) {
                FeedSurfaceManager pendingSurface = hostDelegate2.pendingSurface;
                if (pendingSurface != null) {
                    hostDelegate2.attachSurface(pendingSurface);
                }
            }
            // widescreen stays true only when DeviceInfo.f() holds and the
            // WideScreenFeedForFoldables feature is enabled.
            if (DeviceInfo.f()) {
                FeatureMap featureMap = FeedFeatureList.featureMap;
                if (!FeatureFlags5.instance.isEnabled("WideScreenFeedForFoldables")) {
                    widescreen = false;
                }
            } else {
                widescreen = false;
            }
            // Compares with the value kept under Chrome.Feed.PreviousWidescreenState, which
            // defaults to false. Only a change leads to k being called with the new value and to
            // refreshFeed, so repeated calls in the same state do not refresh again.
            if (widescreen != ChromeSharedPreferences.getInstance().readBoolean("Chrome.Feed.PreviousWidescreenState", false)) {
                ChromeSharedPreferences.getInstance().k("Chrome.Feed.PreviousWidescreenState", widescreen);
                refreshFeed();
            }
        }
    }

    public final void applyBackgroundColor(int color) {
        // Colors the list, then passes null for CONTENT_KEY to the section coordinator's property
        // model and drops its pending observer.
        this.recyclerView.setBackgroundColor(color);
        Controller2 controller2 = this.sectionCoordinator;
        if (controller2 != null) {
            controller2.propertyModel.s(SectionProperties.CONTENT_KEY, null);
            ForwardingObserver forwardingObserver = controller2.pendingObserver;
            if (forwardingObserver != null) {
                // Unregisters the observer and nulls the field, so a second call does not try to
                // remove it again.
                controller2.observerSource.removeObserver(forwardingObserver);
                controller2.pendingObserver = null;
            }
        }
        View view = this.feedHeaderView;
        if (view != null) {
            int feedColor = this.backgroundColor;
            // The header takes the feed background color only when the new color equals it; any
            // other color makes the header transparent so the list color shows through.
            if (color != feedColor) {
                view.setBackgroundColor(Color.TRANSPARENT);
            } else {
                view.setBackgroundColor(feedColor);
            }
        }
    }

    public final void updateHeaders(ArrayList arrayList) {
        View view2 = this.toolbarView;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            View view3 = (View) it.next();
            // Each view gets a pixel size from a dimension resource, except a NewTabPageLayout or
            // the toolbar view, which get 0.
            int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(2131233612);
            if (view3 instanceof NewTabPageLayout) {
                dimensionPixelSize = 0;
            } else if (view3 == view2) {
                FeatureMap featureMap = FeedFeatureList.featureMap;
                // Without the FeedContainment feature, the toolbar view is painted with the feed
                // background color.
                if (!FeatureFlags5.instance.isEnabled("FeedContainment")) {
                    view2.setBackgroundColor(this.backgroundColor);
                }
                dimensionPixelSize = 0;
            }
            // Keys each item by the view's hash code, so the same view instance gives the same key
            // on every call.
            arrayList2.add(new HeaderItem(dimensionPixelSize, view3, "Header" + view3.hashCode()));
        }
        // Replaces the first headerCount adapter items with the new list. Only when updateItems
        // returns true is the new count copied to this controller, the stream holder and its
        // current surface, which keeps all three equal.
        if (this.adapterDiffHelper.updateItems(arrayList2, 0, this.headerCount)) {
            int size = arrayList2.size();
            this.headerCount = size;
            HostDelegate2 streamHolder = this.feedStreamHolder;
            streamHolder.headerCount = size;
            FeedSurfaceManager feedSurfaceManager = streamHolder.currentSurface;
            if (feedSurfaceManager != null) {
                feedSurfaceManager.headerCount = size;
            }
        }
        // Recorded even when updateItems returns false; e.g. 3 views give 2, and an empty list
        // gives -1.
        this.headerIndex = arrayList.size() - 1;
    }

    public final void setHeaderVisible(boolean visible) {
        // The feed header view, when present, always comes first; the toolbar view is added only
        // when showing, so hiding leaves at most one header.
        ArrayList arrayList = new ArrayList();
        View view = this.feedHeaderView;
        if (view != null) {
            arrayList.add(view);
        }
        if (visible) {
            // feedConfig must be non-null when showing, or requireNonNull throws.
            Objects.requireNonNull(this.feedConfig);
            NavigationButtonController navigationButtonController = this.navigationButtonsController;
            Activity activity = this.activity;
            TabImpl tabImpl = navigationButtonController.tab;
            // Builds a restorer for the navigation controller's tab and passes it to
            // ApplicationStatus.h and its tab observer to a0, then keeps it in activeListener so
            // the hide branch can detach it.
            TabScrollRestorer tabScrollRestorer = new TabScrollRestorer();
            tabScrollRestorer.activity = activity;
            tabScrollRestorer.presenter = this;
            tabScrollRestorer.tab = tabImpl;
            tabScrollRestorer.state = 0;
            tabScrollRestorer.initialize();
            ApplicationStatus.h(tabScrollRestorer, activity);
            RestorerTabObserver tabObserver = new RestorerTabObserver();
            tabObserver.restorer = tabScrollRestorer;
            tabScrollRestorer.observer = tabObserver;
            tabImpl.a0(tabObserver);
            this.activeListener = tabScrollRestorer;
            arrayList.add(this.toolbarView);
            ScrollInterceptLayout scrollInterceptLayout = this.swipeRefreshLayout;
            if (scrollInterceptLayout != null) {
                EventForwarder6 eventForwarder6 = this.swipeRefreshListener;
                // Swipe-to-refresh is switched on only if it was off, so a repeated show does not
                // attach the drag handler twice. The layout joins the stream holder's scroll
                // listeners only when the handler's host already has a recyclerView.
                if (!scrollInterceptLayout.isEnabled()) {
                    scrollInterceptLayout.setEnabled(true);
                    if (eventForwarder6 != null) {
                        scrollInterceptLayout.dragHandler = eventForwarder6;
                        FeedRefreshController host = eventForwarder6.host;
                        if (host.recyclerView != null) {
                            host.feedStreamHolder.scrollListeners.addListener(scrollInterceptLayout);
                        }
                    }
                }
            }
        } else {
            // Hiding detaches and forgets the restorer. If swipe is on, it is disabled and the
            // drag handler gets forwardEvent with the layout before the handler is cleared.
            TabScrollRestorer tabScrollRestorer2 = this.activeListener;
            if (tabScrollRestorer2 != null) {
                tabScrollRestorer2.detach();
                this.activeListener = null;
            }
            ScrollInterceptLayout scrollInterceptLayout2 = this.swipeRefreshLayout;
            if (scrollInterceptLayout2 != null && scrollInterceptLayout2.isEnabled()) {
                scrollInterceptLayout2.setEnabled(false);
                EventForwarder6 eventForwarder62 = scrollInterceptLayout2.dragHandler;
                if (eventForwarder62 != null) {
                    eventForwarder62.forwardEvent(scrollInterceptLayout2);
                    scrollInterceptLayout2.dragHandler = null;
                }
            }
        }
        updateHeaders(arrayList);
        // Focus moves to the list unless FocusUtil says to skip it.
        if (!FocusUtil.shouldSkipFocus()) {
            this.recyclerView.requestFocus();
        }
    }

    public final void updateHeaderMargins() {
        View view = this.feedHeaderView;
        if (view != null) {
            // Uses the containment inset as both the start and end margin on full-width,
            // wrap-height params that replace any earlier ones; e.g. a 16px inset leaves the
            // header 32px narrower than its parent.
            int containmentInset = FeedLayoutUtil.getContainmentInset(this.feedContainer.getResources(), this.paddingPolicy);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(containmentInset);
            layoutParams.setMarginEnd(containmentInset);
            view.setLayoutParams(layoutParams);
        }
    }

    public final void setLoadingState(boolean loading) {
        // Reaches the toolbar state through the tab supplier's HostFragment source, so the casts
        // need those concrete types; a null toolbar state makes the call do nothing.
        ToolbarStateHolder toolbarState = ((HostFragment) ((ViewSupplier4) this.tabSupplier).source).toolbarState;
        if (toolbarState != null) {
            toolbarState.refreshingState.set(loading);
        }
    }
}
