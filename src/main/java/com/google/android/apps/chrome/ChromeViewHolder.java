package com.google.android.apps.chrome;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.chrome.glui.view.GLUIView;
import com.google.android.apps.chrome.utilities.ViewUtilities;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.Fullscreen;

import org.chromium.content.browser.ChromeView;

/**
 * The abstract main view which holds the currently active ChromeView object.
 */
public abstract class ChromeViewHolder extends ViewGroup
        implements ChromeView.SurfaceTextureUpdatedListener {
    /**
     * Enum describing the directions that a user can scroll in to change tabs, according to where
     * they started.
     */
    protected enum ScrollDirection {
        /**
         * UNKNOWN means no edge swipe is active. onInterceptTouchEvent only classifies a new down
         * while the direction is UNKNOWN, so every path that ends or abandons a swipe must reset
         * it.
         */
        LEFT, RIGHT, DOWN, UNKNOWN;
    }

    protected final Activity mActivity;

    private boolean mDispatchEventsToChromeView;

    private GestureDetector mGestureDetector;
    private MotionEvent mDownEvent;
    private boolean mScrollStarted;
    private boolean mIsKeyboardShowing = false;
    private Runnable mPostHideKeyboardTask;
    /**
     * All three are read as pixel sizes. mSwipeTimeConstant is a pixel length that
     * checkForFastScroll scales by (e^velocity - 1).
     */
    private final float mGutterDistance;
    private final float mSwipeRegion;
    private final double mSwipeTimeConstant;

    private boolean mEnableTabSwiping = false;
    private SwipeLayout mSwipeLayout;
    // The direction that a user is currently scrolling in.
    private ScrollDirection mScrollDirection = ScrollDirection.UNKNOWN;
    private boolean mFindToolbarShowing = false;

    protected ChromeViewListAdapter mModel;

    // If true, hold off on trying to show the view until the page has finished loading.
    private boolean mWaitingForNtpLoad = false;
    // If true, hold off on trying to show the view until we receive our first frame from Chrome
    private boolean mWaitingForSurfaceTexture = false;

    // Whether there was a long press event propagated to the ChromeView.
    private boolean mInLongPress = false;

    // Whether a double tap was detected.
    private boolean mInDoubleTap = false;

    private GLUIView mGLUIView;
    protected Fullscreen mFullscreen = null;

    private static final double SIDE_SWIPE_ANGLE_THRESHOLD_DEGREES = 40;
    /**
     * tan(40°) is about 0.839, so a move counts as sideways only while |dy| < 0.839 * |dx|. For
     * example, dx = 100 px allows dy up to about 83 px.
     */
    private static final double TAN_SIDE_SWIPE_ANGLE_THRESHOLD =
            Math.tan(Math.toRadians(SIDE_SWIPE_ANGLE_THRESHOLD_DEGREES));

    /**
     * Registered on attach and unregistered on detach. A case in mNotificationHandler receives
     * nothing unless its id is listed here.
     */
    private static final int[] NOTIFICATIONS = {
            45,
            58,
            32,
            53,
            52,
    };

    private ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 58: {
                    // Find toolbar shown.
                    if (!mFindToolbarShowing) {
                        mFindToolbarShowing = true;
                        // The guard makes repeated show notifications no-ops, so handleFindInPage
                        // sees one call per real change. Tab swiping stays off while the toolbar
                        // is up.
                        handleFindInPage(mFindToolbarShowing);
                        enableTabSwiping(false);
                    }
                    break;
                }
                case 45: {
                    // Find toolbar hidden.
                    if (mFindToolbarShowing) {
                        mFindToolbarShowing = false;
                        handleFindInPage(mFindToolbarShowing);
                        enableTabSwiping(true);
                    }
                    break;
                }
                // Clears the new tab page wait only when the tab id in the message maps to the
                // ChromeView currently shown. Messages for other tabs are ignored.
                case 32: {
                    if (mModel != null) {
                        ChromeView currentChromeView = getVisibleChromeView();
                        int sourceTabId = msg.getData().getInt("tabId");
                        Tab sourceTab = mModel.getTabById(sourceTabId);
                        if (currentChromeView != null && sourceTab != null
                                && currentChromeView == sourceTab.getView()) {
                            mWaitingForNtpLoad = false;
                            checkViewReadyConditions();
                        }
                    }
                    break;
                }
                case 53: {
                    // Give focus back to the visible ChromeView unless the URL bar has it.
                    if (mModel != null && !mIsKeyboardShowing
                            && !getRootView().findViewById(R.id.url_bar).hasFocus()) {
                        ChromeView view = getVisibleChromeView();
                        if (view != null) view.requestFocus();
                    }
                    break;
                }
                case 52: {
                    if (mModel != null) {
                        ChromeView chromeView = getVisibleChromeView();
                        if (chromeView != null) chromeView.clearFocus();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public ChromeViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
        // The styled attributes are released without being read. The dimensions come straight from
        // resources.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ChromeViewHolder);
        mGutterDistance = getResources().getDimensionPixelSize(R.dimen.gutter_distance);
        mSwipeRegion = getResources().getDimensionPixelSize(R.dimen.swipe_region);
        mSwipeTimeConstant = getResources().getDimensionPixelSize(R.dimen.side_swipe_constant);
        a.recycle();

        mGestureDetector = new GestureDetector(context, new ViewScrollerGestureDetector());
        mGestureDetector.setIsLongpressEnabled(true);

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs only when hideKeyboard has left a task. The task is posted 30 ms after the
                // layout change instead of running inside the layout pass, then cleared so it runs
                // once.
                if (mPostHideKeyboardTask == null) return;
                new Handler().postDelayed(mPostHideKeyboardTask, 30);
                mPostHideKeyboardTask = null;
            }
        });
    }

    /**
     * Set whether tab swiping is enabled.
     * @param enabled Whether tab swiping is enabled.
     */
    public void enableTabSwiping(boolean enabled) {
        mEnableTabSwiping = enabled;
    }

    /**
     * Sets the adapter that holds the currently selected tab.
     */
    public void setAdapter(ChromeViewListAdapter adapter) {
        // Each call registers another observer. Both change and invalidation rebuild the shown
        // view, and modelChanged also runs at once, so the adapter must be non-null.
        mModel = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                modelChanged();
            }

            @Override
            public void onInvalidated() {
                modelChanged();
            }
        });
        modelChanged();
    }

    public void setFullscreenHandler(Fullscreen fullscreen) {
        mFullscreen = fullscreen;
    }

    protected boolean isSideScrolling() {
        return mScrollDirection == ScrollDirection.LEFT
                || mScrollDirection == ScrollDirection.RIGHT;
    }

    protected boolean isDownScrolling() {
        return mScrollDirection == ScrollDirection.DOWN;
    }

    public void setGLUIView(GLUIView view) {
        mGLUIView = view;
        // Must be called before touches arrive, because onInterceptTouchEvent reads mGLUIView
        // through gluiViewInterceptTouchEvent.
        setSwipeLayout(mGLUIView.getSwipeLayout());
    }

    protected boolean gluiViewInterceptTouchEvent() {
        return mGLUIView.shouldCatchTouchEvent();
    }

    protected boolean isTabSwipingEnabled() {
        return mEnableTabSwiping;
    }

    private void setSwipeLayout(SwipeLayout swipeLayout) {
        mSwipeLayout = swipeLayout;
    }

    private void scrollStarted(ScrollDirection direction) {
        if (mSwipeLayout == null) return;
        // Only RIGHT (a swipe starting at the left edge) passes true. LEFT and DOWN both pass
        // false.
        mSwipeLayout.swipeStarted(direction == ScrollDirection.RIGHT);
    }

    private void scrollFinished() {
        if (mSwipeLayout == null) return;
        mSwipeLayout.swipeFinished();
    }

    private void scrollUpdated(float totalDiffX, float totalDiffY) {
        if (mSwipeLayout == null) return;
        mSwipeLayout.swipeUpdated(totalDiffX, totalDiffY);
    }

    private void flingOccurred(float totalDiffX, float totalDiffY, float velocityX,
            float velocityY) {
        if (mSwipeLayout == null) return;
        mSwipeLayout.swipeFlingOccurred(totalDiffX, totalDiffY, velocityX, velocityY);
    }

    protected abstract void onModelChanged();

    /**
     * Null events are dropped. This lets callers flush mDownEvent without checking whether a down
     * is still buffered.
     */
    private boolean propagateEvent(MotionEvent event) {
        View v = getVisibleChromeView();
        if (v == null || event == null) return false;
        return v.dispatchTouchEvent(event);
    }

    protected void handleFindInPage(boolean enabled) {
    }

    /**
     * A class to scroll through views.
     */
    private class ViewScrollerGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // During a double tap, downs go straight to the ChromeView instead of being buffered.
            if (mInDoubleTap) {
                return propagateEvent(e);
            }

            // To keep the event stream complete
            mDownEvent = MotionEvent.obtain(e);
            // Reset on each down so onScroll decides afresh whether this gesture is a swipe.
            mScrollStarted = false;
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // You can get a single tap without ever getting a down press first. Include
            // this down event if necessary
            propagateEvent(mDownEvent);
            mDownEvent = null;

            return propagateEvent(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // We've double tapped, so let's buffer the input stream here until a non-double tap
            // occurs. Note that the first up for the double tap still won't occur.
            mInDoubleTap = true;

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // You can get long presses without ever getting a down press. Include this down
            // event if necessary
            propagateEvent(mDownEvent);
            mDownEvent = null;

            mInLongPress = true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Don't allow for diagonal swipes. We define a swipe at a 40 degree angle in
            // either direction to be up and down
            if (!mScrollStarted && mScrollDirection != ScrollDirection.DOWN
                    && (Math.abs(distanceY) >= Math.abs(distanceX) * TAN_SIDE_SWIPE_ANGLE_THRESHOLD
                    || !checkForFastScroll(e1, e2))) {
                propagateEvent(mDownEvent);
                propagateEvent(e2);
                mDownEvent = null;

                // We've determined that we shouldn't scroll, so lets not try to scroll from now
                // on until a cancel or up occurs.
                mScrollDirection = ScrollDirection.UNKNOWN;

                // If we're not scrolling, propogate all events to the ChromeView.
                mDispatchEventsToChromeView = true;
            } else {
                if (!mScrollStarted) {
                    // Only call scrollStarted once, after we determine that we're scrolling.
                    scrollStarted(mScrollDirection);
                    mScrollStarted = true;

                    if (mScrollDirection != ScrollDirection.DOWN) {
                        // Broadcast only for side swipes, not for DOWN.
                        ChromeNotificationCenter.broadcastNotification(17);
                    }
                }

                // These are totals from the first down in raw screen coordinates, not the
                // incremental distanceX and distanceY.
                scrollUpdated(e2.getRawX() - e1.getRawX(), e2.getRawY() - e1.getRawY());
            }

            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Like scrollUpdated, this reports total displacement from the down, plus the
            // detector's velocities.
            flingOccurred(e2.getRawX() - e1.getRawX(),
                    e2.getRawY() - e1.getRawY(),
                    velocityX,
                    velocityY);
            return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            // Each child is measured with the holder's own specs, so all children fill it.
            v.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Refreshed on every measure. Touch interception and the focus notification read this
        // value.
        mIsKeyboardShowing = ViewUtilities.isKeyboardShowing(mActivity);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // ViewGroups skip onDraw by default. Calling it here draws the holder's own content
        // beneath the children.
        onDraw(canvas);
        super.dispatchDraw(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            // Every child gets the same bounds, so children stack. The last child is the one
            // treated as visible.
            v.layout(l, t, r, b);
        }
    }

    /**
     * Left empty, so a child giving up focus is not passed up the parent chain.
     */
    @Override
    public void clearChildFocus(View v) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mModel == null) return false;

        // Reset our policy on intercepting events every time there's a new down motion event.
        mDispatchEventsToChromeView = false;
        // Reset on every event that reaches this method. Once it returns true, the rest of the
        // gesture goes to onTouchEvent without passing through here.
        mInLongPress = false;

        // A swipe can start only on a down, with at least one tab and no swipe in progress. On
        // tablet UI it also needs at least two tabs.
        if (isTabSwipingEnabled() && !mIsKeyboardShowing && ev.getAction() == MotionEvent.ACTION_DOWN
                && mModel.getCount() > 0 && mScrollDirection == ScrollDirection.UNKNOWN
                && (!ChromeActivity.isTabletUi(getContext()) || mModel.getCount() > 1)) {
            // A down in the left strip of width mSwipeRegion swipes RIGHT, and one in the right
            // strip swipes LEFT. DOWN requires tablet UI, persistent fullscreen with controls
            // hidden, and a touch within mGutterDistance of the top.
            if (ev.getX() < mSwipeRegion) {
                mScrollDirection = ScrollDirection.RIGHT;
            } else if (getWidth() - ev.getX() < mSwipeRegion) {
                mScrollDirection = ScrollDirection.LEFT;
            } else if (mFullscreen != null && mFullscreen.getPersistentMode()
                    && !mFullscreen.isControlShowing() && ev.getY() < mGutterDistance
                    && ChromeActivity.isTabletUi(getContext())) {
                mScrollDirection = ScrollDirection.DOWN;
            }
            // Returning true routes the rest of this gesture to onTouchEvent.
            if (mScrollDirection != ScrollDirection.UNKNOWN) return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP && mFullscreen != null) {
            mFullscreen.commitBar();
        }

        if (!gluiViewInterceptTouchEvent()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDispatchEventsToChromeView) {
            // Once the gesture has been handed over, every event is forwarded unchanged and the
            // detector sees none of them.
            propagateEvent(ev);
        } else {
            // Should only be in this section during all the touch events after we're
            // intercepting ChromeView events.
            if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN
                    && ev.getPointerCount() == 2
                    && !mDispatchEventsToChromeView && !mScrollStarted) {
                // If there is a multi-touch (2 fingers) and we hadn't started swiping,
                // assume user is pinch zooming and request no further input.
                // This is very hacky, we need to update to a better solution such
                // as using the viewRequestFocus or requestDisallowInterceptTouchEvent.
                mDispatchEventsToChromeView = true;
                // Stop any swiping progress
                mScrollDirection = ScrollDirection.UNKNOWN;

                // Send a fake ACTION_CANCEL to the gesture detector so it stops tracking.
                MotionEvent cancelEvent = MotionEvent.obtain(ev.getDownTime(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
                mGestureDetector.onTouchEvent(cancelEvent);

                // Propagate the initial down to ChromeView.
                propagateEvent(mDownEvent);
                mDownEvent = null;
                propagateEvent(ev);
            } else {
                // Both flags are cleared only here, on the up that ends the long press or double
                // tap.
                if (ev.getAction() == MotionEvent.ACTION_UP && (mInLongPress || mInDoubleTap)) {
                    // For a long press, the ACTION_UP gets eaten up by the gesture detector,
                    // and we will never have propagated a corresponding ACTION_DOWN from the
                    // events buffered by the gesture detector's call to propagateEvent(). So we
                    // also need to manually propagate the ACTION_UP so the ChromeView knows that
                    // it should take action on a long press due to a long tap.
                    propagateEvent(ev);

                    mInLongPress = false;
                    mInDoubleTap = false;
                }

                // Let the GestureDetector do its work.  We will get ACTION_UP through onFling,
                // onTap, or not called at all if onScroll
                if (mScrollDirection != ScrollDirection.UNKNOWN) {
                    // The detector only sees events while a direction is set. After a pinch or a
                    // rejected scroll the direction is UNKNOWN, so it sees none.
                    mGestureDetector.onTouchEvent(ev);

                    if (ev.getAction() == MotionEvent.ACTION_UP
                            || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                        scrollFinished();
                        // DOWN is only ever set when mFullscreen was non-null at the down.
                        if (mScrollDirection == ScrollDirection.DOWN) {
                            mFullscreen.commitBar();
                        } else {
                            ChromeNotificationCenter.broadcastNotification(18);
                        }
                        // Resetting lets the next down start a new edge swipe.
                        mScrollDirection = ScrollDirection.UNKNOWN;
                    }
                }
            }
        }
        // Always consumed, including events forwarded to the ChromeView.
        return true;
    }

    /**
     * @param source Motion event to start scroll from.
     * @param touch Motion event to end scroll at.
     * @return true if the user scrolled sufficiently faster such that it should be considered a
     *         scroll.
     */
    private boolean checkForFastScroll(MotionEvent source, MotionEvent touch) {
        // Equal or earlier timestamps return false, which also avoids dividing by a zero time
        // below.
        if (touch.getEventTime() <= source.getEventTime()) return false;

        float rawXSpeed = source.getRawX() - touch.getRawX();
        float rawXTime = touch.getEventTime() - source.getEventTime();
        // Speed is in px per ms. With v = 1 px/ms and a constant of 100, the offset is (e - 1) *
        // 100, about 172 px. A start at x = 20 moving right projects to 20 - 172 = -152.
        float velocity = Math.abs(rawXSpeed / rawXTime);
        float accelerateXInSwipingDirection = (float) (Math.signum(touch.getRawX()
                - source.getRawX()) * ((Math.exp(velocity) - 1) * mSwipeTimeConstant));
        float xPos = source.getRawX() - accelerateXInSwipingDirection;

        float gutterFromEdge;

        // The projected distance from the starting edge must fall under mGutterDistance. Any
        // direction other than LEFT or RIGHT yields false.
        if (mScrollDirection == ScrollDirection.RIGHT) {
            gutterFromEdge = xPos;
        } else if (mScrollDirection == ScrollDirection.LEFT) {
            gutterFromEdge = getWidth() - xPos;
        } else {
            gutterFromEdge = mGutterDistance;
        }

        return gutterFromEdge < mGutterDistance;
    }

    @Override
    protected void onAttachedToWindow() {
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mNotificationHandler);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        ChromeNotificationCenter.unregisterForNotifications(NOTIFICATIONS, mNotificationHandler);
        super.onDetachedFromWindow();
    }

    private ChromeView getVisibleChromeView() {
        // The last child is treated as visible, and the cast assumes every child is a ChromeView.
        return getChildCount() > 0 ? (ChromeView) getChildAt(getChildCount() - 1) : null;
    }

    private void modelChanged() {
        Tab tab = mModel.getCurrentTab();
        // A tab without a view is restored first, so the comparison below sees its real view.
        if (tab != null && tab.getView() == null) {
            final Activity activity = mActivity;
            tab.restoreState(activity);
        }

        ChromeView oldView = getVisibleChromeView();
        ChromeView view = tab != null ? tab.getView() : null;
        // When the shown view is unchanged, nothing else runs, including onModelChanged.
        if (view == oldView) return;

        if (oldView != null) {
            oldView.unregisterSurfaceTextureListener(this);
        }

        onModelChanged();

        // The wait flags are set after onModelChanged so the child count reflects the new
        // children.
        if (getChildCount() > 0 && view != null) {
            view.registerSurfaceTextureListener(this);

            // The view is held back while a new tab page is still loading or its surface is not
            // ready.
            mWaitingForNtpLoad = tab != null
                    && tab.isLoading()
                    && tab.getUrl().startsWith("chrome://newtab/");
            mWaitingForSurfaceTexture = !view.isReady();
        } else {
            mWaitingForNtpLoad = false;
            mWaitingForSurfaceTexture = false;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(ChromeView view) {
        // Only surface updates from the currently visible view clear the wait.
        if (view == getVisibleChromeView() && view.isReady()) {
            mWaitingForSurfaceTexture = false;
            checkViewReadyConditions();
        }
    }

    @Override
    public void onFrameAvailable(ChromeView chromeView) {
        // The view's hashCode identifies it to receivers, or -1 when there is no view.
        ChromeNotificationCenter.broadcastNotification(
                62,
                chromeView != null ? chromeView.hashCode() : -1);
    }

    private boolean checkViewReadyConditions() {
        // Readiness is broadcast only after both waits have cleared.
        if (mWaitingForNtpLoad || mWaitingForSurfaceTexture) return false;

        ChromeView visibleChromeView = getVisibleChromeView();
        ChromeNotificationCenter.broadcastNotification(
                42,
                visibleChromeView != null ? visibleChromeView.hashCode() : -1);
        return true;
    }

    /**
     * Hide the keyboard and call the provided runnable once the layout has been changed.
     * @param runAfterLayoutChange Runnable to call once the keyboard has been hidden.
     */
    public void hideKeyboard(Runnable runAfterLayoutChange) {
        boolean postLayout = false;
        // The keyboard is only hidden when this holder or a descendant has focus.
        if (hasFocus()) {
            postLayout = AndroidUtils.hideKeyboard(this);
        }

        // When hiding the keyboard reports a layout will follow, the runnable waits for the layout
        // listener. Only one task is held, so a second call before that layout replaces the first.
        if (postLayout) {
            mPostHideKeyboardTask = runAfterLayoutChange;
        } else {
            runAfterLayoutChange.run();
        }
    }
}
