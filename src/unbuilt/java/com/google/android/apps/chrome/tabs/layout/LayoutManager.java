package com.google.android.apps.chrome.tabs.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.ChromeNotificationCenter.ChromeNotificationHandler;
import com.google.android.apps.chrome.KeyboardHider;
import com.google.android.apps.chrome.OverviewBehavior;
import com.google.android.apps.chrome.compositor.decorations.SharedDecorationDataManager;
import com.google.android.apps.chrome.device.DeviceClassManager;
import com.google.android.apps.chrome.eventfilter.BlackHoleEventFilter;
import com.google.android.apps.chrome.eventfilter.EdgeSwipeEventFilter;
import com.google.android.apps.chrome.eventfilter.EdgeSwipeEventFilter.ScrollDirection;
import com.google.android.apps.chrome.eventfilter.EdgeSwipeHandler;
import com.google.android.apps.chrome.eventfilter.EventFilterHost;
import com.google.android.apps.chrome.eventfilter.GestureEventFilter;
import com.google.android.apps.chrome.eventfilter.GestureHandler;
import com.google.android.apps.chrome.glui.thumbnail.ChromeETC1Util;
import com.google.android.apps.chrome.glui.thumbnail.ThumbnailCache;
import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.ChromeTabCreatorManager;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.tabmodel.TabModelUtils;
import com.google.android.apps.chrome.tabs.TitleBitmapFactory;
import com.google.android.apps.chrome.tabs.TitleCache;
import com.google.android.apps.chrome.widget.accessibility.AccessibilityOverviewLayout;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.ChromeFullscreenManager;

import org.chromium.base.TraceEvent;

public class LayoutManager implements OverviewBehavior, EdgeSwipeHandler, GestureHandler, LayoutProvider, LayoutUpdateHost {
    protected static final String TAG = "LayoutManager";

    /**
     * Fixed frame step in ms that onUpdate() passes to onUpdate(long, long).
     */
    private static final long DT = 16;

    /**
     * Ids handled by mNotificationHandler. A case in its switch is only reached if its id is
     * listed here, and unregisterNotifications removes this same array.
     */
    private static final int[] NOTIFICATIONS = new int[] {
        32, 3, 2, 5, 12, 4, 63, 22, 8, 9, 28, 26, 27, 68, 69, 73
    };

    // The currently showing Layout.
    private Layout mActiveLayout = null;

    // Supported Layouts -------------------------------------------------------------------------

    protected Layout mStackLayout;
    protected Layout mToolbarSwipeLayout;
    protected Layout mStaticLayout;

    /**
     * The layout to show once the active one finishes hiding. It is null until setNextLayout runs;
     * a layout set before setTabModelSelector is shown when the selector arrives.
     */
    private Layout mNextActiveLayout;

    // The host this LayoutManager renders into.
    protected final LayoutManagerHost mHost;
    protected EdgeSwipeEventFilter mEdgeSwipeEventFilter;
    protected BlackHoleEventFilter mBlackHoleEventFilter;
    protected GestureEventFilter mGestureEventFilter;

    // Tabs --------------------------------------------------------------------------------------

    final SparseArray<LayoutTab> mTabCache = new SparseArray<LayoutTab>();

    /**
     * The selector that drives interaction with the tab models.
     */
    protected TabModelSelector mTabModelSelector;

    // Content -----------------------------------------------------------------------------------

    protected ViewGroup mContentContainer;

    // Feature Support ---------------------------------------------------------------------------

    protected ThumbnailCache mThumbnailCache;

    protected TitleCache mTitleCache;

    protected TitleBitmapFactory mStandardTitleBitmapFactory;
    protected TitleBitmapFactory mIncognitoTitleBitmapFactory;

    protected SharedDecorationDataManager mDecorationDataManager;

    // Enable Toggles ----------------------------------------------------------------------------

    protected boolean mEnableAnimations = true;
    /**
     * Fixed at construction; decides whether doneHiding keeps the title cache.
     */
    protected final boolean mEnableCompositorTabStrip;

    // Event filters -----------------------------------------------------------------------------

    private final ChromeNotificationHandler mNotificationHandler = new ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    // Throws if the type string is missing or is not a TabLaunchType name.
                    TabLaunchType launchType = TabLaunchType.valueOf(
                            msg.getData().getString("type"));
                    int tabId = msg.getData().getInt("tabId");
                    // Instant and restored tabs are not reported to the layout.
                    if (launchType != TabLaunchType.FROM_INSTANT
                            && launchType != TabLaunchType.FROM_RESTORE) {
                        boolean incognito = msg.getData().getBoolean("incognito", false);
                        int tabIndex = TabModelUtils.getTabIndexById(
                                mTabModelSelector.getModel(incognito), tabId);
                        // A tab counts as selected when its index equals the model's current
                        // index.
                        boolean selected = mTabModelSelector.getModel(incognito).index()
                                == tabIndex;
                        tabCreated(tabId, msg.getData().getInt("sourceTabId"), launchType,
                                incognito, selected);
                    }
                    break;
                }
                case 5: {
                    // The tab that is current when the notification arrives is passed as the next
                    // tab; -1 when there is none.
                    int nextId = -1;
                    ChromeTab nextTab = getCurrentTab();
                    if (nextTab != null) nextId = nextTab.getId();
                    tabClosed(msg.getData().getInt("tabId"), nextId,
                            msg.getData().getBoolean("incognito"));
                    break;
                }
                case 3: {
                    int tabId = msg.getData().getInt("tabId");
                    int lastId = msg.getData().getInt("lastId");
                    boolean incognito = msg.getData().getBoolean("incognito");
                    // Selecting the tab that is already selected is ignored.
                    if (tabId != lastId) tabSelected(tabId, lastId, incognito);
                    break;
                }
                case 63: {
                    int tabId = msg.getData().getInt("tabId");
                    int color = msg.getData().getInt("color");
                    ChromeTab tab = getTabById(tabId);
                    LayoutTab layoutTab = mTabCache.get(tabId);
                    if (tab != null && layoutTab != null) {
                        // Uses the color carried by the message rather than the tab's background
                        // color. It only acts on tabs that already have a LayoutTab.
                        layoutTab.initFromHost(color, tab.getFallbackTextureId(),
                                shouldTabStall(tab), canTabUseLiveTexture(tab));
                    }
                    break;
                }
                // Both ids are reported to the layout as a page load finish.
                case 28:
                case 32:
                    tabPageLoadFinished(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 9: {
                    int tabId = msg.getData().getInt("tabId");
                    boolean incognito = msg.getData().getBoolean("incognito");
                    ChromeTab tab = getTabById(tabId);
                    // New tab pages are not reported as finished here.
                    if (tab != null && !NewTabPage.isNTPUrl(tab.getUrl())) {
                        tabPageLoadFinished(tabId, incognito);
                    }
                    break;
                }
                case 12:
                    tabModelSwitched(msg.getData().getBoolean("incognito"));
                    break;
                case 4:
                    tabMoved(msg.getData().getInt("tabId"),
                            msg.getData().getInt("fromPosition"),
                            msg.getData().getInt("toPosition"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 8:
                    tabPageLoadStarted(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 22: {
                    int tabId = msg.getData().getInt("tabId");
                    LayoutTab layoutTab = mTabCache.get(tabId);
                    // Only refreshes tabs that already have a LayoutTab, which
                    // initLayoutTabFromHost requires.
                    if (layoutTab != null) initLayoutTabFromHost(tabId);
                    break;
                }
                case 27:
                    tabLoadFinished(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 26:
                    tabLoadStarted(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 68:
                    tabClosurePending(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 69:
                    tabClosureCancelled(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
                case 73:
                    tabClosureCommitted(msg.getData().getInt("tabId"),
                            msg.getData().getBoolean("incognito"));
                    break;
            }
            // Runs for every delivered message after the built-in handling, so subclasses also see
            // the ids handled above.
            handleNotificationMessage(msg);
        }
    };

    private final EdgeSwipeHandler mToolbarSwipeHandler = new EdgeSwipeHandler() {

        @Override
        public void swipeUpdated(float x, float y, float dx, float dy, float tx, float ty) {
            LayoutManager.this.swipeUpdated(x, y, dx, dy, tx, ty);
        }

        @Override
        public void swipeStarted(ScrollDirection direction, float x, float y) {
            // Toolbar swipes start only from the static layout and only when persistent fullscreen
            // is off; other swipes are dropped.
            if (getActiveLayout() == mStaticLayout
                    && (getFullscreenManager() == null
                            || !getFullscreenManager().getPersistentFullscreenMode())) {
                // A down swipe opens the stack unless accessibility mode is on or there is no
                // stack layout. An up swipe does nothing.
                if (direction == ScrollDirection.DOWN && mStackLayout != null
                        && !DeviceClassManager.isAccessibilityModeEnabled(mHost.getContext())) {
                    startShowing(mStackLayout, true);
                    // Called after startShowing so the swipe goes to the layout just made active.
                    getActiveLayout().swipeStarted(time(), direction, x, y);
                } else if (direction == ScrollDirection.LEFT || direction == ScrollDirection.RIGHT) {
                    startShowing(mToolbarSwipeLayout, true);
                    getActiveLayout().swipeStarted(time(), direction, x, y);
                }
            }
        }

        @Override
        public void swipeFlingOccurred(float x, float y, float dx, float dy, float tx, float ty) {
            LayoutManager.this.swipeFlingOccurred(x, y, dx, dy, tx, ty);
        }

        @Override
        public void swipeFinished() {
            LayoutManager.this.swipeFinished();
        }

        @Override
        public boolean isSwipeEnabled(ScrollDirection direction) {
            // Ignores direction: every direction is enabled while the static layout is active and
            // the device allows toolbar swipes.
            return getActiveLayout() == mStaticLayout && DeviceClassManager.enableToolbarSwipe();
        }
    };

    // Visibility state -------------------------------------------------------------------------
    private void setVisibilityState(VisibilityState visibilityState) {
        mVisibilityState = visibilityState;
    }

    protected VisibilityState getVisibilityState() {
        return mVisibilityState;
    }

    /** The current visibility state of this {@link LayoutManager}. */
    private VisibilityState mVisibilityState = VisibilityState.HIDDEN;

    /**
     * Until the first onViewportSizeChanged, every viewport is the full host size with its origin
     * at 0,0. The toolbar swipe and static layouts are not created here; they must be set before
     * setTabModelSelector.
     */
    public LayoutManager(LayoutManagerHost host, EventFilterHost eventFilterHost,
            SharedDecorationDataManager decorationDataManager, boolean enableCompositorTabStrip) {
        mHost = host;

        Context context = mHost.getContext();

        mEdgeSwipeEventFilter = new EdgeSwipeEventFilter(context, eventFilterHost, this);
        mBlackHoleEventFilter = new BlackHoleEventFilter(eventFilterHost);
        mGestureEventFilter = new GestureEventFilter(context, eventFilterHost, this);

        // Convert the host size from pixels to dp.
        float dpToPx = 1.0f / context.getResources().getDisplayMetrics().density;
        int screenWidth = mHost.getWidth();
        int screenHeight = mHost.getHeight();
        // For example, a 1080 x 1920 px host at density 3.0 gives 360 x 640 dp.
        mLastChangedWidth = screenWidth * dpToPx;
        mLastChangedHeight = screenHeight * dpToPx;
        mLastContentWidth = mLastChangedWidth;
        mLastContentHeight = mLastChangedHeight;
        mLastViewportPixel = new Rect(0, 0, screenWidth, screenHeight);
        mLastVisibleViewportPixel = new Rect(0, 0, screenWidth, screenHeight);
        mLastFullscreenViewportPixel = new Rect(0, 0, screenWidth, screenHeight);
        mLastViewportDp = new RectF(0, 0, mLastContentWidth, mLastContentHeight);
        mLastVisibleViewportDp = new RectF(0, 0, mLastContentWidth, mLastContentHeight);
        mLastFullscreenViewportDp = new RectF(0, 0, mLastContentWidth, mLastContentHeight);
        mLastHeightMinusTopControlsDp = mLastContentHeight;
        mDecorationDataManager = decorationDataManager;

        mEnableCompositorTabStrip = enableCompositorTabStrip;

        mAccessibilityLayout =
                new AccessibilityOverviewLayout(context, this, null, mBlackHoleEventFilter);

        // onContextChanged rebuilds the title bitmap factories on every context change.
        loadAssetsFromContext(context);
    }

    /**
     * Show the overview. This is the entry point to the tabs overview.
     */
    @Override
    public void showOverview(boolean animate) {
        boolean useAccessibilityLayout = useAccessibilityLayout();
        boolean accessibilityShowing =
                useAccessibilityLayout && (getActiveLayout() == mAccessibilityLayout);
        boolean stackShowing = getActiveLayout() == mStackLayout;
        // In effect, the accessibility layout is shown whenever it is in use, unless the stack is
        // already active, in which case the stack is shown again.
        if ((accessibilityShowing || useAccessibilityLayout) && !stackShowing) {
            startShowing(mAccessibilityLayout, animate);
        } else if (mStackLayout != null) {
            startShowing(mStackLayout, animate);
        }
    }

    /**
     * Hide the overview. This should close the stack from the current tab.
     */
    @Override
    public void hideOverview(boolean animate) {
        Layout activeLayout = getActiveLayout();
        // Only hides from the foreground; during PREPARING_TO_HIDE or HIDDEN the call is ignored.
        if (activeLayout != null && getVisibilityState() == VisibilityState.FOREGROUND) {
            if (animate) {
                // The animated path leaves hiding to the layout, passing -1 as the tab id.
                activeLayout.onTabSelecting(time(), -1);
            } else {
                // Without animation, the layout is hidden and the next layout is shown within this
                // call.
                startHiding(-1);
                doneHiding();
            }
        }
    }

    /**
     * @return Whether the overview is currently shown.
     */
    @Override
    public boolean overviewVisible() {
        // False during PREPARING_TO_HIDE, even while the stack is still drawn.
        return getVisibilityState() == VisibilityState.FOREGROUND
                && (getActiveLayout() == mStackLayout
                        || getActiveLayout() == mAccessibilityLayout);
    }

    /**
     * Sets whether animations are enabled.
     * @param animate Whether the animations are wanted.
     */
    @Override
    public void setEnableAnimations(boolean animate) {
        mEnableAnimations = animate;
    }

    protected boolean useAccessibilityLayout() {
        Context context = mHost.getContext();
        return DeviceClassManager.isAccessibilityModeEnabled(context)
                || DeviceClassManager.enableAccessibilityLayout();
    }

    /**
     * The parent view for content. The layout will place content within it as necessary.
     * @param parent The parent view for all content.
     */
    public void setContentContainer(ViewGroup parent) {
        mContentContainer = parent;
    }

    /**
     * @return The host of this {@link LayoutManager}.
     */
    protected LayoutManagerHost getHost() {
        return mHost;
    }

    /**
     * @return A list of notification types to register for via the notification system.
     */
    protected int[] getNotificationsToRegisterFor() {
        return null;
    }

    /**
     * Clears the visible ids of the thumbnail cache.
     */
    public void resetThumbnailCachePriorities() {
        if (mThumbnailCache != null) {
            mThumbnailCache.updateVisibleIds(null);
        }
    }

    /**
     * @return A {@link EdgeSwipeHandler} for swipes that started on the edge of the top controls.
     */
    public EdgeSwipeHandler getTopSwipeHandler() {
        return mToolbarSwipeHandler;
    }

    /**
     * @return A {@link EdgeSwipeHandler} for swipes that started on the edge of the bottom
     *         controls.
     */
    public EdgeSwipeHandler getBottomSwipeHandler() {
        return null;
    }

    /**
     * Subclasses should override this to handle messages from the notification system.
     */
    protected void handleNotificationMessage(Message msg) {
        // This is intentionally left blank
    }

    /**
     * Whether or not the Layout is currently visible. This is really whether or not the Layout has
     * been started and not completely shown yet since we want to update and render when this is the
     * case.
     * @return If true, we can let the Layout rendering and updating and return false otherwise.
     */
    public boolean layoutVisible() {
        // Any state other than HIDDEN requires an active layout. PREPARING_TO_HIDE counts as
        // visible so updates and rendering continue while the layout hides.
        assert (mVisibilityState == VisibilityState.HIDDEN || getActiveLayout() != null);
        return mVisibilityState != VisibilityState.HIDDEN;
    }

    /**
     * Sets the necessary state needed for tab model interaction.
     * @param selector The {@link TabModelSelector} that drives interaction with the tabs.
     * @param creator  The {@link ChromeTabCreatorManager} for generating new tabs.
     */
    public void setTabModelSelector(TabModelSelector selector, ChromeTabCreatorManager creator,
            ThumbnailCache thumbnailCache) {
        // Requires mToolbarSwipeLayout and mStaticLayout to be non-null; mStackLayout may be null.
        mTabModelSelector = selector;
        mThumbnailCache = thumbnailCache;
        mTitleCache = mHost.getTitleCache();
        mEdgeSwipeEventFilter.setTabModelSelector(selector);

        mToolbarSwipeLayout.setTabModelSelector(mTabModelSelector, mThumbnailCache);
        mAccessibilityLayout.setTabModelSelector(mTabModelSelector, mThumbnailCache);
        // Static layout gets a null thumbnail cache.
        mStaticLayout.setTabModelSelector(mTabModelSelector, null);
        if (mStackLayout != null) mStackLayout.setTabModelSelector(mTabModelSelector,
                mThumbnailCache);

        // Show the layout that was requested before the selector was set.
        if (mNextActiveLayout != null) {
            startShowing(mNextActiveLayout, true);
        }

        // Registered last, so notifications arrive only after the selector and layouts are set up.
        registerNotifications();
    }

    // Size Management

    // Variables for storing the current content sizes
    private float mLastChangedWidth;
    private float mLastChangedHeight;
    private float mLastContentWidth;
    private float mLastContentHeight;
    private float mLastHeightMinusTopControlsDp;

    /**
     * Called when the display rotation changes.
     */
    public void onDisplayRotationChanged(int rotation) {
    }

    private final Rect mLastViewportPixel;
    private final Rect mLastVisibleViewportPixel;
    private final Rect mLastFullscreenViewportPixel;
    private final RectF mLastViewportDp;
    protected final RectF mLastVisibleViewportDp;
    private final RectF mLastFullscreenViewportDp;

    /**
     * Set the viewport for the surface displaying the content of this layout manager.
     * @param viewportPixel        The viewport in physical pixels.
     */
    public void onViewportSizeChanged(Rect viewportPixel, Rect visibleViewportPixel,
            int heightMinusTopControlsPixel) {
        // The fullscreen rect drops the left and top offset. For example, a viewport of (0, 56,
        // 1080, 1920) gives (0, 0, 1080, 1920).
        mLastViewportPixel.set(viewportPixel);
        mLastVisibleViewportPixel.set(visibleViewportPixel);
        Rect fullscreenMinusBottomControlsPixel =
                new Rect(0, 0, viewportPixel.right, viewportPixel.bottom);
        mLastFullscreenViewportPixel.set(fullscreenMinusBottomControlsPixel);

        float dpToPx = 1.0f / mHost.getContext().getResources().getDisplayMetrics().density;
        mLastViewportDp.set(viewportPixel.left * dpToPx, viewportPixel.top * dpToPx,
                viewportPixel.right * dpToPx, viewportPixel.bottom * dpToPx);
        mLastVisibleViewportDp.set(visibleViewportPixel.left * dpToPx,
                visibleViewportPixel.top * dpToPx, visibleViewportPixel.right * dpToPx,
                visibleViewportPixel.bottom * dpToPx);
        mLastFullscreenViewportDp.set(0, 0, viewportPixel.right * dpToPx,
                viewportPixel.bottom * dpToPx);
        // For example, 1800 px at density 2.0 becomes 900 dp.
        mLastHeightMinusTopControlsDp = heightMinusTopControlsPixel * dpToPx;

        // Not forced, so the active layout hears only of real size changes.
        updateLayoutFromViewport(false);
    }

    /** Helper RectF used for assigning caching the viewport. */
    private final RectF mCacheViewport = new RectF();

    /**
     * Updates all LayoutTabs and the active layout for changes in the viewport size.
     */
    private void updateLayoutFromViewport(boolean forceViewportUpdate) {
        // The size depends on the active layout's sizing flags, not only on the last viewport.
        getViewportDp(mCacheViewport);
        float width = mCacheViewport.width();
        float height = mCacheViewport.height();

        // LayoutTabs follow mLastContent* and the active layout follows mLastChanged*. The two are
        // checked separately, so a forced update resizes the layout without touching tabs whose
        // size is unchanged.
        if (mLastContentWidth != width || mLastContentHeight != height) {
            mLastContentWidth = width;
            mLastContentHeight = height;
            for (int i = 0; i < mTabCache.size(); i++) {
                LayoutTab tab = (LayoutTab) mTabCache.valueAt(i);
                tab.setContentSize(width, height);
            }
        }

        if (width != mLastChangedWidth
                || height != mLastChangedHeight || forceViewportUpdate) {
            mLastChangedWidth = width;
            mLastChangedHeight = height;
            if (getActiveLayout() != null) {
                getActiveLayout().sizeChanged(width, height,
                        mLastHeightMinusTopControlsDp, getOrientation());
            }
        }
    }

    /**
     * Called when the context changes (most notably the orientation).  This method should be
     * called immediately when the change happens.
     * @param context The new context.
     */
    public void onContextChanged(Context context) {
        loadAssetsFromContext(context);
        if (getActiveLayout() != null) getActiveLayout().contextChanged(context);
    }

    /**
     * Loads all assets that depend on a context.
     * @param context The context to load resources from.
     */
    private void loadAssetsFromContext(Context context) {
        mStandardTitleBitmapFactory = new TitleBitmapFactory(context, false);
        mIncognitoTitleBitmapFactory = new TitleBitmapFactory(context, true);
    }

    /**
     * @return The current orientation of the layout.  Based on the current width and height not
     *         resize deltas.
     * @see android.content.res.Configuration#ORIENTATION_LANDSCAPE
     * @see android.content.res.Configuration#ORIENTATION_PORTRAIT
     */
    private int getOrientation() {
        // A square viewport counts as portrait.
        if (mLastChangedWidth > mLastChangedHeight) return Configuration.ORIENTATION_LANDSCAPE;
        else return Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public RectF getViewportDp(RectF viewport) {
        // Fills and returns the caller's object when one is given, so callers such as
        // updateLayoutFromViewport can reuse a field. A null argument gets a new RectF.
        if (viewport == null) viewport = new RectF();

        if (getActiveLayout() == null) {
            viewport.set(mLastViewportDp);
        } else {
            // 0x1000 is tested first, so it wins when both flags are set. With neither flag, the
            // visible viewport is used.
            int flags = getActiveLayout().getSizingFlags();
            // 0x1000 requests the fullscreen size, 1 the full viewport.
            if ((flags & 0x1000) != 0) {
                viewport.set(mLastFullscreenViewportDp);
            } else if ((flags & 1) != 0) {
                viewport.set(mLastViewportDp);
            } else {
                viewport.set(mLastVisibleViewportDp);
            }
        }

        return viewport;
    }

    @Override
    public Rect getViewportPixel(Rect viewport) {
        if (viewport == null) viewport = new Rect();

        if (getActiveLayout() == null) {
            viewport.set(mLastViewportPixel);
        } else {
            // Same choice as getViewportDp, in pixels; the two must stay in step.
            int flags = getActiveLayout().getSizingFlags();
            // 0x1000 requests the fullscreen size, 1 the full viewport.
            if ((flags & 0x1000) != 0) {
                viewport.set(mLastFullscreenViewportPixel);
            } else if ((flags & 1) != 0) {
                viewport.set(mLastViewportPixel);
            } else {
                viewport.set(mLastVisibleViewportPixel);
            }
        }

        return viewport;
    }

    /**
     * @return SystemClock.uptimeMillis() time value.
     */
    public static long time() {
        // Uptime in ms, which does not advance during deep sleep. All layout event times use this
        // clock.
        return SystemClock.uptimeMillis();
    }

    /**
     * Simulates a click at (x, y) in dp units.
     */
    public void simulateClick(float x, float y) {
        if (getActiveLayout() != null) {
            getActiveLayout().click(time(), x, y);
        }
    }

    /**
     * Simulates a drag starting at (x, y) and moving by (dx, dy) in dp units.
     */
    public void simulateDrag(float x, float y, float dx, float dy) {
        if (getActiveLayout() != null) {
            // Down and drag are stamped with time 0; only the release gets the current time.
            getActiveLayout().onDown(0, x, y);
            getActiveLayout().drag(0, x, y, dx, dy);
            getActiveLayout().onUpOrCancel(time());
        }
    }

    /**
     * Pushes debug values to the render host.
     */
    public void pushDebugValues(float x, float y, float width) {
        mHost.getLayoutRenderHost().pushDebugValues(x, y, width);
    }

    /**
     * Set the {@link Layout} that should be shown next.
     * @param nextLayout The {@link Layout} to show next, or null for the static layout.
     */
    protected void setNextLayout(Layout nextLayout) {
        // null maps to the static layout, so afterwards this holds either mStaticLayout or the
        // given layout.
        mNextActiveLayout = nextLayout != null ? nextLayout : mStaticLayout;
    }

    /**
     * Set the {@link Layout} that should be active and showing.
     * @param layout The {@link Layout} that should be shown.
     */
    protected void setLayout(Layout layout) {
        // Resets the pending layout to the static layout, so a later doneHiding returns there
        // unless setNextLayout is called after this.
        setNextLayout(null);

        // If a new layout is being requested, update its context and make it active.
        if (getActiveLayout() != layout) {
            if (layout != null) {
                // The context is refreshed before the layout becomes active, and only when the
                // layout actually changes.
                layout.contextChanged(mHost.getContext());
            }
            mActiveLayout = layout;
            // Setting a null layout does not request a render.
            if (mActiveLayout != null) mHost.requestRender();
        }
    }

    /**
     * Called to show the provided {@link Layout}.
     * @param layout The {@link Layout} to show.
     * @param animate Whether or not animations should be used to show the {@link Layout}.
     */
    protected void startShowing(Layout layout, boolean animate) {
        // setTabModelSelector must run first; the assert catches this only when assertions are on.
        assert (mTabModelSelector != null) : "SetTabModelSelector must be called first";

        ChromeETC1Util.setByteBufferCacheSize(1);

        // Views are attached before the layout becomes active.
        layout.attachViews(mContentContainer);
        // Load the persistent tab texture info here (if needed)
        if (!layoutVisible()) mHost.getLayoutRenderHost().loadPersitentTextureDataIfNeeded();
        setLayout(layout);

        if (mHost.getFullscreenManager() != null) {
            // Releases the token held for the previous layout before a new one may be taken; the
            // field holds -1 whenever no token is held.
            mHost.getFullscreenManager().hideControlsPersistent(mFullscreenToken);
            mFullscreenToken = -1;
            int flags = layout.getSizingFlags();
            // Keep the controls shown unless the layout sets sizing flag 1.
            if ((flags & 1) == 0) {
                mFullscreenToken = mHost.getFullscreenManager().showControlsPersistent();
            }
            // This compares the whole flag word, so only a value of exactly 1 hides the top
            // controls permanently. 0x1001 still skips taking the show token but passes false
            // here.
            mHost.getFullscreenManager().setTopControlsPermamentlyHidden(flags == 1);
        }

        // Forced because getViewportDp picks its rect from the new layout's sizing flags, so the
        // size can change with no viewport event. It must run after setLayout and before show so
        // the layout is sized before it starts.
        updateLayoutFromViewport(true);
        getActiveLayout().show(time(), animate);
        // The state becomes FOREGROUND only after show, so layoutVisible reports the earlier state
        // while show runs.
        setVisibilityState(VisibilityState.FOREGROUND);
        mHost.setEventFilter(getActiveLayout().getEventFilter());
        mHost.setContentOverlayVisibility(getActiveLayout().shouldDisplayContentOverlay());
        mHost.requestRender();

        // Which of the two ids is broadcast depends on whether the layout displays the content
        // overlay.
        ChromeNotificationCenter.broadcastNotification(mHost.getContext(),
                getActiveLayout().shouldDisplayContentOverlay() ? 53 : 52);
    }

    /**
     * Token from showControlsPersistent, held while the active layout keeps the controls shown; -1
     * when none is held.
     */
    private int mFullscreenToken = -1;

    @Override
    public void startHiding(int nextTabId) {
        // Requires an active layout. The state moves to PREPARING_TO_HIDE, which layoutVisible
        // still treats as visible.
        Layout layout = getActiveLayout();
        layout.detachViews();
        mVisibilityState = VisibilityState.PREPARING_TO_HIDE;
        // Schedules an onUpdate pass. That pass finishes the hide through the layout once its
        // update completes.
        requestUpdate();
    }

    @Override
    public void doneHiding() {
        // A call while HIDDEN does nothing.
        if (!layoutVisible()) return;

        // When returning to the static layout, drop cached data of all but the current tab.
        if (mNextActiveLayout == null || mNextActiveLayout == mStaticLayout) {
            ChromeTab tab = getCurrentTab();
            int currentTabId = tab != null ? tab.getId() : -1;
            // clear caches except for the current tab's thumbnail/title, if we have one showing
            boolean clearTitleCache = !mEnableCompositorTabStrip;
            // The title cache is kept whole while mEnableCompositorTabStrip is set. Thumbnails are
            // always unpinned except the current tab's.
            emptyCachesExcept(currentTabId, clearTitleCache);
        }

        // setLayout leaves this at mStaticLayout, so it is null only when mStaticLayout is.
        assert(mNextActiveLayout != null) : "mNextActiveLayout cannot be null";
        if (mNextActiveLayout != null) {
            // Showing the next layout sets the state back to FOREGROUND; the state does not return
            // to HIDDEN here.
            startShowing(mNextActiveLayout, true);
        }
    }

    /**
     * With id -1, or an id that has no LayoutTab, mTabCache ends empty. The title and thumbnail
     * caches still keep that id.
     */
    private void emptyCachesExcept(int id, boolean clearTitleCache) {
        // Save current tab info
        LayoutTab tab = mTabCache.get(id);

        // Drop other cached LayoutTabs.
        mTabCache.clear();

        // Re-cache current LayoutTab (if it existed)
        if (tab != null) {
            mTabCache.put(id, tab);
        }

        // Clean up any titles
        if (mTitleCache != null && clearTitleCache) {
            mTitleCache.clearExcept(id);
        }

        // Unpin necessary thumbnails
        if (mThumbnailCache != null) {
            mThumbnailCache.unpinAllExcept(id);
        }
    }

    public Layout getActiveLayout() {
        return mActiveLayout;
    }

    @Override
    public Layout getLayoutToRender() {
        return mActiveLayout;
    }

    /**
     * Tab events are forwarded to the active layout with the current uptime, and dropped when no
     * layout is active.
     */
    public void tabSelected(int tabId, int prevId, boolean incognito) {
        if (getActiveLayout() != null) getActiveLayout().onTabSelected(time(), tabId, prevId,
                incognito);
    }

    protected void tabCreated(int tabId, int sourceId, TabLaunchType type, boolean incognito,
            boolean willBeSelected) {
        // Forwarded only while a layout is visible, unlike the other tab events, which need only
        // an active layout.
        if (layoutVisible()) {
            int tabIndex = TabModelUtils.getTabIndexById(mTabModelSelector.getModel(incognito),
                    tabId);
            // The last argument is true when the new tab will stay in the background.
            getActiveLayout().onTabCreated(time(), tabId, tabIndex, sourceId, incognito,
                    !willBeSelected);
        }
    }

    protected void tabClosed(int tabId, int nextTabId, boolean incognito) {
        if (getActiveLayout() != null) getActiveLayout().onTabClosed(time(), tabId, nextTabId,
                incognito);
    }

    final void tabModelSwitched(boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabModelSwitched(incognito);
        }
    }

    final void tabMoved(int id, int oldIndex, int newIndex, boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabMoved(time(), id, oldIndex, newIndex, incognito);
        }
    }

    final void tabPageLoadStarted(int id, boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabPageLoadStarted(id, incognito);
        }
    }

    final void tabPageLoadFinished(int id, boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabPageLoadFinished(id, incognito);
        }
    }

    final void tabLoadStarted(int id, boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabLoadStarted(id, incognito);
        }
    }

    final void tabLoadFinished(int id, boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabLoadFinished(id, incognito);
        }
    }

    /**
     * A notification that the closure of a tab is pending.
     * @param id The id of the tab.
     * @param incognito Whether or not the tab is incognito.
     */
    final void tabClosurePending(int id, boolean incognito) {
        if (getActiveLayout() != null) {
            getActiveLayout().onTabClosurePending(time(), id, incognito);
        }
    }

    /**
     * A notification that a pending tab closure was cancelled.
     * @param id The id of the tab.
     * @param incognito Whether or not the tab is incognito.
     */
    final void tabClosureCancelled(int id, boolean incognito) {
        if (getActiveLayout() != null) getActiveLayout().onTabClosureCancelled(time(), id,
                incognito);
    }

    /**
     * A notification that a pending tab closure was committed.
     * @param id The id of the tab.
     * @param incognito Whether or not the tab is incognito.
     */
    final void tabClosureCommitted(int id, boolean incognito) {
        if (getActiveLayout() != null) getActiveLayout().onTabClosureCommitted(time(), id,
                incognito);
    }

    /**
     * Override ids share mNotificationHandler. unregisterNotifications calls
     * getNotificationsToRegisterFor again, so it must return the same ids both times.
     */
    private void registerNotifications() {
        int[] overrideNotifications = getNotificationsToRegisterFor();
        if (overrideNotifications != null) {
            ChromeNotificationCenter.registerForNotifications(mHost.getContext(),
                    overrideNotifications, mNotificationHandler);
        }
        ChromeNotificationCenter.registerForNotifications(mHost.getContext(), NOTIFICATIONS,
                mNotificationHandler);
        mEdgeSwipeEventFilter.registerForNotifications();
    }

    public void unregisterNotifications() {
        int[] overrideNotifications = getNotificationsToRegisterFor();
        if (overrideNotifications != null) {
            ChromeNotificationCenter.unregisterForNotifications(mHost.getContext(),
                    overrideNotifications, mNotificationHandler);
        }
        ChromeNotificationCenter.unregisterForNotifications(mHost.getContext(), NOTIFICATIONS,
                mNotificationHandler);
        mEdgeSwipeEventFilter.unregisterForNotifications();
    }

    public void onHostFocusChanged(boolean hasFocus) {
    }

    protected ChromeTab getTabById(int id) {
        // Null until setTabModelSelector has run.
        return mTabModelSelector == null ? null : ChromeTab.fromTab(mTabModelSelector.getTabById(
                id));
    }

    final ChromeTab getCurrentTab() {
        return mTabModelSelector == null ? null : ChromeTab.fromTab(
                mTabModelSelector.getCurrentTab());
    }

    @Override
    public void initLayoutTabFromHost(int id) {
        ChromeTab tab = getTabById(id);
        // When the tab exists, a LayoutTab must already be cached for id (from createLayoutTab),
        // since it is used without a null check.
        assert(getActiveLayout() != null);
        if (tab != null) {
            // Initialize the cached LayoutTab from the state of the tab.
            LayoutTab layoutTab = mTabCache.get(id);
            layoutTab.initFromHost(tab.getBackgroundColor(), tab.getFallbackTextureId(),
                    shouldTabStall(tab), canTabUseLiveTexture(tab));
            // Generating the title forces it into the cache.
            if (layoutTab.isTitleNeeded() && mTitleCache != null) {
                mTitleCache.put(id, getTitleBitmap(tab), getFaviconBitmap(tab),
                        tab.isTitleDirectionRtl());
            }
            mHost.requestRender();
        }
    }

    final boolean shouldTabStall(ChromeTab tab) {
        // A missing tab stalls.
        return tab == null || tab.shouldStall();
    }

    final boolean canTabUseLiveTexture(ChromeTab tab) {
        // A live texture needs a tab with a content view, no sad tab, and a URL outside the
        // chrome-native scheme. A null URL passes the last test.
        return tab != null && tab.getContentViewCore() != null && !tab.isShowingSadTab()
                && !((tab.getUrl() != null) && tab.getUrl().startsWith("chrome-native://"));
    }

    protected Bitmap getTitleBitmap(ChromeTab tab) {
        TitleBitmapFactory factory = tab.isIncognito()
                ? mIncognitoTitleBitmapFactory
                : mStandardTitleBitmapFactory;
        return factory.getTitleBitmap(mHost.getContext(), getTitleForTab(tab));
    }

    protected String getTitleForTab(ChromeTab tab) {
        String title = tab.getTitle();
        // Falls back to the URL when the title is null or empty; the result can still be null or
        // empty.
        if (TextUtils.isEmpty(title)) title = tab.getUrl();
        return title;
    }

    protected Bitmap getFaviconBitmap(ChromeTab tab) {
        TitleBitmapFactory factory = tab.isIncognito()
                ? mIncognitoTitleBitmapFactory
                : mStandardTitleBitmapFactory;
        return factory.getFaviconBitmap(mHost.getContext(), tab.getFavicon());
    }

    @Override
    public void requestUpdate() {
        // Only the first request since the last onUpdate asks the host to render. Later calls are
        // merged until onUpdate clears the flag.
        if (!mUpdateRequested) mHost.requestRender();
        mUpdateRequested = true;
    }

    private boolean mUpdateRequested;

    /**
     * Called on every update.
     */
    public void onUpdate() {
        TraceEvent.begin("LayoutManager:onUpdate");
        // Passes a fixed 16 ms step rather than the measured time between frames.
        onUpdate(time(), DT);
        TraceEvent.end("LayoutManager:onUpdate");
    }

    /**
     * Called on every update.
     * @param timeMs  The current time of the app in ms.
     * @param dtMs    The elapsed time since the last frame in ms.
     * @return Whether another update was requested during this update.
     */
    public boolean onUpdate(long timeMs, long dtMs) {
        if (mUpdateRequested) {
            mUpdateRequested = false;

            Layout activeLayout = getActiveLayout();

            // The layout's doneHiding runs only once its onUpdate returns true while it is hiding.
            if (activeLayout != null && activeLayout.onUpdate(timeMs, dtMs)
                    && activeLayout.isHiding()) {
                activeLayout.doneHiding();
            }
        }

        // True when the layout called requestUpdate again during its own onUpdate, which tells the
        // caller to run another frame.
        return mUpdateRequested;
    }

    @Override
    public ThumbnailCache getThumbnailCache() {
        return mThumbnailCache;
    }

    @Override
    public SharedDecorationDataManager getSharedDecorationDataManager() {
        return mDecorationDataManager;
    }

    /**
     * Called when the UI resources of this layout manager are lost.
     */
    public void onLostResources() {}

    /**
     * @return Returns the {@link ChromeFullscreenManager} that will allow the {@link LayoutManager}
     *         to enable/disable fullscreen notifications.
     */
    @Override
    public ChromeFullscreenManager getFullscreenManager() {
        return mHost == null ? null : mHost.getFullscreenManager();
    }

    /**
     * @return The event filter that handles edge swipes for this {@link LayoutManager}.
     */
    public EdgeSwipeEventFilter getEdgeSwipeEventFilter() {
        return mEdgeSwipeEventFilter;
    }

    // Accessibility Layout
    protected AccessibilityOverviewLayout mAccessibilityLayout;

    /**
     * @return The accessibility overview {@link Layout}.
     */
    public Layout getAccessibilityOverviewLayout() {
        return mAccessibilityLayout;
    }

    @Override
    public LayoutTab createLayoutTab(
            int id, boolean incognito, boolean showModelSelectorButton, boolean canUseLiveTexture,
            float maxContentWidth, float maxContentHeight) {
        // Reuses the cached LayoutTab for id and reinitialises it with the current content size,
        // so each id maps to one object.
        LayoutTab tab = mTabCache.get(id);
        if (tab == null) {
            tab = new LayoutTab(id, incognito, mLastContentWidth, mLastContentHeight,
                    showModelSelectorButton, canUseLiveTexture,
                    mDecorationDataManager.getTabStackCloseButtonResource(mHost.getContext()),
                    mDecorationDataManager.getShadowResource(mHost.getContext()));
            mTabCache.put(id, tab);
        } else {
            tab.init(
                    mLastContentWidth, mLastContentHeight, showModelSelectorButton,
                    canUseLiveTexture);
        }

        // Zero or negative means no maximum is set here.
        if (maxContentWidth > 0) tab.setMaxContentWidth(maxContentWidth);
        if (maxContentHeight > 0) tab.setMaxContentHeight(maxContentHeight);

        return tab;
    }

    @Override
    public void releaseTabLayout(int id) {
        // Only the thumbnail is unpinned. The LayoutTab stays in mTabCache until emptyCachesExcept
        // clears it.
        if (mThumbnailCache != null) mThumbnailCache.unpinUIResource(id);
    }

    /** A generic callback to notify that a gesture has started and all gesture handlers have
     *  been set up. */
    public void onStartGesture() {
        // Force the active layout to finish stalling immediately.
        getActiveLayout().unstallImmediately();
    }

    /** A generic callback to notify that a gesture has finished and all gesture handlers have
     *  been torn down. */
    public void onEndGesture() {
    }

    public void enableTabSwiping(boolean enableSwiping) {
        mEdgeSwipeEventFilter.enableTabSwiping(enableSwiping);
    }

    @Override
    public void setKeyboardHider(KeyboardHider hider) {}

    @Override
    public void onDown(float x, float y) {
        if (getActiveLayout() != null) {
            getActiveLayout().onDown(time(), x, y);
        }
    }

    @Override
    public void onUpOrCancel() {
        if (getActiveLayout() != null) {
            getActiveLayout().onUpOrCancel(time());
        }
    }

    @Override
    public void drag(float x, float y, float dx, float dy, float tx, float ty) {
        if (getActiveLayout() != null) {
            getActiveLayout().drag(time(), x, y, dx, dy);
        }
    }

    @Override
    public void click(float x, float y) {
        if (getActiveLayout() != null) {
            getActiveLayout().click(time(), x, y);
        }
    }

    @Override
    public void fling(float x, float y, float vx, float vy) {
        if (getActiveLayout() != null) {
            getActiveLayout().fling(time(), x, y, vx, vy);
        }
    }

    @Override
    public void onLongPress(float x, float y) {
        if (getActiveLayout() != null) {
            getActiveLayout().onLongPress(time(), x, y);
        }
    }

    @Override
    public void onPinch(float x0, float y0, float x1, float y1, boolean firstEvent) {
        if (getActiveLayout() != null) {
            getActiveLayout().onPinch(time(), x0, y0, x1, y1, firstEvent);
        }
    }

    @Override
    public void swipeStarted(ScrollDirection direction, float x, float y) {
        // A down swipe leaves persistent fullscreen, except in overlay video mode.
        if (direction == ScrollDirection.DOWN
                && mHost.getFullscreenManager() != null
                && !mHost.getFullscreenManager().isOverlayVideoMode()) {
            mHost.getFullscreenManager().setPersistentFullscreenMode(false);
        }
    }

    @Override
    public void swipeUpdated(float x, float y, float dx, float dy, float tx, float ty) {
        // Dropped while HIDDEN; during PREPARING_TO_HIDE the swipe still reaches the layout.
        if (layoutVisible()) {
            getActiveLayout().swipeUpdated(time(), x, y, dx, dy, tx, ty);
        }
    }

    @Override
    public void swipeFlingOccurred(float x, float y, float tx, float ty, float vx, float vy) {
        if (layoutVisible()) {
            getActiveLayout().swipeFlingOccurred(time(), x, y, tx, ty, vx, vy);
        }
    }

    @Override
    public void swipeFinished() {
        if (layoutVisible()) getActiveLayout().swipeFinished(time());
    }

    @Override
    public boolean isSwipeEnabled(ScrollDirection direction) {
        // The manager's own edge swipe is enabled only for down swipes while persistent fullscreen
        // is on. This is the case the toolbar handler refuses.
        return direction == ScrollDirection.DOWN && mHost.getFullscreenManager() != null
                && mHost.getFullscreenManager().getPersistentFullscreenMode();
    }
}
