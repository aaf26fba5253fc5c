/*
 * Keeps one GL layout active and moves it through a visibility state machine, driven from the UI
 * thread. startShowing installs a layout and enters FOREGROUND. startHiding marks
 * PREPARING_TO_HIDE, and the shared HideRunnable then calls doHide repeatedly; doHide waits for
 * the current tab's ChromeView, a forced-hide deadline and an optional 500ms animation, then
 * detaches textures, hides the host and clears the layout. Notifications and touch events during a
 * hide shorten that deadline or force the hide, and swipe callbacks show the side-swipe layout and
 * forward gestures to it. setModelSelector must run before any show, because startShowing returns
 * early until both selectors exist.
 */
package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.SwipeLayout;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.glui.GLBitmapRequester;
import com.google.android.apps.chrome.glui.GLLayoutRenderer;
import com.google.android.apps.chrome.glui.GLResources;
import com.google.android.apps.chrome.glui.GLTabModelSelector;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.glui.ThreadCheck;
import com.google.android.apps.chrome.thumbnail.ChromeETC1Util;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

import java.util.concurrent.atomic.AtomicReference;

import org.chromium.content.browser.ChromeView;

/**
 * Manages the active GL layout and its show and hide transitions.
 */
public class LayoutManager implements SwipeLayout, GLLayoutProvider {

    public static final boolean ENABLE_STALL = true;
    /**
     * Forced-hide deadline, measured from the start of the hide, used when the active layout needs
     * no unstalled animation; doHide uses 1500ms when it does.
     */
    public static final long HIDE_TIMEOUT_MS = 2000;
    protected static final String TAG = LayoutManager.class.getSimpleName();
    /**
     * Deadline applied when the current tab reloads during a hide; updateHideTimeout only lowers
     * the deadline, so 300ms into a 2000ms wait it becomes 1300ms.
     */
    private static final long HIDE_TIMEOUT_AFTER_LOAD_MS = 1000;
    private static final long NO_STALL_ANIMATION_TIMEOUT_MS = 2000;

    /**
     * doHide returns at once in FOREGROUND or HIDDEN, so the hide runnable does nothing unless
     * startHiding has set PREPARING_TO_HIDE first.
     */
    public enum VisibilityState {
        /**
         * The layout is shown.
         */
        FOREGROUND,
        /**
         * A hide has been requested but has not started yet.
         */
        PREPARING_TO_HIDE,
        /**
         * We're trying to hide and are waiting for some conditions to be satisfied
         */
        TRYING_TO_HIDE,
        /**
         * The layout is hidden
         */
        HIDDEN,
    }

    // Ids of notifications specific to LayoutManager.
    private static final int[] NOTIFICATIONS = new int[] {
        42,
        62,
        27,
        19};

    /**
     * Receives render requests and show and hide calls, and supplies the context and size used by
     * the layouts.
     */
    protected final LayoutManagerHost mHost;

    protected TabModelSelector mModelSelector;
    protected GLTabModelSelector mGLModelSelector;
    protected ThumbnailCache mThumbnailCache;
    /**
     * Shown by swipeStarted; setModelSelector, deleteAllTexturesAndScheduleReload and
     * cleanupLayout dereference it, so it must be set before any of them runs.
     */
    protected LayoutAction mSideSwipeLayout;

    /**
     * Bound to the looper of the constructing thread, which the constructor asserts is the UI
     * thread; every hide retry is posted here.
     */
    protected final Handler mHandler;

    private final GLLayoutRenderer mGLLayoutRenderer;

    /**
     * Queued by setNextLayout and consumed once by doneHiding, which then shows it instead of
     * hiding.
     */
    private LayoutAction mNextActiveLayout;

    /**
     * Last host size and orientation: sizeChanged compares against them, and setLayout hands them
     * to a new layout only when both dimensions are positive.
     */
    private int mLastSizeChangedWidth;
    private int mLastSizeChangedHeight;
    private int mLastSizeChangedOrientation;
    /**
     * Set when doHide leaves PREPARING_TO_HIDE; doHide and updateHideTimeout compute elapsed hide
     * time from it.
     */
    private long mHideStartTime = 0;
    /**
     * Deadline in ms relative to mHideStartTime; once elapsed reaches it, doHide stops waiting for
     * the ChromeView.
     */
    private long mElapsedUntilHideForced;
    /**
     * Elapsed hide time at which the unstalled animation began; the 500ms animation window is
     * measured from it.
     */
    private long mElapsedWhenTransitionStarted;
    private boolean mHideTransitionStarted;
    /**
     * Set by a touch during a hide while the view is not ready, so the view-ready notification
     * then hides with zero delay instead of just retrying.
     */
    private boolean mHideWhenChromeViewReady;
    private VisibilityState mVisibilityState = VisibilityState.HIDDEN;
    /**
     * One runnable instance, so a single removeCallbacks in startShowing or doHide cancels every
     * pending retry.
     */
    private final HideRunnable mDoHideRunnable = new HideRunnable();
    /**
     * Atomic because the UI thread replaces the layout while GL-thread callers such as
     * getLayoutToRender read it.
     */
    private final AtomicReference<LayoutAction> mActiveLayout = new AtomicReference<LayoutAction>();
    private final ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 42:
                // The message carries the hash code of a ChromeView.
                final Tab currentTab =
                        mModelSelector == null ? null : mModelSelector.getCurrentModel()
                        .getCurrentTab();
                final ChromeView currentChromeView =
                        currentTab == null ? null : currentTab.getView();
                final int currentChromeViewHash =
                        currentChromeView == null ? -1 : currentChromeView.hashCode();

                // Acts only when the notification names the current tab's view and a hide is in
                // progress; a missing selector, tab or view gives -1.
                if (currentChromeViewHash == msg.arg1
                        && getVisibilityState() == VisibilityState.TRYING_TO_HIDE) {
                    // After a touch during the hide, a ready view ends the hide with zero delay
                    // and a deadline of now; otherwise doHide simply runs again and rechecks
                    // readiness.
                    if (mHideWhenChromeViewReady && chromeViewIsReady(false)) {
                        updateHideTimeout(0);
                    } else {
                        mHandler.post(mDoHideRunnable);
                    }
                }
                break;

            case 27:
                // The reloading tab id comes from the message bundle; without a GL selector the
                // current id is -1.
                final int tabIdReloading = msg.getData().getInt("tabId");
                final int currentTabId =
                        mGLModelSelector == null ? -1 : mGLModelSelector.getCurrentTabId();
                if (tabIdReloading == currentTabId
                        && getVisibilityState() == VisibilityState.TRYING_TO_HIDE) {
                    updateHideTimeout(HIDE_TIMEOUT_AFTER_LOAD_MS);
                }
                break;

            case 19:
                // Finish any pending hide right away.
                completeHideImmediately(true);
                break;

            case 62:
                // Requests a redraw from the host.
                mHost.requestRender();
                break;
            }
            // The subclass hook sees every message, including ids from
            // getNotificationsToRegisterFor, after the built-in cases have run.
            handleNotificationMessage(msg);
        }
    };


    /**
     * Must run on the UI thread so the Handler posts there; it snapshots host size and orientation
     * so setLayout can size a layout before any sizeChanged call.
     */
    public LayoutManager(LayoutManagerHost host) {
        assert ThreadCheck.ui() : "UI thread expected";

        mHandler = new Handler();
        mHost = host;
        mGLLayoutRenderer = new GLLayoutRenderer(this);
        mLastSizeChangedWidth = host.getWidth();
        mLastSizeChangedHeight = host.getHeight();
        mLastSizeChangedOrientation = getOrientation();
    }

    public GLLayoutRenderer getTabsLayoutRenderer() {
        return mGLLayoutRenderer;
    }

    /**
     * Override this method to register for additional notifications.
     * @return array of notification Ids.
     */
    protected int[] getNotificationsToRegisterFor() {
        return null;
    }

    /**
     * Override this method to handle additional notifications.
     * @param msg Notification message
     */
    protected void handleNotificationMessage(Message msg) { }


    private void setVisibilityState(VisibilityState state) {
        mVisibilityState = state;
    }

    protected VisibilityState getVisibilityState() {
        return mVisibilityState;
    }

    /**
     * True in every state except HIDDEN, including both hide states; the assertion requires an
     * active layout whenever the state is not HIDDEN.
     */
    public boolean layoutVisible() {
        assert (mVisibilityState == VisibilityState.HIDDEN || getActiveLayout() != null);
        return mVisibilityState != VisibilityState.HIDDEN;
    }

    /**
     * Takes the thumbnail cache from the model current at this call and wraps the selector in a
     * GLTabModelSelector, which lets startShowing proceed.
     */
    public void setModelSelector(TabModelSelector modelSelector) {
        mModelSelector = modelSelector;

        mThumbnailCache = modelSelector.getCurrentModel().getThumbnailCache();
        mThumbnailCache.setGLExecutor(mHost);

        mGLModelSelector = new GLTabModelSelector(modelSelector);
        mSideSwipeLayout.setModelSelector(mGLModelSelector, mThumbnailCache);
    }

    /**
     * Always forwards the size to the active layout and to onContextChanged. Only a real change in
     * width, height or orientation cancels the pending draw and forces a pending hide; a rotation
     * that keeps the same width and height still counts through orientation.
     */
    public void sizeChanged(int width, int height) {
        int orientation = getOrientation();
        final boolean sizeChanged =
                !(mLastSizeChangedOrientation == orientation
                        && width == mLastSizeChangedWidth
                        && height == mLastSizeChangedHeight);

        mLastSizeChangedWidth = width;
        mLastSizeChangedHeight = height;
        mLastSizeChangedOrientation = orientation;

        if (getActiveLayout() != null) {
            getActiveLayout().sizeChanged(width, height, orientation);
        }

        if (sizeChanged) {
            mGLLayoutRenderer.cancelDraw();
            // false posts the forced hide to the handler instead of running it inline.
            completeHideImmediately(false);
        }
        onContextChanged(mHost.getContext());
    }

    protected void onContextChanged(Context context) { }

    private int getOrientation() {
        Configuration config = mHost.getContext().getResources().getConfiguration();
        // Any orientation other than landscape, including portrait or undefined, maps to 0.
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    /**
     * No-op in FOREGROUND or HIDDEN. Otherwise it sets the force flag so doHide skips the
     * readiness and animation waits; runNow runs the hide synchronously, else it is posted, and
     * HideRunnable clears the flag after its run.
     */
    private void completeHideImmediately(boolean runNow) {
        if (getVisibilityState() == VisibilityState.PREPARING_TO_HIDE ||
                getVisibilityState() == VisibilityState.TRYING_TO_HIDE) {
            mDoHideRunnable.setForceImmediateHide(true);

            if (runNow) {
                mDoHideRunnable.run();
            } else {
                mHandler.post(mDoHideRunnable);
            }
        }
    }


    public void simulateClick(int x, int y) {
        if (getActiveLayout() != null) {
            getActiveLayout().click(x, y);
        }
    }

    /**
     * Sends one drag with timestamp 0 followed by up/cancel, forming a complete gesture.
     */
    public void simulateDrag(int startX, int startY, int dx, int dy) {
        if (getActiveLayout() != null) {
            getActiveLayout().drag(0l, startX, startY, dx, dy);
            getActiveLayout().onUpOrCancel();
        }
    }

    public void pushDebugValues(float x, float y, float z) {
        if (getActiveLayout() != null) {
            getActiveLayout().pushDebugValues(x, y, z);
        }
    }

    @Override
    public void deleteAllTexturesAndScheduleReload() {
        // GL thread only; the shared static textures, the thumbnail cache textures and the
        // side-swipe instance textures are each deleted and scheduled to reload.
        assert ThreadCheck.gl() : "GL thread expected";

        // Clear shared textures managed by GLTabsLayout
        GLTabsLayout.deletePersistentTexturesAndScheduleReload(mHost.getGLLayoutHost());

        mThumbnailCache.deleteTexturesAndScheduleReload();
        mSideSwipeLayout.deleteInstanceTexturesAndScheduleReload();
    }

    protected void setNextLayout(LayoutAction action) {
        mNextActiveLayout = action;
    }

    /**
     * No-op when the layout is unchanged. The new layout gets context and size first and is marked
     * not UI-owned before the atomic publish; the old layout is handed back to the UI thread only
     * after the swap, and a render is requested only for a non-null layout.
     */
    protected void setLayout(LayoutAction action) {
        final LayoutAction currentLayout = getActiveLayout();
        if (currentLayout != action) {
            if (action != null && mLastSizeChangedWidth > 0 && mLastSizeChangedHeight > 0) {
                action.contextChanged(
                        mHost.getContext(),
                        mLastSizeChangedWidth,
                        mLastSizeChangedHeight,
                        mLastSizeChangedOrientation);
            }
            if (action != null) {
                action.getLayoutToRender().setOwnedByUIThread(false);
            }
            mActiveLayout.set(action);
            if (currentLayout != null) {
                currentLayout.getLayoutToRender().setOwnedByUIThread(true);
            }

            if (action != null) {
                mHost.requestRender();
            }
        }
    }

    /**
     * Start showing the layout.
     *
     * param selectedLayout The layout to use to show.
     */
    protected void startShowing(LayoutAction selectedLayout, boolean showAnimation) {
        if (mGLModelSelector == null || mModelSelector == null) {
            // Early bail if we don't have a modelSelector/TabModels
            return;
        }

        // ETC1 byte buffer cache is sized 1 while a layout is shown; doHide sets it back to 0.
        ChromeETC1Util.setByteBufferCacheSize(1);

        // GL model init and persistent data loading happen only when coming from HIDDEN, so a show
        // that interrupts a hide keeps the existing GL state.
        if (!layoutVisible()) {
            mGLModelSelector.init();
            loadPersistentData();
        }

        // Cancels an in-progress hide: transition flags and pending retries are cleared, and the
        // state becomes FOREGROUND below, so later doHide calls return at once.
        resetHideTransitionState();
        mHandler.removeCallbacks(mDoHideRunnable);
        setLayout(selectedLayout);

        final Tab tab = mModelSelector.getCurrentModel().getCurrentTab();
        if (tab != null) {
            mThumbnailCache.cacheTabThumbnail(tab);
        }

        // Dereferences the layout installed above, so selectedLayout must be non-null.
        getActiveLayout().show(showAnimation);
        setVisibilityState(VisibilityState.FOREGROUND);
        mHost.requestRender();
        ChromeNotificationCenter.broadcastNotification(52);
    }

    /**
     * Prepare to hide the layout.
     */
    public void startHiding() {
        // Only changes state; the hide itself begins when doneHiding runs the hide runnable.
        setVisibilityState(VisibilityState.PREPARING_TO_HIDE);
    }

    /**
     * Finished hiding. If we have a next layout, show it; otherwise run the hide.
     */
    public void doneHiding() {
        if (layoutVisible()) {
            if (mNextActiveLayout != null) {
                final LayoutAction next = mNextActiveLayout;
                mNextActiveLayout = null;
                // Called while visible, so startShowing skips GL init and persistent load;
                // finalizeShowing then shows the host.
                startShowing(next, true);
                finalizeShowing();
            } else {
                // Runs synchronously; the first pass moves PREPARING_TO_HIDE to TRYING_TO_HIDE and
                // sets the deadline.
                mDoHideRunnable.run();
            }
        }
    }

    private final void doHide(boolean forceImmediateHide) {
        assert ThreadCheck.ui() : "UI thread expected";

        // Clears earlier posts so at most the retry scheduled below stays pending.
        mHandler.removeCallbacks(mDoHideRunnable);
        assert getActiveLayout() != null :
                "getActiveLayout() was null when we're trying to hide.";

        final boolean hideAnimationRequired =
                getActiveLayout() != null && getActiveLayout().getUnstalledAnimationRequired();

        long elapsed = 0;
        switch (getVisibilityState()) {
            case FOREGROUND:
            case HIDDEN:
                return;

            case PREPARING_TO_HIDE:
                elapsed = 0;
                mHideStartTime = System.currentTimeMillis();
                if (hideAnimationRequired) {
                    // A required animation shortens the deadline to 1500ms, compared with
                    // HIDE_TIMEOUT_MS otherwise.
                    mElapsedUntilHideForced = 1500;
                } else {
                    mElapsedUntilHideForced = HIDE_TIMEOUT_MS;
                }
                setVisibilityState(VisibilityState.TRYING_TO_HIDE);
                break;

            case TRYING_TO_HIDE:
                elapsed = System.currentTimeMillis() - mHideStartTime;
                break;

            default:
                Log.e(TAG, "Unhandled visibility state: " + getVisibilityState());
                return;
        }

        // A forced hide skips both the readiness wait and the animation wait.
        if (!forceImmediateHide) {
            final boolean chromeViewReady = chromeViewIsReady(hideAnimationRequired);
            // Before the deadline an unready view schedules a retry exactly at the deadline, for
            // example 2000ms at elapsed 0; notifications or touches can trigger an earlier run.
            if (elapsed < mElapsedUntilHideForced) {
                if (!chromeViewReady) {
                    final long delay = mElapsedUntilHideForced - elapsed;
                    mHandler.postDelayed(mDoHideRunnable, delay) ;
                    return;
                }
            } else {
                // mHideTransitionStarted false means no hide animation has started yet.
                if (!mHideTransitionStarted && !chromeViewReady) {
                    Log.w(TAG, "Timed out waiting for ChromeView to become ready after " +
                            elapsed + "ms");
                }
            }

            if (hideAnimationRequired) {
                if (!mHideTransitionStarted) {
                    // Start the animation hiding the tab if an animation is required and hasn't
                    // been started yet.
                    mElapsedWhenTransitionStarted = elapsed;
                    mHideTransitionStarted = true;
                    showUnstalledAnimation();
                }

                // Example: the animation started at elapsed 700 and it is now 900, so 200 < 500
                // and the retry is posted in 300ms.
                long animatedElapsedTime = elapsed - mElapsedWhenTransitionStarted;
                if (animatedElapsedTime < 500) {
                    // The "hide" step isn't complete. Post to run in 500ms minus how much time
                    // has passed.
                    long timeout = 500 - animatedElapsedTime;
                    mHandler.postDelayed(mDoHideRunnable, timeout) ;
                    return;
                }
            }
        }

        // Teardown order: layout textures leave GL, thumbnail textures reattach to the UI, the
        // host hides, then the state becomes HIDDEN and the layout is cleared.
        if (getActiveLayout() != null) {
            getActiveLayout().detachAllSurfaceTexturesFromGL();
        }
        doneDetachAllSurfaceTexturesFromGL();
        mHost.hide();

        setVisibilityState(VisibilityState.HIDDEN);
        resetHideTransitionState();
        // Clearing the layout returns render ownership of the old layout to the UI thread and
        // requests no render.
        setLayout(null);

        // Reset ByteBuffer cache size
        ChromeETC1Util.setByteBufferCacheSize(0);

        ChromeNotificationCenter.broadcastNotification(53);
    }

    /**
     * Caches the current tab's thumbnail again before the layout starts its unstalled animation.
     */
    private void showUnstalledAnimation() {
        TabModel model = mModelSelector.getCurrentModel();
        Tab tab = model.getCurrentTab();
        if (tab != null) {
            mThumbnailCache.cacheTabThumbnail(tab);
        }
        assert getActiveLayout() != null :
                "getActiveLayout() was null during showUnstalledAnimation.";

        if (getActiveLayout() != null) {
            getActiveLayout().showUnstalledAnimation();
        }
    }

    /**
     * Returns early if a hide already finished; otherwise thumbnail textures detach from the UI,
     * the counterpart of tryAttachSurfaceTexturesToUI in doneDetachAllSurfaceTexturesFromGL, and
     * the host shows.
     */
    protected void finalizeShowing() {
        if (!layoutVisible()) {
            // Early bail if layout is no longer set.
            return;
        }
        mThumbnailCache.detachAllSurfaceTexturesFromUI();
        mHost.show();
    }

    public void doneDetachAllSurfaceTexturesFromGL() {
        assert ThreadCheck.ui() : "UI thread expected";
        mThumbnailCache.tryAttachSurfaceTexturesToUI();
    }

    private void resetHideTransitionState() {
        mHideWhenChromeViewReady = false;
        mElapsedWhenTransitionStarted = 0;
        mHideTransitionStarted = false;
    }

    @Override
    public void cleanupLayout() {
        assert ThreadCheck.gl() : "GL thread expected";
        mSideSwipeLayout.getLayoutToRender().cleanupInstanceData();
    }

    /**
     * With waitUntilRenderingFinished the view must report loading and rendering done, otherwise
     * only isReady; a missing tab or view is never ready. Requires mModelSelector to be set.
     */
    private boolean chromeViewIsReady(boolean waitUntilRenderingFinished) {
        boolean chromeViewIsReady = true;
        Tab tab = mModelSelector.getCurrentModel().getCurrentTab();
        ChromeView view = tab != null ? tab.getView() : null;
        if (waitUntilRenderingFinished) {
            if (view == null || !view.isLoadingAndRenderingDone()) {
                chromeViewIsReady = false;
            }
        } else {
            if (view == null || !view.isReady()) {
                chromeViewIsReady = false;
            }
        }
        return chromeViewIsReady;
    }

    public LayoutAction getActiveLayout() {
        return mActiveLayout.get();
    }

    @Override
    public GLTabsLayout getLayoutToRender() {
        assert ThreadCheck.gl() : "GL thread expected";
        return getActiveLayout() != null ? getActiveLayout().getLayoutToRender() : null;
    }

    @Override
    public void swipeStarted(boolean startedAtLeftEdge) {
        if (mSideSwipeLayout != null) {
            startShowing(mSideSwipeLayout, false);
            getActiveLayout().swipeStarted(startedAtLeftEdge);
            finalizeShowing();
        }
    }

    @Override
    public void swipeUpdated(float dx, float totalDx) {
        // Swipe updates are dropped only when HIDDEN; during either hide state they still reach
        // the layout.
        if (!layoutVisible()) {
            return;
        }
        getActiveLayout().swipeUpdated(dx, totalDx);
    }

    @Override
    public void swipeFlingOccurred(float totalDiffX, float totalDiffY,
            float velocityX, float velocityY) {
        if (!layoutVisible()) {
            return;
        }
        getActiveLayout().swipeFlingOccurred(
                totalDiffX, totalDiffY, velocityX, velocityY);
    }

    @Override
    public void swipeFinished() {
        if (!layoutVisible()) {
            return;
        }
        getActiveLayout().swipeFinished();
    }

    /**
     * Registers the subclass ids, when any, and the base ids with the same handler;
     * unregisterNotifications mirrors this.
     */
    public void registerNotifications() {
        int[] notifications = getNotificationsToRegisterFor();
        if (notifications != null) {
            ChromeNotificationCenter.registerForNotifications(notifications, mNotificationHandler);
        }
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mNotificationHandler);
    }

    public void unregisterNotifications() {
        int[] notifications = getNotificationsToRegisterFor();
        if (notifications != null) {
            ChromeNotificationCenter.unregisterForNotifications(notifications, mNotificationHandler);
        }
        ChromeNotificationCenter.unregisterForNotifications(NOTIFICATIONS, mNotificationHandler);
    }

    /**
     * UI thread only, and only while hidden or with the host paused; the static loader skips
     * textures that are already loaded.
     */
    public void loadPersistentData() {
        assert ThreadCheck.ui() : "UI thread expected";
        assert (getVisibilityState() == VisibilityState.HIDDEN ||
                 mHost.isPaused());

        // Set up persistent textures if they haven't been loaded yet.
        GLTabsLayout.loadPersistentTextureDataIfNeeded(mHost.getContext());
    }

    public void cleanupPersistentData() {
        assert ThreadCheck.gl() : "GL thread expected";
        GLTabsLayout.cleanupPersistentTextures();
    }

    /**
     * During a hide it consumes nothing and returns false, and instead speeds the hide: immediate
     * if the view is ready, otherwise on the later view-ready notification. Every other state
     * returns true.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        if (getVisibilityState() == VisibilityState.TRYING_TO_HIDE) {
            // We're currently hiding
            if (chromeViewIsReady(false)) {
                updateHideTimeout(0);
            } else {
                mHideWhenChromeViewReady = true;
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Trigger a hide after {@code timeout} more milliseconds, moving the forced hide deadline
     * earlier if it would otherwise come later.
     *
     * @param timeout The number of milliseconds after which hide should be called.
     */
    protected void updateHideTimeout(long timeout) {
        // Only lowers the deadline, for example 300 elapsed plus 1000 gives 1300 against 2000.
        // Each call posts another retry; the next doHide run removes the extra posts.
        long elapsed = System.currentTimeMillis() - mHideStartTime;
        long futureElapsedTime = elapsed + timeout;
        if (mElapsedUntilHideForced > futureElapsedTime) {
            mElapsedUntilHideForced = futureElapsedTime;
        }
        mHandler.postDelayed(mDoHideRunnable, timeout);
    }

    public void onHostFocusChanged(boolean hasFocus) {
    }

    /**
     * Whether the manager should catch all input events. Returns false by default.
     */
    public boolean shouldCatchTouchEvent() {
        return false;
    }

    protected Bitmap getTitleBitmap(Tab tab) {
        return null;
    }

    /**
     * Looks first in the model that is not currently selected, then falls back to the selected
     * one.
     */
    protected Tab getTabById(int tabId) {
        boolean isIncognito = !mModelSelector.isIncognitoSelected();
        Tab tab = mModelSelector.getModel(isIncognito).getTabById(tabId);
        if (tab == null) {
            tab = mModelSelector.getModel(!isIncognito).getTabById(tabId);
        }
        return tab;
    }

    /**
     * Initializes tab data from the ui needed for tab building in GL.
     *
     * @param tabId the tab id
     */
    public void initGLTabFromUI(int tabId) {
        assert ThreadCheck.ui() : "UI thread expected";
        Tab tab = getTabById(tabId);
        assert getActiveLayout() != null;
        if (tab != null && getActiveLayout() != null) {
            getActiveLayout().initGLTabFromUI(tabId,
                    tab.getBackgroundColor(),
                    tab.getFallbackTextureId(),
                    getTitleBitmap(tab),
                    isStalled(tab));
            mHost.requestRender();
        }
    }

    private static boolean isStalled(Tab tab) {
        return tab != null &&
                !tab.isShowingInterstitialPage() &&
                !tab.getUrl().startsWith("chrome://") &&
                (tab.getView() == null || tab.getView().getProgress() <= 0);
    }


    /**
     * Loads only while a layout is visible; when hidden or when loading yields null, the requester
     * is told the request was abandoned.
     */
    public void tryLoadBitmap(GLBitmapRequester requester, int resourceId) {
        Bitmap bitmap = null;
        if (layoutVisible()) {
            bitmap = GLResources.loadBitmap(mHost.getContext().getResources(),
                    resourceId);
        }
        if (bitmap != null) {
            getActiveLayout().bitmapLoaded(requester, bitmap);
        } else {
            requester.loadRequestAbandoned();
        }
    }

    /**
     * Carries the force flag for exactly one run; the flag is cleared after doHide, so retries
     * that run later are not forced.
     */
    private class HideRunnable implements Runnable {
        private boolean mForceImmediateHide;

        public void setForceImmediateHide(boolean forceImmediateHide) {
            mForceImmediateHide = forceImmediateHide;
        }

        @Override
        public void run() {
            doHide(mForceImmediateHide);
            setForceImmediateHide(false);
        }
    }

}
