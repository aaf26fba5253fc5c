package com.google.android.apps.chrome.glui;

import com.google.android.apps.chrome.glui.view.GLLayoutProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.content.browser.PerfTraceEvent;

/**
 * Renders {@link GLTabsLayout}s to the screen.
 */
public class GLLayoutRenderer extends GLRenderer {
    private static final String PERF_FPS_TAG = "GLTabsLayoutRenderer:onDrawFrame";

    private final GLLayoutProvider mProvider;

    private boolean mShownBefore = false;
    private final AtomicBoolean mCancelDraw = new AtomicBoolean(false);

    /**
     * Creates a GLLayoutRenderer.
     * @param provider Mechanism to provide GLLayoutRenderer with layouts.
     */
    public GLLayoutRenderer(GLLayoutProvider provider) {
        mProvider = provider;
    }

    @Override
    public void onDrawFrame() {
        super.onDrawFrame();

        // Cleared at the start of every frame, so a cancel from an earlier frame does not affect
        // this one.
        mCancelDraw.set(false);

        GLTabsLayout layoutToRender = mProvider.getLayoutToRender();
        // Without a layout or its persistent data, nothing is drawn, but deferred draws are still
        // flushed.
        if (layoutToRender != null && layoutToRender.arePersistentDataLoaded()) {
            boolean done = layoutToRender.onUpdateAnimation();
            // Hiding completes only once the animation reports it has finished.
            if (done && layoutToRender.isHiding()) {
                layoutToRender.doneHiding();
            }

            clear(layoutToRender.getBackgroundColor());

            PerfTraceEvent.instant(PERF_FPS_TAG);
            layoutToRender.onDrawFrame(this);
        }

        flushDeferredDraw();
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        mProvider.cleanupLayout();
    }

    @Override
    public void initializeProgram() {
        super.initializeProgram();
        // The first call skips this. Every later call deletes all textures and schedules them to
        // reload.
        if (mShownBefore) {
            mProvider.deleteAllTexturesAndScheduleReload();
        }
        mShownBefore = true;
    }

    /**
     * Determines if the render cycle can be cancelled.
     * @return True if the rendering pipeline should cancel the frame at the next
     *         possible point.  False otherwise.
     */
    public boolean shouldCancelDraw() {
        return mCancelDraw.get();
    }

    /**
     * Allows the renderer to determine that we can cancel the frame build cycle as soon as
     * possible.
     */
    public void cancelDraw() {
        mCancelDraw.set(true);
    }
}
