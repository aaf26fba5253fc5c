/*
 * A plain View that draws the tab layouts through a functor renderer on the View's own Canvas,
 * with a phone or tablet LayoutManager chosen once in init. It hosts that layout manager: it
 * forwards touches, size changes and hide phases to it, and the manager reaches back through the
 * host interfaces. Everything runs on one thread, so GL-thread work and the hide callbacks run
 * inline instead of being queued. Focus reported to the layout manager is always mAttached &&
 * !mIsPaused, recomputed on attach, detach, resume and pause. The renderer is attached in
 * onNativeLibraryReady and detached when the view leaves its window.
 */
package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.OverviewLayout;
import com.google.android.apps.chrome.SwipeLayout;
import com.google.android.apps.chrome.glui.GLBitmapRequester;
import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.glui.GLUIFunctorRenderer;
import com.google.android.apps.chrome.glui.ThreadCheck;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;

/**
 * Provides an interface for Android View specific APIs for the GLUIFunctor.
 */
public class GLUIFunctorView extends View
                             implements GLLayoutHost, GLUIView, LayoutManagerHost {

    private static final String TAG = GLUIFunctorView.class.getSimpleName();
    private GLUIFunctorRenderer mGLUIFunctorRenderer;
    private LayoutManager mLayoutManager;
    /**
     * Combined with mAttached on every focus update, so the layout manager counts as focused only
     * while attached and not paused.
     */
    private boolean mIsPaused = false;
    private boolean mAttached = false;

    /**
     * Delay in milliseconds before postLoadBitmapFromResource asks the layout manager to load the
     * bitmap.
     */
    private static int POST_LOAD_BITMAP_DELAY = 30;

    /**
     * Posted by hide; layoutVisible is checked when it runs, not when it is posted, so renderer
     * data is kept if the layout became visible again in between.
     */
    private final Runnable mReleaseRendererDataRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mLayoutManager.layoutVisible()) {
                mGLUIFunctorRenderer.onViewHidden();
            }
        }
    };

    public GLUIFunctorView(Context context) {
        super(context);
        init(context);
    }

    public GLUIFunctorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout manager must exist first because the renderer is built from its tabs layout
     * renderer; the tablet check picks LayoutManagerTablet, otherwise LayoutManagerPhone.
     */
    protected void init(Context context) {
        if (ChromeActivity.isTabletUi(context)) {
            mLayoutManager = new LayoutManagerTablet(this);
        } else {
            mLayoutManager = new LayoutManagerPhone(this);
        }

        mGLUIFunctorRenderer =
                new GLUIFunctorRenderer(mLayoutManager.getTabsLayoutRenderer());
    }

    public void setGLUIFunctorRendererListener(GLUIFunctorRenderer.Listener listener) {
        mGLUIFunctorRenderer.setListener(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The renderer draws into the Canvas that Android hands to this View.
        mGLUIFunctorRenderer.onDraw(this, canvas);
    }

    @Override
    public void sizeChanged(int width, int height) {
        mGLUIFunctorRenderer.sizeChanged(width, height);
        mLayoutManager.sizeChanged(width, height);
    }

    @Override
    public void requestRender() {
        invalidate();
    }

    /**
     * Invalidates the renderer's state rather than the View itself.
     */
    protected void internalInvalidate() {
        mGLUIFunctorRenderer.invalidate();
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // The view goes GONE at once, but releasing renderer data waits for the posted runnable.
        setVisibility(View.GONE);

        post(mReleaseRendererDataRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        // Resets the GL thread check before the attach proceeds, because here the GL work shares
        // this thread.
        ThreadCheck.glReset();
        super.onAttachedToWindow();
        mAttached = true;
        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Notifications are unregistered and persistent data dropped before the view detaches; the
        // renderer is detached last, after focus is reported lost.
        mLayoutManager.unregisterNotifications();
        mLayoutManager.cleanupPersistentData();
        super.onDetachedFromWindow();
        mAttached = false;
        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
        mGLUIFunctorRenderer.detach();
    }

    /**
     * Counterpart to onDetachedFromWindow: attaches the renderer and registers the layout manager
     * for notifications.
     */
    public void onNativeLibraryReady() {
        mGLUIFunctorRenderer.attach();
        mLayoutManager.registerNotifications();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mLayoutManager.onTouchEvent(event);
    }

    @Override
    public SwipeLayout getSwipeLayout() {
        return mLayoutManager;
    }

    @Override
    public OverviewLayout getOverviewLayout() {
        // Returns null when the chosen layout manager does not implement OverviewLayout.
        return (mLayoutManager instanceof OverviewLayout)
                ? (OverviewLayout) mLayoutManager : null;
    }

    @Override
    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void postStartHiding(GLTabsLayout triggeringLayout) {
        // The triggering layout is not checked here; hiding starts at once on the calling thread.
        mLayoutManager.startHiding();
    }

    @Override
    public void postDoneHiding(GLTabsLayout triggeringLayout, Runnable preDoneHidingRunnable) {
        // The pre-hide runnable runs before doneHiding, the same order the surface view keeps by
        // posting both in sequence.
        preDoneHidingRunnable.run();
        mLayoutManager.doneHiding();
    }

    @Override
    public boolean shouldCatchTouchEvent() {
        return mLayoutManager.shouldCatchTouchEvent();
    }

    @Override
    public LayoutAction createLayoutAction(GLTabsLayout layout) {
        // The layout object itself serves as the action; no wrapper is needed without a separate
        // GL thread.
        return layout;
    }

    @Override
    public void postInitGLTabFromUI(int tabId) {
        mLayoutManager.initGLTabFromUI(tabId);
    }

    @Override
    public GLLayoutHost getGLLayoutHost() {
        return this;
    }

    @Override
    public void postLoadBitmapFromResource(final GLBitmapRequester glBitmapTarget,
            final int resourceId) {
        // Loads the bitmap after a delay of POST_LOAD_BITMAP_DELAY ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.tryLoadBitmap(glBitmapTarget, resourceId);
            }
        }, POST_LOAD_BITMAP_DELAY);
    }

    @Override
    public void executeOnGLThread(Runnable runnable) {
        // Currently in single threaded mode, so just execute directly on the gl thread.
        runnable.run();
    }

    @Override
    public void onResume() {
        // Persistent data is reloaded before the pause flag clears; a null list is passed to
        // updateVisibleIds, and the thumbnail cache is skipped when it is null.
        mLayoutManager.loadPersistentData();
        mIsPaused = false;
        GLThumbnailCache thumbnailCache = mLayoutManager.mThumbnailCache;
        if (thumbnailCache != null) thumbnailCache.updateVisibleIds(null);
        // Currently in single threaded mode, so just set to run directly on the gl thread.
        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
    }

    @Override
    public void onPause() {
        // Currently in single threaded mode, so just set to run directly on the gl thread.
        mLayoutManager.cleanupPersistentData();
        GLThumbnailCache thumbnailCache = mLayoutManager.mThumbnailCache;
        if (thumbnailCache != null) thumbnailCache.detachAllSurfaceTexturesFromGL();

        mIsPaused = true;
        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
    }

    @Override
    public boolean isPaused() {
        return mIsPaused;
    }
}
