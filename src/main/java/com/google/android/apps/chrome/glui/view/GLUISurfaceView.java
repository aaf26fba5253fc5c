/*
 * A GLSurfaceView that renders the tab layouts on its own GL thread, on demand, with a phone or
 * tablet LayoutManager picked in the constructor. Work crosses between threads in two directions:
 * queueEvent moves it to the GL thread and post moves it to the UI thread. Visibility follows a
 * four-state machine, so a show that arrives during a hide waits until the GL thread has released
 * renderer data. Hide-phase callbacks that come from the GL thread go back to the UI thread
 * through TriggeringLayoutRunnable, which drops them when their layout is no longer the one being
 * rendered. onPause blocks the UI thread until GL-side cleanup has run.
 */
package com.google.android.apps.chrome.glui.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.OverviewLayout;
import com.google.android.apps.chrome.SwipeLayout;
import com.google.android.apps.chrome.glui.GLBitmapRequester;
import com.google.android.apps.chrome.glui.GLLayoutAction;
import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLMemoryManager;
import com.google.android.apps.chrome.glui.GLRenderer;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.glui.GLUISurfaceRenderer;
import com.google.android.apps.chrome.glui.ThreadCheck;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Provides an interface for Android View specific APIs for GLUIContainer.
 */
public class GLUISurfaceView extends GLSurfaceView implements
        GLLayoutHost, GLUIView, LayoutManagerHost {

    /**
     * Runs an action on the UI thread only if the layout that triggered it is still the layout
     * being rendered by the active layout, so a stale hide request is dropped.
     */
    private class TriggeringLayoutRunnable implements Runnable {

        /**
         * The wrapped action, run only when the layout check passes.
         */
        private Runnable mInternalRunnable;
        /**
         * Compared by identity with the active layout's layout to render when the runnable
         * executes, not when it is posted.
         */
        private GLTabsLayout mTriggeringLayout;

        /**
         * Sets the triggering layout for a current action to be run on the UI thread.
         * @param layout The layout that started a hide and is simultaneously starting an action.
         */
        public void setTriggeringLayout(GLTabsLayout layout) {
            mTriggeringLayout = layout;
        }

        public TriggeringLayoutRunnable(Runnable r) {
            mInternalRunnable = r;
        }

        @Override
        public void run() {
            // With no active layout the action is skipped, so a late hide callback does nothing
            // after the layout manager has moved on.
            if (mLayoutManager.getActiveLayout() != null
                    && mTriggeringLayout == mLayoutManager.getActiveLayout().
                    getLayoutToRender()) {
                mInternalRunnable.run();
            }
        }
    }

    private static final String TAG = GLUISurfaceView.class.getSimpleName();
    private final GLUISurfaceRenderer mGLUISurfaceRenderer;
    private final LayoutManager mLayoutManager;

    /**
     * State transitions: show moves HIDDEN to SHOWN and PREPARING_TO_HIDE to SHOW_AFTER_HIDE; hide
     * moves SHOWN to PREPARING_TO_HIDE and SHOW_AFTER_HIDE back to PREPARING_TO_HIDE;
     * mHideFinalize moves either hiding state to HIDDEN.
     */
    private final int SHOW_AFTER_HIDE = 0;
    private final int SHOWN = 1;
    private final int PREPARING_TO_HIDE = 2;
    private final int HIDDEN = 3;
    /**
     * Starts HIDDEN to match the GONE visibility set in the constructor, so the first show takes
     * the full show path.
     */
    private int mVisibilityState = HIDDEN;
    private boolean mIsPaused = false;
    private boolean mAttached = false;

    /**
     * Finalizes a hide on the UI thread. If a show was requested while hiding, the view is
     * shown again.
     */
    private final Runnable mHideFinalize = new Runnable() {
        @Override
        public void run() {
            assert ThreadCheck.ui() : "UI thread expected";
            if (mVisibilityState == PREPARING_TO_HIDE) {
                mVisibilityState = HIDDEN;
            } else {
                // The state was SHOW_AFTER_HIDE; it is set to HIDDEN first because show acts only
                // in HIDDEN. Example: hide, then show before the GL thread finishes, gives HIDDEN
                // and then SHOWN here.
                mVisibilityState = HIDDEN;
                show();
            }
        }
    };

    /**
     * Queued by hide onto the GL thread: it releases renderer data there, then posts
     * mHideFinalize, so the UI state stays in a hiding state until the GL side is done.
     */
    private final Runnable mGLHideFinalize = new Runnable() {
        @Override
        public void run() {
            assert ThreadCheck.gl() : "GL thread expected";
            mGLUISurfaceRenderer.onViewHidden();
            post(mHideFinalize);
        }
    };
    /**
     * One shared instance: the triggering layout is set right before each post, and if it is
     * posted twice before running, both runs check the last layout set.
     */
    private final TriggeringLayoutRunnable mStartHidingRunnable =
            new TriggeringLayoutRunnable(new Runnable() {

        @Override
        public void run() {
            mLayoutManager.startHiding();
        }

    });
    private final TriggeringLayoutRunnable mDoneHidingRunnable =
            new TriggeringLayoutRunnable(new Runnable() {

        @Override
        public void run() {
            mLayoutManager.doneHiding();
        }
    });

    public GLUISurfaceView(Context context) {
        this(context, null);
    }

    public GLUISurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Depth optimization is switched off for this renderer, and the EGL config below requests
        // no depth buffer.
        GLRenderer.setUseDepthOptimization(false);

        setVisibility(View.GONE);
        if (ChromeActivity.isTabletUi(context)) {
            mLayoutManager = new LayoutManagerTablet(this);
        } else {
            mLayoutManager = new LayoutManagerPhone(this);
        }

        setEGLContextClientVersion(2);
        // Requests 8 bits each for red, green, blue and alpha, with zero depth and stencil bits,
        // on an OpenGL ES 2 context.
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);

        mGLUISurfaceRenderer = new GLUISurfaceRenderer(
                mLayoutManager.getTabsLayoutRenderer());
        setRenderer(mGLUISurfaceRenderer);
        // Frames are drawn only when requestRender is called, not continuously.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Places the surface above the window, so the GL content is drawn on top of the other
        // views.
        setZOrderOnTop(true);
        // Queued rather than called directly so the thread check is reset from the GL thread
        // itself.
        postOnGLThread(new Runnable() {
            @Override
            public void run() {
                ThreadCheck.glReset();
            }
        });
    }

    /**
     * Posts a runnable to be called on the GL thread.
     * @param r A Runnable that can be called from the GL thread.
     */
    public void postOnGLThread(Runnable r) {
        assert ThreadCheck.ui() : "UI thread expected";
        // queueEvent runs the runnable on the GL thread after earlier queued events.
        queueEvent(r);
    }

    /**
     * Shows the view. Calling this function while the view is still hiding queues up a show
     * that happens once the hide completes.
     */
    @Override
    public void show() {
        assert ThreadCheck.ui() : "UI thread expected";

        // Calls in SHOWN or SHOW_AFTER_HIDE change nothing; in PREPARING_TO_HIDE the show is only
        // recorded and done by mHideFinalize.
        if (mVisibilityState == HIDDEN) {
            mGLUISurfaceRenderer.onViewShow();

            setVisibility(View.VISIBLE);
            mVisibilityState = SHOWN;
        } else if (mVisibilityState == PREPARING_TO_HIDE) {
            mVisibilityState = SHOW_AFTER_HIDE;
        }
    }

    /**
     * Hides the view and finishes the hide on the GL thread. Calling this function while a show
     * is queued up behind a hide cancels that show.
     */
    @Override
    public void hide() {
        assert ThreadCheck.ui() : "UI thread expected";

        // Calls in HIDDEN or PREPARING_TO_HIDE change nothing; from SHOW_AFTER_HIDE only the
        // pending show is cancelled, because the GL-side hide is already queued.
        if (mVisibilityState == SHOWN) {
            mVisibilityState = PREPARING_TO_HIDE;

            // Hide the view immediately.
            setVisibility(View.GONE);
            // The renderer is told a hide started on the UI thread; the data release itself runs
            // later on the GL thread.
            mGLUISurfaceRenderer.onViewHiding();
            postOnGLThread(mGLHideFinalize);
        } else if (mVisibilityState == SHOW_AFTER_HIDE) {
            mVisibilityState = PREPARING_TO_HIDE;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
    }

    @Override
    protected void onDetachedFromWindow() {
        mLayoutManager.unregisterNotifications();
        // Cleanup is queued to the GL thread, unlike unregistering, which runs here on the UI
        // thread.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.cleanupPersistentData();
            }
        });
        super.onDetachedFromWindow();
        mAttached = false;
        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
    }

    public void onNativeLibraryReady() {
        // Only registers notifications; there is no renderer to attach here, because GLSurfaceView
        // owns the renderer.
        mLayoutManager.registerNotifications();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mLayoutManager.onTouchEvent(event);
    }

    @Override
    public void postStartHiding(GLTabsLayout triggeringLayout) {
        assert ThreadCheck.gl() : "GL thread expected";

        // Called on the GL thread; the start of hiding is handed to the UI thread and dropped if
        // the layout is no longer rendered by then.
        mStartHidingRunnable.setTriggeringLayout(triggeringLayout);
        post(mStartHidingRunnable);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flush is queued after super.surfaceCreated, so it runs on the GL thread once the new
        // surface has been set up.
        super.surfaceCreated(holder);

        // Flush the pending textures on the gl thread.
        queueEvent(new Runnable() {

            @Override
            public void run() {
                GLMemoryManager.flushPendingTextures();
            }
        });
    }

    @Override
    public void postDoneHiding(
            GLTabsLayout triggeringLayout, Runnable preDoneHidingRunnable) {
        assert ThreadCheck.gl() : "GL thread expected";

        // The pre-hide runnable is posted first and is not checked against the layout; the UI
        // queue runs posts in order, so it runs before doneHiding.
        post(preDoneHidingRunnable);
        mDoneHidingRunnable.setTriggeringLayout(triggeringLayout);
        post(mDoneHidingRunnable);
    }

    @Override
    public boolean shouldCatchTouchEvent() {
        assert ThreadCheck.ui() : "UI thread expected";

        return mLayoutManager.shouldCatchTouchEvent();
    }

    @Override
    public SwipeLayout getSwipeLayout() {
        return mLayoutManager;
    }

    @Override
    public OverviewLayout getOverviewLayout() {
        return (mLayoutManager instanceof OverviewLayout)
                ? (OverviewLayout) mLayoutManager : null;
    }

    @Override
    public void sizeChanged(int width, int height) {
        assert ThreadCheck.ui() : "UI thread expected";

        mLayoutManager.sizeChanged(width, height);
    }

    @Override
    public LayoutManager getLayoutManager() {
        assert ThreadCheck.ui() : "UI thread expected";

        return mLayoutManager;
    }

    @Override
    public LayoutAction createLayoutAction(GLTabsLayout layout) {
        // Wraps the layout with this host, unlike the functor view, which returns the layout
        // itself.
        return new GLLayoutAction(layout, this);
    }

    @Override
    public void requestRender() {
        // The renderer field is null until the constructor assigns it, and super.requestRender is
        // only called once it is set.
        if (mGLUISurfaceRenderer != null) {
            super.requestRender();
        }
    }

    @Override
    public void postInitGLTabFromUI(final int tabId) {
        // Posted so the layout manager runs tab setup on the UI thread even when called from the
        // GL thread.
        post(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.initGLTabFromUI(tabId);
            }
        });
    }

    @Override
    public GLLayoutHost getGLLayoutHost() {
        return this;
    }

    @Override
    public void postLoadBitmapFromResource(
            final GLBitmapRequester glBitmapTarget, final int resourceId) {
        // Posted without a delay, unlike the functor view, which waits POST_LOAD_BITMAP_DELAY.
        post(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.tryLoadBitmap(glBitmapTarget, resourceId);
            }
        });
    }

    @Override
    public void executeOnGLThread(Runnable runnable) {
        // Queued to the GL thread, so it runs later and in order with other queued events.
        queueEvent(runnable);
    }

    @Override
    public void onResume() {
        // Data is reloaded before super.onResume restarts GL rendering; if the view is visible,
        // surface textures are taken off the UI before the GL thread updates visible ids.
        mLayoutManager.loadPersistentData();
        super.onResume();
        mIsPaused = false;

        if (getVisibility() == View.VISIBLE && mLayoutManager.mThumbnailCache != null) {
            mLayoutManager.mThumbnailCache.detachAllSurfaceTexturesFromUI();
        }

        // updateVisibleIds runs on the GL thread because the thumbnail cache is shared with
        // rendering there.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                GLThumbnailCache thumbnailCache = mLayoutManager.mThumbnailCache;
                if (thumbnailCache != null) thumbnailCache.updateVisibleIds(null);
            }
        });

        mLayoutManager.onHostFocusChanged(mAttached && !mIsPaused);
    }

    @Override
    public void onPause() {
        // Cleanup and detaching textures from GL must run on the GL thread; a FutureTask lets the
        // UI thread wait for it.
        FutureTask<Void> future = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.cleanupPersistentData();
                GLThumbnailCache thumbnailCache = mLayoutManager.mThumbnailCache;
                if (thumbnailCache != null) thumbnailCache.detachAllSurfaceTexturesFromGL();
            }
        }, null);
        queueEvent(future);
        // Focus is reported lost at once, while the queued task may still be pending.
        mLayoutManager.onHostFocusChanged(false);

        // Block until the gl thread has run the task.
        try {
            // Blocks the UI thread until the GL thread has run the task, so the textures below are
            // attached to the UI only after GL has let go of them.
            future.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        }

        ThumbnailCache thumbnailCache = mLayoutManager.mThumbnailCache;
        if (thumbnailCache != null) thumbnailCache.tryAttachSurfaceTexturesToUI();

        // The GL thread is paused only after the wait, so the queued cleanup has already run on
        // it.
        super.onPause();
        mIsPaused = true;
    }

    @Override
    public boolean isPaused() {
        return mIsPaused;
    }
}
