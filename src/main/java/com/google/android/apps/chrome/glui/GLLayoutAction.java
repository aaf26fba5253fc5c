/*
 * Forwards layout and gesture events to a GLTabsLayout, and most of them are queued to run on the
 * GL thread through a GLExecutor. A call with arguments copies them into a pooled RunnableHost,
 * which owns a Parameters object of typed slots. On the GL thread, a RunWithParameters for that
 * event type reads the slots back and calls the matching layout method. Events without arguments
 * post one shared Runnable each, and a few queries and setup calls run directly on the calling
 * thread. Detaching surface textures is the one call that waits for the GL thread; if the wait
 * fails, it queues a fallback that also hands the textures back to the UI.
 */
package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.apps.chrome.glui.view.GLExecutor;
import com.google.android.apps.chrome.glui.view.LayoutAction;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each posting method must be called on the UI thread, because getHost asserts it and the host
 * pool is an unsynchronized list touched only there. The queued work then runs later on the GL
 * thread.
 */
public class GLLayoutAction implements LayoutAction {
    /**
     * getName gives the fully qualified class name, which is used as the log tag.
     */
    private static final String TAG = GLLayoutAction.class.getName();

    /**
     * One instance per event type is shared by every host that carries that event. It must keep no
     * per-call state, since several queued hosts can point at it at once; all arguments arrive
     * through the Parameters passed in.
     */
    private interface RunWithParameters {
        void run(Parameters parameters);
    }

    /**
     * Untyped argument slots reused across events. Each post fills only the slots its own run
     * reads, and other slots keep whatever an earlier event left, so a run must never read a slot
     * its post did not write. For example, TabClosedRunnable uses mInt0 and mInt1, while
     * AsyncGLTabInitRunnable uses mInt0 to mInt2, mObject0 and mBoolean0.
     */
    private static class Parameters {
        public int mInt0;
        public int mInt1;
        public int mInt2;
        public float mFloat0;
        public float mFloat1;
        public float mFloat2;
        public float mFloat3;
        public long mLong0;
        public boolean mBoolean0;
        public boolean mBoolean1;
        /**
         * Only these two object slots are cleared after each run, so an idle pooled host does not
         * keep a Bitmap or requester reachable; primitive slots are left as they are.
         */
        public Object mObject0;
        public Object mObject1;
    }

    /**
     * Pooled carrier that pairs one Parameters with the callback to run. It belongs to whoever won
     * tryTake until its run finishes on the GL thread and releases it.
     */
    private static class RunnableHost implements Runnable {
        private final Parameters mParameters;
        /**
         * Not final because init rebinds it on every post. It is written on the UI thread and read
         * in run on the GL thread.
         */
        private RunWithParameters mRunWithParameters;

        /**
         * False while the host is free. tryTake sets it on the UI thread and run clears it on the
         * GL thread, so it is the handoff between the two threads.
         */
        private final AtomicBoolean mInUse;

        /**
         * A new host starts free, so its first tryTake succeeds.
         */
        public RunnableHost() {
            mParameters = new Parameters();
            mInUse = new AtomicBoolean(false);
        }

        /**
         * Returns true if caller took this object, false if someone else has it.
         */
        public boolean tryTake() {
            // compareAndSet makes the take atomic, so a host that is still queued, or whose slots
            // the GL thread is still reading, is never refilled.
            return mInUse.compareAndSet(false, true);
        }

        /**
         * Must follow a successful tryTake. It returns the same Parameters object every time, so
         * the caller writes its slots straight into the pooled instance.
         */
        public Parameters init(RunWithParameters runWithParameters) {
            mRunWithParameters = runWithParameters;
            return mParameters;
        }

        @Override
        public void run() {
            // The finally block releases the host even when the layout call throws, so a failing
            // event does not leave a host marked in use.
            try {
                mRunWithParameters.run(mParameters);
            } finally {
                // Object slots are cleared before the in-use flag drops, so by the time getHost
                // can hand this host out again it holds no old references.
                mParameters.mObject0 = null;
                mParameters.mObject1 = null;
                // Last step: once this is false, the UI thread may take the host and overwrite its
                // slots.
                mInUse.set(false);
            }
        }
    }

    /**
     * Hosts are never removed, so the pool grows to the largest number of events queued at once
     * and is reused after that. For example, three click calls posted before the GL thread runs
     * any of them create three hosts; once all three have run, the next post takes the first one
     * again.
     */
    private final ArrayList<RunnableHost> mRunnableHosts = new ArrayList<RunnableHost>();

    /**
     * Scans the list in order and returns the first host whose tryTake succeeds, creating a new
     * one only when every existing host is in flight.
     */
    private RunnableHost getHost() {
        assert ThreadCheck.ui() : "UI thread expected";
        int runnableHostsSize = mRunnableHosts.size();

        RunnableHost runnableHost;

        for (int i = 0; i < runnableHostsSize; ++i) {
            runnableHost = mRunnableHosts.get(i);
            if (runnableHost.tryTake()) return runnableHost;
        }
        // The new host has not been shared yet, so its tryTake always succeeds; it is marked in
        // use before it is added, so the list never holds it in a free state that another post
        // could grab.
        runnableHost = new RunnableHost();
        runnableHost.tryTake();
        mRunnableHosts.add(runnableHost);
        return runnableHost;
    }

    /**
     * Target of every forwarded call, both queued and direct.
     */
    private final GLTabsLayout mGLTabsLayout;

    /**
     * Queue that moves hosts and shared runnables onto the GL thread.
     */
    private final GLExecutor mGLExecutor;

    public GLLayoutAction(GLTabsLayout glTabsLayout, GLExecutor glExecutor) {
        mGLTabsLayout = glTabsLayout;
        mGLExecutor = glExecutor;
    }

    /**
     * Unlike most methods here, this one and the next two call the layout directly on the caller's
     * thread, with no queueing.
     */
    @Override
    public GLTabsLayout getLayoutToRender() {
        return mGLTabsLayout;
    }

    @Override
    public void setModelSelector(GLTabModelSelector glTabModelSelector, GLThumbnailCache glThumbnailCache) {
        mGLTabsLayout.setModelSelector(glTabModelSelector, glThumbnailCache);
    }

    @Override
    public void contextChanged(Context context, int width, int height, int orientation) {
        mGLTabsLayout.contextChanged(
                context, width, height, orientation);
    }

    /**
     * One instance serves every queued sizeChanged; the per-call values live in the host's
     * Parameters, not in this object.
     */
    private final SizeChangedRunnable mSizeChangedRunnable = new SizeChangedRunnable();

    private class SizeChangedRunnable implements RunWithParameters {
        /**
         * Packs width, height and orientation into mInt0 to mInt2, and run reads them back in that
         * order on the GL thread.
         */
        void post(int screenWidthDp, int screenHeightDp, int orientation) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = screenWidthDp;
            parameters.mInt1 = screenHeightDp;
            parameters.mInt2 = orientation;
            // Only queues the work, so sizeChanged returns before the layout has seen the new
            // size.
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int screenWidthDp = parameters.mInt0;
            int screenHeightDp = parameters.mInt1;
            int orientation = parameters.mInt2;
            mGLTabsLayout.sizeChanged(screenWidthDp, screenHeightDp, orientation);
        }
    }

    @Override
    public void sizeChanged(int screenWidthDp, int screenHeightDp, int orientation) {
        mSizeChangedRunnable.post(screenWidthDp, screenHeightDp, orientation);
    }

    private final PushDebugValuesRunnable mPushDebugValuesRunnable = new PushDebugValuesRunnable();

    private class PushDebugValuesRunnable implements RunWithParameters {
        /**
         * The three debug values travel in mFloat0 to mFloat2.
         */
        void post(float backSideTransparency, float animationPhase, float scrollPosition) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = backSideTransparency;
            parameters.mFloat1 = animationPhase;
            parameters.mFloat2 = scrollPosition;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float backSideTransparency = parameters.mFloat0;
            float animationPhase = parameters.mFloat1;
            float scrollPosition = parameters.mFloat2;
            mGLTabsLayout.pushDebugValues(backSideTransparency, animationPhase, scrollPosition);
        }
    }

    @Override
    public void pushDebugValues(float backSideTransparency, float animationPhase, float scrollPosition) {
        mPushDebugValuesRunnable.post(backSideTransparency, animationPhase, scrollPosition);
    }

    /**
     * Not queued: the assert requires the caller to already be on the GL thread, and the layout is
     * called directly.
     */
    @Override
    public void deleteInstanceTexturesAndScheduleReload() {
        assert ThreadCheck.gl() : "GL thread expected";
        mGLTabsLayout.deleteInstanceTexturesAndScheduleReload();
    }

    //--------------------------------------------------------------------------------------
    // void CleanupInstanceData()
    //--------------------------------------------------------------------------------------
    private final Runnable mCleanupInstanceDataRunnable = new Runnable() {
        @Override
        public void run() {
            mGLTabsLayout.cleanupInstanceData();
        }
    };

    @Override
    public void cleanupInstanceData() {
        // Posts the same Runnable on every call. It carries no arguments, so it needs no host or
        // Parameters, and repeated calls have nothing to overwrite.
        mGLExecutor.executeOnGLThread(mCleanupInstanceDataRunnable);
    }

    private final SwipeStartedRunnable mSwipeStartedRunnable = new SwipeStartedRunnable();

    private class SwipeStartedRunnable implements RunWithParameters {
        /**
         * dragFromLeft travels in mBoolean0.
         */
        void post(boolean dragFromLeft) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mBoolean0 = dragFromLeft;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            boolean dragFromLeft = parameters.mBoolean0;
            mGLTabsLayout.swipeStarted(dragFromLeft);
        }
    }

    @Override
    public void swipeStarted(boolean dragFromLeft) {
        mSwipeStartedRunnable.post(dragFromLeft);
    }

    private final SwipeUpdatedRunnable mSwipeUpdatedRunnable = new SwipeUpdatedRunnable();

    private class SwipeUpdatedRunnable implements RunWithParameters {
        /**
         * Two swipeUpdated calls queued back to back take two different hosts, so each keeps its
         * own totals. For example, (10, 5) followed by (20, 8) reach the layout as two separate
         * updates; the second does not overwrite the first.
         */
        void post(float totalX, float totalY) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = totalX;
            parameters.mFloat1 = totalY;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float totalX = parameters.mFloat0;
            float totalY = parameters.mFloat1;
            mGLTabsLayout.swipeUpdated(totalX, totalY);
        }
    }

    @Override
    public void swipeUpdated(float totalX, float totalY) {
        mSwipeUpdatedRunnable.post(totalX, totalY);
    }

    private final SwipeFlingOccurredRunnable mSwipeFlingOccurredRunnable =
            new SwipeFlingOccurredRunnable();

    private class SwipeFlingOccurredRunnable implements RunWithParameters {
        /**
         * The totals go in mFloat0 and mFloat1 and the velocities in mFloat2 and mFloat3, using
         * all four float slots.
         */
        void post(float totalX, float totalY, float velocityX, float velocityY) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = totalX;
            parameters.mFloat1 = totalY;
            parameters.mFloat2 = velocityX;
            parameters.mFloat3 = velocityY;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float totalX = parameters.mFloat0;
            float totalY = parameters.mFloat1;
            float velocityX = parameters.mFloat2;
            float velocityY = parameters.mFloat3;
            mGLTabsLayout.swipeFlingOccurred(totalX, totalY, velocityX, velocityY);
        }
    }

    @Override
    public void swipeFlingOccurred(
            float totalX, float totalY, float velocityX, float velocityY) {
        mSwipeFlingOccurredRunnable.post(totalX, totalY, velocityX, velocityY);
    }

    //--------------------------------------------------------------------------------------
    // void SwipeFinished()
    //--------------------------------------------------------------------------------------
    private final Runnable mSwipeFinishedRunnable = new Runnable() {
        @Override
        public void run() {
            mGLTabsLayout.swipeFinished();
        }
    };

    @Override
    public void swipeFinished() {
        // Shares one Runnable across calls, like cleanupInstanceData.
        mGLExecutor.executeOnGLThread(mSwipeFinishedRunnable);
    }

    //--------------------------------------------------------------------------------------
    // void ShowUnstalledAnimation()
    //--------------------------------------------------------------------------------------
    private final Runnable mShowUnstalledAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            mGLTabsLayout.showUnstalledAnimation();
        }
    };

    @Override
    public void showUnstalledAnimation() {
        // Shares one Runnable across calls, like cleanupInstanceData.
        mGLExecutor.executeOnGLThread(mShowUnstalledAnimationRunnable);
    }

    /**
     * Answered from the layout on the caller's thread, not through the GL queue, so events still
     * waiting on the GL thread may not be reflected yet.
     */
    @Override
    public boolean getUnstalledAnimationRequired() {
        return mGLTabsLayout.getUnstalledAnimationRequired();
    }

    private final ShowRunnable mShowRunnable = new ShowRunnable();

    private class ShowRunnable implements RunWithParameters {
        /**
         * animate travels in mBoolean0.
         */
        void post(boolean animate) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mBoolean0 = animate;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            boolean animate = parameters.mBoolean0;
            mGLTabsLayout.show(animate);
        }
    }

    @Override
    public void show(boolean animate) {
        mShowRunnable.post(animate);
    }

    private final ClickRunnable mClickRunnable = new ClickRunnable();

    private class ClickRunnable implements RunWithParameters {
        /**
         * The click point travels in mFloat0 and mFloat1.
         */
        void post(float x, float y) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = x;
            parameters.mFloat1 = y;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float x = parameters.mFloat0;
            float y = parameters.mFloat1;
            mGLTabsLayout.click(x, y);
        }
    }

    @Override
    public void click(float x, float y) {
        mClickRunnable.post(x, y);
    }

    private final DragRunnable mDragRunnable = new DragRunnable();

    private class DragRunnable implements RunWithParameters {
        /**
         * The time goes in the long slot mLong0 and the four floats in mFloat0 to mFloat3;
         * FlingRunnable uses the same slot layout.
         */
        void post(long time, float x, float y, float dx, float dy) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mLong0 = time;
            parameters.mFloat0 = x;
            parameters.mFloat1 = y;
            parameters.mFloat2 = dx;
            parameters.mFloat3 = dy;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            long time = parameters.mLong0;
            float x = parameters.mFloat0;
            float y = parameters.mFloat1;
            float dx = parameters.mFloat2;
            float dy = parameters.mFloat3;
            mGLTabsLayout.drag(time, x, y, dx, dy);
        }
    }

    @Override
    public void drag(long dragTimeMs, float xInViewPoint, float yInViewPoint, float dx, float dy) {
        // The point and deltas are passed through unchanged; only the thread the layout sees them
        // on changes.
        mDragRunnable.post(dragTimeMs, xInViewPoint, yInViewPoint, dx, dy);
    }

    private final FlingRunnable mFlingRunnable = new FlingRunnable();

    private class FlingRunnable implements RunWithParameters {
        void post(long timeMs, float x, float y, float vx, float vy) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mLong0 = timeMs;
            parameters.mFloat0 = x;
            parameters.mFloat1 = y;
            parameters.mFloat2 = vx;
            parameters.mFloat3 = vy;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            long timeMs = parameters.mLong0;
            float x = parameters.mFloat0;
            float y = parameters.mFloat1;
            float vx = parameters.mFloat2;
            float vy = parameters.mFloat3;
            mGLTabsLayout.fling(timeMs, x, y, vx, vy);
        }
    }

    @Override
    public void fling(
            long timeMs, float xInViewPoint, float yInViewPoint, float tx, float ty) {
        // tx and ty are passed through as the fling's vx and vy.
        mFlingRunnable.post(timeMs, xInViewPoint, yInViewPoint, tx, ty);
    }

    //--------------------------------------------------------------------------------------
    // void OnDown(long timeMs, float x, float y)
    //--------------------------------------------------------------------------------------
    private final OnDownRunnable mOnDownRunnable = new OnDownRunnable();

    private class OnDownRunnable implements RunWithParameters {
        /**
         * Uses mLong0 for the time and mFloat0 and mFloat1 for the point, the same slots drag and
         * fling use for those values.
         */
        void post(long timeMs, float x, float y) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mLong0 = timeMs;
            parameters.mFloat0 = x;
            parameters.mFloat1 = y;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            long timeMs = parameters.mLong0;
            float x = parameters.mFloat0;
            float y = parameters.mFloat1;
            mGLTabsLayout.onDown(timeMs, x, y);
        }
    }

    @Override
    public void onDown(long timeMs, float xInViewPoint, float yInViewPoint) {
        mOnDownRunnable.post(timeMs, xInViewPoint, yInViewPoint);
    }

    private final OnLongPressRunnable mOnLongPressRunnable = new OnLongPressRunnable();

    private class OnLongPressRunnable implements RunWithParameters {
        void post(float x, float y) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = x;
            parameters.mFloat1 = y;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float x = parameters.mFloat0;
            float y = parameters.mFloat1;
            mGLTabsLayout.onLongPress(x, y);
        }
    }

    @Override
    public void onLongPress(float xInViewPoint, float yInViewPoint) {
        mOnLongPressRunnable.post(xInViewPoint, yInViewPoint);
    }

    private final OnPinchRunnable mOnPinchRunnable = new OnPinchRunnable();

    private class OnPinchRunnable implements RunWithParameters {
        /**
         * firstTime goes in mBoolean0, next to the two touch points in the four float slots.
         */
        void post(float x0, float y0, float x1, float y1, boolean firstTime) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = x0;
            parameters.mFloat1 = y0;
            parameters.mFloat2 = x1;
            parameters.mFloat3 = y1;
            parameters.mBoolean0 = firstTime;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float x0 = parameters.mFloat0;
            float y0 = parameters.mFloat1;
            float x1 = parameters.mFloat2;
            float y1 = parameters.mFloat3;
            boolean firstTime = parameters.mBoolean0;
            mGLTabsLayout.onPinch(x0, y0, x1, y1, firstTime);
        }
    }

    @Override
    public void onPinch(float x0, float y0, float x1, float y1, boolean firstTime) {
        mOnPinchRunnable.post(x0, y0, x1, y1, firstTime);
    }

    private final Runnable mOnUpOrCancelRunnable = new Runnable() {
        @Override
        public void run() {
            mGLTabsLayout.onUpOrCancel();
        }
    };

    @Override
    public void onUpOrCancel() {
        // Shares one Runnable across calls, since up or cancel carries no data.
        mGLExecutor.executeOnGLThread(mOnUpOrCancelRunnable);
    }

    private final TabSelectingRunnable mTabSelectingRunnable = new TabSelectingRunnable();

    private class TabSelectingRunnable implements RunWithParameters {
        /**
         * The tab id travels in mInt0, as it does for tabSelected, tabClosing and tabCreating.
         */
        void post(int id) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = id;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int id = parameters.mInt0;
            mGLTabsLayout.tabSelecting(id);
        }
    }

    @Override
    public void tabSelecting(int id) {
        mTabSelectingRunnable.post(id);
    }

    private final TabSelectedRunnable mTabSelectedRunnable = new TabSelectedRunnable();

    private class TabSelectedRunnable implements RunWithParameters {
        void post(int id) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = id;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int id = parameters.mInt0;
            mGLTabsLayout.tabSelected(id);
        }
    }

    @Override
    public void tabSelected(int id) {
        mTabSelectedRunnable.post(id);
    }

    private final TabClosingRunnable mTabClosingRunnable = new TabClosingRunnable();

    private class TabClosingRunnable implements RunWithParameters {
        void post(int id) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = id;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int id = parameters.mInt0;
            mGLTabsLayout.tabClosing(id);
        }
    }

    @Override
    public void tabClosing(int id) {
        mTabClosingRunnable.post(id);
    }

    private final TabClosedRunnable mTabClosedRunnable = new TabClosedRunnable();

    private class TabClosedRunnable implements RunWithParameters {
        /**
         * nextId goes in mInt1, next to id in mInt0.
         */
        void post(int id, int nextId) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = id;
            parameters.mInt1 = nextId;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int id = parameters.mInt0;
            int nextId = parameters.mInt1;
            mGLTabsLayout.tabClosed(id, nextId);
        }
    }

    @Override
    public void tabClosed(int id, int nextId) {
        mTabClosedRunnable.post(id, nextId);
    }

    private final TabsAllClosingRunnable mTabsAllClosingRunnable = new TabsAllClosingRunnable();

    private class TabsAllClosingRunnable implements RunWithParameters {
        void post(boolean incognito) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mBoolean0 = incognito;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            boolean incognito = parameters.mBoolean0;
            mGLTabsLayout.tabsAllClosing(incognito);
        }
    }

    @Override
    public void tabsAllClosing(boolean incognito) {
        mTabsAllClosingRunnable.post(incognito);
    }

    private final TabCreatingRunnable mTabCreatingRunnable = new TabCreatingRunnable();

    private class TabCreatingRunnable implements RunWithParameters {
        void post(int sourceId) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = sourceId;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int sourceId = parameters.mInt0;
            mGLTabsLayout.tabCreating(sourceId);
        }
    }

    @Override
    public void tabCreating(int sourceId) {
        mTabCreatingRunnable.post(sourceId);
    }

    private final TabCreatedRunnable mTabCreatedRunnable = new TabCreatedRunnable();

    private class TabCreatedRunnable implements RunWithParameters {
        void post(
                int id, int tabIndex, int sourceId, boolean incognito, boolean background) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = id;
            parameters.mInt1 = tabIndex;
            parameters.mInt2 = sourceId;
            parameters.mBoolean0 = incognito;
            parameters.mBoolean1 = background;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int id = parameters.mInt0;
            int tabIndex = parameters.mInt1;
            int sourceId = parameters.mInt2;
            boolean incognito = parameters.mBoolean0;
            boolean background = parameters.mBoolean1;
            mGLTabsLayout.tabCreated(
                    id, tabIndex, sourceId, incognito, background);
        }
    }

    @Override
    public void tabCreated(
            int id, int tabIndex, int sourceId, boolean incognito, boolean background) {
        mTabCreatedRunnable.post(id, tabIndex, sourceId, incognito, background);
    }

    private final TabModelSwitchedRunnable mTabModelSwitchedRunnable = new TabModelSwitchedRunnable();

    private class TabModelSwitchedRunnable implements RunWithParameters {
        void post(boolean incognito) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mBoolean0 = incognito;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            boolean incognito = parameters.mBoolean0;
            mGLTabsLayout.tabModelSwitched(incognito);
        }
    }

    @Override
    public void tabModelSwitched(boolean incognito) {
        mTabModelSwitchedRunnable.post(incognito);
    }

    @Override
    public void tabMoved(int id, int newIndex, boolean incognito) {
        // mTabMovedRunnable is declared below, which is fine: field initializers run during
        // construction, before any method can be called.
        mTabMovedRunnable.post(id, newIndex, incognito);
    }

    private final TabMovedRunnable mTabMovedRunnable = new TabMovedRunnable();

    private class TabMovedRunnable implements RunWithParameters {
        void post(int id, int newIndex, boolean incognito) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = id;
            parameters.mInt1 = newIndex;
            parameters.mBoolean0 = incognito;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            int id = parameters.mInt0;
            int newIndex = parameters.mInt1;
            boolean incognito = parameters.mBoolean0;
            mGLTabsLayout.tabMoved(id, newIndex, incognito);
        }
    }

    @Override
    public void onTiltScroll(float tiltScrollDelta) {
        // mOnTiltScrollRunnable is declared below, which is fine: field initializers run during
        // construction.
        mOnTiltScrollRunnable.post(tiltScrollDelta);
    }

    private final OnTiltScrollRunnable mOnTiltScrollRunnable = new OnTiltScrollRunnable();

    private class OnTiltScrollRunnable implements RunWithParameters {
        void post(float tiltScrollDelta) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mFloat0 = tiltScrollDelta;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            float tiltScrollDelta = parameters.mFloat0;
            mGLTabsLayout.onTiltScroll(tiltScrollDelta);
        }
    }

    @Override
    public boolean isListeningTiltScroll() {
        // Query answered directly on the caller's thread.
        return mGLTabsLayout.isListeningTiltScroll();
    }

    @Override
    public boolean handleCloseAll() {
        // Runs on the caller's thread and returns the layout's own result without queueing
        // anything.
        return mGLTabsLayout.handleCloseAll();
    }

    @Override
    public void initGLTabFromUI(
            int tabId, int backgroundColor, int fallbackTextureId, Bitmap titleBitmap, boolean isStalled) {
        // The title bitmap goes through mObject0, which the host clears after the GL thread has
        // run the call.
        mAsyncGLTabInitRunnable.post(tabId, backgroundColor, fallbackTextureId, titleBitmap, isStalled);
    }

    private final AsyncGLTabInitRunnable mAsyncGLTabInitRunnable = new AsyncGLTabInitRunnable();

    private class AsyncGLTabInitRunnable implements RunWithParameters {
        void post(int tabId, int backgroundColor, int fallbackTextureId, Bitmap titleBitmap,
                boolean isStalled) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mInt0 = tabId;
            parameters.mInt1 = backgroundColor;
            parameters.mInt2 = fallbackTextureId;
            parameters.mObject0 = titleBitmap;
            parameters.mBoolean0 = isStalled;
            mGLExecutor.executeOnGLThread(host);

        }

        @Override
        public void run(Parameters parameters) {
            int tabId = parameters.mInt0;
            int backgroundColor = parameters.mInt1;
            int fallbackTextureId = parameters.mInt2;
            // The cast holds because post above only ever stores a Bitmap in this slot.
            Bitmap titleBitmap = (Bitmap) parameters.mObject0;
            boolean isStalled = parameters.mBoolean0;
            mGLTabsLayout.initGLTabFromUI(tabId, backgroundColor, fallbackTextureId, titleBitmap, isStalled);
        }
    }

    @Override
    public void bitmapLoaded(GLBitmapRequester glBitmapRequester, Bitmap bitmap) {
        mBitmapLoadedRunnable.post(glBitmapRequester, bitmap);
    }

    private final BitmapLoadedRunnable mBitmapLoadedRunnable =
            new BitmapLoadedRunnable();

    private class BitmapLoadedRunnable implements RunWithParameters {
        /**
         * Both objects go in mObject0 and mObject1, which RunnableHost.run nulls afterwards so an
         * idle pooled host does not keep the bitmap alive.
         */
        void post(GLBitmapRequester glBitmapRequester, Bitmap bitmap) {
            RunnableHost host = getHost();
            Parameters parameters = host.init(this);
            parameters.mObject0 = glBitmapRequester;
            parameters.mObject1 = bitmap;
            mGLExecutor.executeOnGLThread(host);
        }

        @Override
        public void run(Parameters parameters) {
            GLBitmapRequester glBitmapRequester =
                    (GLBitmapRequester) parameters.mObject0;
            Bitmap bitmap = (Bitmap) parameters.mObject1;
            mGLTabsLayout.bitmapLoaded(glBitmapRequester, bitmap);
        }
    }

    /**
     * Longest time, in milliseconds, that detachAllSurfaceTexturesFromGL blocks its caller while
     * waiting for the GL thread.
     */
    private static final long SYNCHRONOUS_GL_THREAD_TIMEOUT_MS = 150;

    /**
     * Used for the waited-on attempt, and only detaches.
     */
    private final Runnable mDetachAllSurfaceTexturesFromGLRunnable = new Runnable() {
        @Override
        public void run() {
            mGLTabsLayout.detachAllSurfaceTexturesFromGL();
        }
    };

    /**
     * Fallback queued when the wait gives up. After detaching, it asks the thumbnail cache to post
     * reattachment of all surface textures to the UI.
     */
    private final Runnable mDetachAllSurfaceTexturesFromGLRunnableAndPostToUI = new Runnable() {
        @Override
        public void run() {
            mGLTabsLayout.detachAllSurfaceTexturesFromGL();
            mGLTabsLayout.getGLThumbnailCache().postAttachAllSurfaceTexturesToUI();
        }
    };

    @Override
    public void detachAllSurfaceTexturesFromGL() {
        // Wrapping the runnable in a FutureTask with a null result lets the caller block until it
        // completes and receive any exception the layout throws.
        FutureTask<Void> future =
                new FutureTask<Void>(mDetachAllSurfaceTexturesFromGLRunnable, null);

        mGLExecutor.executeOnGLThread(future);

        try {
            // Blocks for at most SYNCHRONOUS_GL_THREAD_TIMEOUT_MS. Each failure below is only
            // logged, and the isDone check afterwards decides whether a fallback is needed.
            future.get(SYNCHRONOUS_GL_THREAD_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.w(TAG, "detachAllSurfaceTexturesFromGL failed due to InterruptionException");
        } catch (TimeoutException e) {
            Log.w(TAG, "detachAllSurfaceTexturesFromGL failed due to TimeoutException");
        } catch (ExecutionException e) {
            // An exception thrown by the layout still completes the future, so isDone returns true
            // and no fallback is queued.
            Log.w(TAG, "detachAllSurfaceTexturesFromGL failed due to ExecutionException");
        }

        // The GL thread did not finish in time; detach there later and hand the textures back to the UI.
        if (!future.isDone()) {
            // Reached after a timeout or an interrupt, when the first task may still be queued or
            // running on the GL thread.
            mGLExecutor.executeOnGLThread(mDetachAllSurfaceTexturesFromGLRunnableAndPostToUI);
        }
    }
}
