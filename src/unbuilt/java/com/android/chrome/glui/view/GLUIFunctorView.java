/*
 * A View that draws tab-layout scenes through a functor renderer and decides when that view is
 * shown and hidden. Showing picks an active layout, prepares the model proxy and offscreen
 * renderer when coming from hidden, and enters FOREGROUND. Hiding moves through PREPARING_TO_HIDE
 * and TRYING_TO_HIDE, where doHide, run from one reusable runnable on a Handler, waits for the
 * current tab's ChromeView to be ready, for a timeout, or for an unstalled animation before making
 * the view GONE. Touches and ChromeNotificationCenter messages can shorten that wait or force an
 * immediate hide, and swipe callbacks show the side-swipe layout and forward gestures to it.
 */
package com.android.chrome.glui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.android.chrome.ChromeNotificationCenter;
import com.android.chrome.SwipeView;
import com.android.chrome.Tab;
import com.android.chrome.TabModelSelector;
import com.android.chrome.glui.GLTabsLayout;
import com.android.chrome.glui.GLTabsLayoutRenderer;
import com.android.chrome.glui.GLUIFunctorRenderer;
import com.android.chrome.glui.TabModelSelectorProxy;
import com.android.chrome.thumbnail.ChromeETC1Util;
import com.android.chrome.thumbnail.ThumbnailCache;

import org.chromium.chromeview.ChromeView;
import org.chromium.chromeview.ThreadUtils;

/**
 * A view responsible for drawing thumbnails.
 */
public abstract class GLUIFunctorView extends View implements SwipeView {

    public static final boolean DEBUG_PERF_CAPTURE_OVERVIEW = false;

    private static final String TAG = GLUIFunctorView.class.getSimpleName();

    private static final boolean LOG_CHROME_VIEW_SHOW_TIME = false;

    private static final long NO_STALL_ANIMATION_TIMEOUT_MS = 2000L;
    /**
     * Default window, measured from the first doHide call, after which the view hides even if the
     * current ChromeView is not ready.
     */
    private static final long HIDE_TIMEOUT_MS = 2000;

    // Hide timeout used once the current tab has finished loading.
    private static final long HIDE_TIMEOUT_AFTER_LOAD_MS = 1000;

    /**
     * Draws the active layout; mGLUIFunctorRenderer wraps it and is what onDraw, sizing, attach
     * and detach talk to.
     */
    private GLTabsLayoutRenderer mRenderer;
    private GLUIFunctorRenderer mGLUIFunctorRenderer;
    protected GLTabsLayout mSideSwipeLayout;
    /**
     * Created in setModelSelector; startShowing, chromeViewIsReady and the notification handler
     * all read it, so it must exist before the view is shown.
     */
    protected TabModelSelectorProxy mModelSelectorProxy;
    /**
     * Every hide step is queued here, and doHide asserts it runs on the UI thread.
     */
    private Handler mHandler;

    /**
     * Last size passed to sizeChanged, zero until the first call; setLayout and the renderer's
     * init reuse it.
     */
    private int mLastSizeChangedWidth;
    private int mLastSizeChangedHeight;

    private GLTabsLayout mActiveLayout;
    /**
     * Layout queued by a subclass; doneHiding shows it instead of hiding, then clears it.
     */
    private GLTabsLayout mNextLayoutToShow;

    private ThumbnailCache mThumbnailCache;

    /**
     * Set by a touch while hiding and the page is not ready, so a later notification 42 can hide
     * as soon as the page becomes ready.
     */
    private boolean mHideWhenChromeViewReady;
    /**
     * Wall-clock time of the first doHide in the current hide; elapsed times are measured from it.
     */
    private long mHideStartTime = 0;
    /**
     * Elapsed time, from mHideStartTime, after which doHide stops waiting; updateHideTimeout can
     * only lower it.
     */
    private long mElapsedUntilHideForced;
    /**
     * Elapsed hide time at which the unstalled animation began; zero means it has not started.
     */
    private long mElapsedWhenTransitionStarted;

    /**
     * Hide lifecycle: startHiding sets PREPARING_TO_HIDE, the first doHide moves to
     * TRYING_TO_HIDE, and a completed doHide sets HIDDEN; startShowing returns to FOREGROUND from
     * any state.
     */
    public enum VisibilityState {
        FOREGROUND,
        PREPARING_TO_HIDE,
        TRYING_TO_HIDE,
        HIDDEN
    }

    private VisibilityState mVisibilityState = VisibilityState.HIDDEN;

    public GLUIFunctorView(Context context) {
        super(context);
        init();
    }

    public GLUIFunctorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors, so an override runs before the subclass's own field
     * initializers and must call this to create the renderers and handler.
     */
    protected void init() {
        mRenderer = new GLTabsLayoutRenderer(getContext(), this);
        mGLUIFunctorRenderer = new GLUIFunctorRenderer(mRenderer);
        mHandler = new Handler();
    }

    public void setGLUIFunctorRendererListener(GLUIFunctorRenderer.Listener listener) {
        mGLUIFunctorRenderer.setListener(listener);
    }

    // Override to return additional notifications to register for.
    protected int[] getNotificationsToRegisterFor() {
        return null;
    }

    /**
     * Called for every notification this view receives, after the built-in handling of 27, 42 and
     * 19.
     */
    protected void handleNotificationMessage(Message msg) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        mGLUIFunctorRenderer.onDraw(this, canvas);
    }

    // Updates the tracked visibility state without changing the view's actual visibility.
    public void setVisibilityState(VisibilityState visibilityState) {
        mVisibilityState = visibilityState;
    }

    public VisibilityState getVisibilityState() {
        return mVisibilityState;
    }

    /**
     * True during FOREGROUND and both hiding states, so swipes and layout calls still reach the
     * layout while a hide is pending.
     */
    public boolean layoutVisible() {
        return mVisibilityState != VisibilityState.HIDDEN;
    }

    /**
     * Needs mSideSwipeLayout to be set already; the thumbnail cache is taken from whichever model
     * is current at this call.
     */
    public void setModelSelector(TabModelSelector selector) {
        mThumbnailCache = selector.getCurrentModel().getThumbnailCache();
        mModelSelectorProxy = new TabModelSelectorProxy(selector);
        mSideSwipeLayout.setModelSelector(mModelSelectorProxy);
    }

    // See View.sizeChanged.
    public void sizeChanged(int w, int h) {
        // The first call after construction compares against 0x0, so any non-zero size counts as a
        // change.
        boolean actualChange = (w != mLastSizeChangedWidth) || (h != mLastSizeChangedHeight);
        mLastSizeChangedWidth = w;
        mLastSizeChangedHeight = h;

        mGLUIFunctorRenderer.sizeChanged(w, h);

        // A layout that reports its size change as significant cancels the renderer's pending draw
        // so a stale frame is not shown.
        if (mActiveLayout != null && mActiveLayout.sizeChanged(w, h)) mRenderer.cancelDraw();

        // Hide immediately if you resize because doing so may change the layout and therefore the
        // screenshot provided to the GL code.
        if (actualChange) {
            completeHideImmediately(false);
        }
    }

    /**
     * Does nothing unless a hide is in progress; the force flag makes doHide skip the readiness
     * and animation waits.
     */
    private void completeHideImmediately(boolean forceDispatchNow) {
        if (getVisibilityState() == VisibilityState.PREPARING_TO_HIDE
                || getVisibilityState() == VisibilityState.TRYING_TO_HIDE) {
            mDoHideRunnable.setForceImmediateHide(true);
            if (forceDispatchNow) {
                // Synchronous path, used from notification 19; the posted path lets the current
                // call finish first.
                mDoHideRunnable.run();
            } else {
                mHandler.post(mDoHideRunnable);
            }
        }
    }

    public void requestRender() {
        invalidate();
    }

    protected void internalInvalidate() {
        mGLUIFunctorRenderer.invalidate();
    }

    public void simulateClick(int xPix, int yPix) {
        getActiveLayout().click(xPix, yPix);
    }

    public void pushDebugValues(float current, float start, float target) {
        mActiveLayout.pushDebugValues(current, start, target);
    }

    // Reloads all resources residing on texture storage. Call this method after resetting
    // the GL context to reinitialize textures.
    public void reloadTextures() {
        // Relies on setModelSelector having set the thumbnail cache and on the side-swipe layout
        // being assigned.
        GLTabsLayout.reloadPersistentTextures(getContext());
        mThumbnailCache.reloadCachedTextures();
        mSideSwipeLayout.reloadInstanceTextures();
    }

    protected void setNextLayout(GLTabsLayout layout) {
        mNextLayoutToShow = layout;
    }

    /**
     * Reselecting the current layout does nothing, so its size and renderer binding are not pushed
     * again.
     */
    protected void setLayout(GLTabsLayout layout) {
        assert layout != null;
        if (mActiveLayout != layout) {
            mActiveLayout = layout;

            // A size is applied only after sizeChanged has reported both dimensions as positive.
            if (mLastSizeChangedWidth > 0 && mLastSizeChangedHeight > 0) {
                mActiveLayout.sizeChanged(mLastSizeChangedWidth, mLastSizeChangedHeight);
            }

            mRenderer.setLayout(layout);
        }
    }

    protected void startShowing(GLTabsLayout layout, boolean animate) {
        // Optimize the byte cache size for the overview mode.
        ChromeETC1Util.setByteBufferCacheSize(1);

        // Must come first: resetHideTransitionState and show below call methods on the active
        // layout.
        setLayout(layout);

        // Initialize the model proxy and the offscreen renderer when becoming visible.
        if (!layoutVisible()) {
            // Only when coming from HIDDEN; a show that interrupts a hide keeps the proxy and
            // offscreen buffer already set up.
            mModelSelectorProxy.init();
            mGLUIFunctorRenderer.init(mLastSizeChangedWidth, mLastSizeChangedHeight);
        }

        // Clears any touch flag and animation start left by an interrupted hide.
        resetHideTransitionState();

        // Cancel any pending hide.
        mHandler.removeCallbacks(mDoHideRunnable);

        setVisibilityState(VisibilityState.FOREGROUND);
        requestRender();

        getActiveLayout().show(animate);

        // Broadcast after the layout has started showing; doHide broadcasts 53 as its counterpart.
        ChromeNotificationCenter.broadcastNotification(52);
    }

    /**
     * Skipped when the state became HIDDEN in between, so a finished hide is not undone.
     */
    protected void finalizeShowing() {
        // Only make the view visible if a layout is being shown.
        if (layoutVisible()) setVisibility(VISIBLE);
    }

    /**
     * Only records the state; the actual hide starts when doneHiding runs the hide runnable.
     */
    public void startHiding() {
        setVisibilityState(VisibilityState.PREPARING_TO_HIDE);
    }

    /**
     * Applies pending proxy changes, then either shows a queued layout with animation or starts
     * the hide synchronously.
     */
    public void doneHiding() {
        // If we already hid this view while it was running an animation, we too should not
        // actually finish hiding.
        if (layoutVisible()) {
            modelSelectorProxyPrePropagate();
            mModelSelectorProxy.propagate();
            if (mNextLayoutToShow != null) {
                GLTabsLayout nextLayout = mNextLayoutToShow;
                mNextLayoutToShow = null;
                startShowing(nextLayout, true);
                finalizeShowing();
            } else {
                // Runs with whatever force flag is set; in FOREGROUND doHide returns at once.
                mDoHideRunnable.run();
            }
        }
    }

    /**
     * Hook called just before the proxy propagates its changes.
     */
    protected void modelSelectorProxyPrePropagate() {
    }

    /**
     * One shared instance is posted and removed by identity, so removeCallbacks cancels every
     * pending hide step.
     */
    private class HideRunnable implements Runnable {
        private boolean mForceImmediateHide;

        public void setForceImmediateHide(boolean state) {
            mForceImmediateHide = state;
        }

        @Override
        public void run() {
            doHide(mForceImmediateHide);
            // Cleared after each run so a later timed retry is not forced by an earlier request.
            setForceImmediateHide(false);
        }
    }

    private final HideRunnable mDoHideRunnable = new HideRunnable();

    /**
     * Example without the animation: first call at 0 ms with the page not ready sets a 2000 ms
     * limit and reposts after 2000 ms; the retry at 2000 ms hides even if still not ready.
     */
    private final void doHide(boolean alreadyTouchedDown) {
        ThreadUtils.assertOnUiThread();

        // Hides the view once the current ChromeView is ready or the hide timeout has elapsed,
        // running the unstalled animation first if the active layout requires it. A forced hide
        // skips all waiting.

        // Stop any pending doHide() calls while we are processing.
        mHandler.removeCallbacks(mDoHideRunnable);

        // Read on every pass; it selects both the readiness test and the shorter 1500 ms limit.
        boolean stalledAnimationRequested = this.getActiveLayout().getUnstalledAnimationRequired();

        long elapsedUntilNow;
        switch (getVisibilityState()) {
            // Falls through to the return below, so a hide started while showing again is ignored.
            case FOREGROUND:
                // Nothing to hide while in the foreground.
            case HIDDEN:
                // Already hidden, nothing to do.
                return;
            case PREPARING_TO_HIDE:
                elapsedUntilNow = 0;
                // Only the first pass records the start; later passes measure against it.
                mHideStartTime = System.currentTimeMillis();

                // A shorter timeout leaves room for the unstalled animation.
                if (stalledAnimationRequested) {
                    // Example: 1500 ms of waiting plus the 500 ms animation window keeps the total
                    // near the 2000 ms default.
                    mElapsedUntilHideForced = 1500L;
                } else {
                    mElapsedUntilHideForced = HIDE_TIMEOUT_MS;
                }

                setVisibilityState(VisibilityState.TRYING_TO_HIDE);
                break;
            case TRYING_TO_HIDE:
                // Just continue where we left off.
                elapsedUntilNow = System.currentTimeMillis() - mHideStartTime;
                break;
            default:
                Log.e(TAG, "Unhandled visibility state: " + getVisibilityState());
                return;
        }

        // A forced hide skips both the readiness wait and the animation window and goes straight
        // to GONE.
        if (!alreadyTouchedDown) {
            boolean chromeViewIsReady = chromeViewIsReady(stalledAnimationRequested);

            if (elapsedUntilNow >= mElapsedUntilHideForced) {
                // Logged only when giving up without the page ready and before any animation
                // began.
                if (mElapsedWhenTransitionStarted == 0 && !chromeViewIsReady) {
                    Log.w(TAG, "Timed out waiting for ChromeView to become ready after "
                            + elapsedUntilNow + "ms");
                }
            } else if (!chromeViewIsReady) {
                // The current page is not ready yet; retry when the hide timeout runs out.
                long timeleftBeforeMustHide = mElapsedUntilHideForced - elapsedUntilNow;
                // Example: limit 1500, elapsed 400 and not ready, so retry in 1100 ms; an earlier
                // notification can retry sooner.
                mHandler.postDelayed(mDoHideRunnable, timeleftBeforeMustHide);
                return;
            }

            if (stalledAnimationRequested) {
                // Note: Don't call showUnstalledAnimation() more than once!
                if (mElapsedWhenTransitionStarted == 0) {
                    // Records when the animation started so later passes add only the remaining
                    // time up to 500 ms.
                    mElapsedWhenTransitionStarted = elapsedUntilNow;
                    getActiveLayout().showUnstalledAnimation();
                }
                long elapsedAnimation = elapsedUntilNow - mElapsedWhenTransitionStarted;
                // Example: animation started at 300 ms and this pass is at 650 ms, so 150 ms have
                // passed and the retry is due in 350 ms.
                if (elapsedAnimation < 500L) {
                    // Give the unstalled animation time to finish.
                    long extraTimeForTransitionAnimation = 500L - elapsedAnimation;
                    mHandler.postDelayed(mDoHideRunnable, extraTimeForTransitionAnimation);
                    return;
                }
            }
        }

        // Hides the view before the state changes, so layoutVisible is already false when
        // notification 53 is delivered.
        setVisibility(GONE);
        setVisibilityState(VisibilityState.HIDDEN);
        resetHideTransitionState();

        // Free memory once the view has been hidden, unless it has been shown again meanwhile.
        post(new Runnable() {
            @Override
            public void run() {
                // A startShowing that ran before this posted cleanup keeps its layout data and
                // buffers.
                if (getVisibilityState() == VisibilityState.HIDDEN) {
                    GLUIFunctorView.this.cleanupLayout();

                    // Matches startShowing, which raised the cache size to 1 for the overview.
                    ChromeETC1Util.setByteBufferCacheSize(0);
                    mGLUIFunctorRenderer.destroyOffscreenBuffer();
                }
            }
        });

        ChromeNotificationCenter.broadcastNotification(53);
    }

    /**
     * Called from both show and hide, so each hide begins with no animation started and no pending
     * touch request.
     */
    private void resetHideTransitionState() {
        // Reset the handling we'd register if a touch happens.
        mHideWhenChromeViewReady = false;

        mElapsedWhenTransitionStarted = 0;
        this.getActiveLayout().resetStalledAnimationState();
    }

    protected void cleanupLayout() {
        mSideSwipeLayout.cleanupInstanceData();
    }

    /**
     * Stricter test when the unstalled animation is requested; a missing tab or view counts as not
     * ready.
     */
    private boolean chromeViewIsReady(boolean stalledAnimationRequested) {
        Tab tab = mModelSelectorProxy.getCurrentTab();
        ChromeView chromeView = tab != null ? tab.getView() : null;

        if (stalledAnimationRequested) {
            if (chromeView != null && chromeView.isLoadingAndRenderingDone()) return true;
        } else {
            if (chromeView != null && chromeView.isReady()) return true;
        }

        return false;
    }

    protected GLTabsLayout getActiveLayout() {
        return mActiveLayout;
    }

    /**
     * Does nothing until mSideSwipeLayout is set; otherwise it shows that layout without animation
     * and passes the direction on.
     */
    @Override
    public void swipeStarted(boolean directionLeft) {
        if (mSideSwipeLayout != null) {
            startShowing(mSideSwipeLayout, false);
            mActiveLayout.swipeStarted(directionLeft);
            finalizeShowing();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Attaches the renderer before notifications can trigger requestRender.
        mGLUIFunctorRenderer.attach();

        // Listen for rendering to be completed.
        int[] notifications = getNotificationsToRegisterFor();
        if (notifications != null) {
            ChromeNotificationCenter.registerForNotifications(
                    notifications, mNotificationHandler);
        }
        // Each fixed registration here is undone in onDetachedFromWindow with the same handler
        // instance.
        ChromeNotificationCenter.registerForNotification(42, mNotificationHandler);
        ChromeNotificationCenter.registerForNotification(27, mNotificationHandler);
        ChromeNotificationCenter.registerForNotification(19, mNotificationHandler);

        GLTabsLayout.loadPersistentTextures(getContext());
        super.onAttachedToWindow();
        // Passes the current focus through the focus callback after attaching.
        onWindowFocusChanged(hasWindowFocus());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop listening for rendering completed.
        int[] notifications = getNotificationsToRegisterFor();
        if (notifications != null) {
            ChromeNotificationCenter.unregisterForNotifications(
                    notifications, mNotificationHandler);
        }
        ChromeNotificationCenter.unregisterForNotification(42, mNotificationHandler);
        ChromeNotificationCenter.unregisterForNotification(27, mNotificationHandler);
        ChromeNotificationCenter.unregisterForNotification(19, mNotificationHandler);

        // Undoes loadPersistentTextures from onAttachedToWindow; the renderer is detached last,
        // after the superclass has handled detaching.
        GLTabsLayout.cleanupPersistentTextures();
        super.onDetachedFromWindow();
        onWindowFocusChanged(hasWindowFocus());
        mGLUIFunctorRenderer.detach();
    }

    @Override
    public void swipeUpdated(float posX, float posY) {
        // Gestures reach the layout only while it is visible or being hidden.
        if (layoutVisible()) mActiveLayout.swipeUpdated(posX, posY);
    }

    @Override
    public void swipeFinished() {
        if (layoutVisible()) mActiveLayout.swipeFinished();
    }

    @Override
    public void swipeFlingOccurred(float endX, float endY, float tangentialVelocity,
            float orthoVelocity) {
        if (layoutVisible()) {
            mActiveLayout.swipeFlingOccurred(endX, endY, tangentialVelocity, orthoVelocity);
        }
    }

    public void setTiltControlsAllowed(boolean allowed) {
    }

    /**
     * While trying to hide, touches are not consumed and instead speed up the hide; in any other
     * state every event is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Special handling if we are trying to hide.
        boolean retValue = false;
        if (getVisibilityState() == VisibilityState.TRYING_TO_HIDE) {
            if (chromeViewIsReady(false)) {
                // Page ready: updateHideTimeout(0) lowers the limit to now and reschedules, so the
                // next doHide hides.
                updateHideTimeout(0);
            } else {
                // Not ready yet: notification 42 for this page will check readiness again.
                mHideWhenChromeViewReady = true;
            }
        } else {
            retValue = true;
        }

        return retValue;
    }

    /**
     * Example: hide began 300 ms ago with a 2000 ms limit; passing 1000 lowers the limit to 1300
     * and retries in 1000 ms, which then hides unconditionally.
     */
    protected void updateHideTimeout(long elapsedUntilNext) {
        long elapsedUntilNow = System.currentTimeMillis() - mHideStartTime;
        long elapsedAfterNext = elapsedUntilNow + elapsedUntilNext;
        if (mElapsedUntilHideForced > elapsedAfterNext) {
            mElapsedUntilHideForced = elapsedAfterNext;
        }
        // Earlier posted retries are not removed here; doHide removes all of them on entry.
        mHandler.postDelayed(mDoHideRunnable, elapsedUntilNext);
    }

    private ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 27: {
                    // Only the current tab's message shortens the wait, and only during an active
                    // hide.
                    int tabId = msg.getData().getInt("tabId");
                    int currentTabId = mModelSelectorProxy.getCurrentTabId();
                    if (tabId == currentTabId
                            && GLUIFunctorView.this.getVisibilityState()
                                    == VisibilityState.TRYING_TO_HIDE) {
                        updateHideTimeout(HIDE_TIMEOUT_AFTER_LOAD_MS);
                    }
                    break;
                }
                case 42: {
                    GLUIFunctorView.this.requestRender();
                    Tab tab = mModelSelectorProxy.getCurrentTab();
                    ChromeView chromeView = tab != null ? tab.getView() : null;
                    // Matches the view by hashCode against arg1; -1 stands for no view.
                    int currentTabViewHash = chromeView != null ? chromeView.hashCode() : -1;
                    if (currentTabViewHash == msg.arg1
                            && GLUIFunctorView.this.getVisibilityState()
                                    == VisibilityState.TRYING_TO_HIDE) {
                        // Hides now if a touch asked for it and the page is ready; otherwise
                        // doHide runs again and decides.
                        if (mHideWhenChromeViewReady && chromeViewIsReady(false)) {
                            updateHideTimeout(0);
                        } else {
                            mHandler.post(mDoHideRunnable);
                        }
                    }
                    break;
                }
                case 19:
                    // Forces the hide synchronously, but only if a hide is already in progress.
                    completeHideImmediately(true);
                    break;
            }

            // Also receives messages for the subclass's extra notifications.
            handleNotificationMessage(msg);
        }
    };

    @Override
    public View getView() {
        return this;
    }
}
