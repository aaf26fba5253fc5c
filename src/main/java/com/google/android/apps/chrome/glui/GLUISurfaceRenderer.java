package com.google.android.apps.chrome.glui;

import android.opengl.GLSurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLSurfaceView.Renderer thin wrapper around a GLRenderer implementation. The GLSurfaceView
 * methods are run on the GL thread, the view show and hiding notifications on the UI thread.
 */
public class GLUISurfaceRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "GLUISurfaceRenderer";

    private final GLRenderer mGLRenderer;
    /**
     * Written on the UI thread and read on the GL thread, so an atomic flag is used.
     */
    private final AtomicBoolean mCancelDraw = new AtomicBoolean();
    private final GLUIPerformanceMonitor mPerformanceMonitor = new GLUIPerformanceMonitor();

    /**
     * Creates a renderer that forwards the surface callbacks to the given renderer.
     * @param renderer The renderer every GL call is forwarded to.
     */
    public GLUISurfaceRenderer(GLRenderer renderer) {
        mGLRenderer = renderer;
    }

    public void onViewShow() {
        assert ThreadCheck.ui() : "UI thread expected";
        // Drawing resumes from the next onDrawFrame after the view is shown.
        mCancelDraw.set(false);
    }

    public void onViewHiding() {
        assert ThreadCheck.ui() : "UI thread expected";
        // From here on, onDrawFrame does nothing until onViewShow runs.
        mCancelDraw.set(true);
    }

    public void onViewHidden() {
        assert ThreadCheck.gl() : "GL thread expected";
        mGLRenderer.onViewHidden();
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 unused, EGLConfig config) {
        assert ThreadCheck.gl() : "GL thread expected";
        mGLRenderer.onSurfaceCreated();
        // Timing restarts here, so the first measured frame interval starts at surface creation.
        mPerformanceMonitor.init();
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        assert ThreadCheck.gl() : "GL thread expected";
        mGLRenderer.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        assert ThreadCheck.gl() : "GL thread expected";

        // Frames are skipped while the view is being hidden.
        if (!mCancelDraw.get()) {
            mGLRenderer.onStartFrame();
            // Timing starts after onStartFrame and stops before onFinishFrame, so only onDrawFrame
            // is measured.
            mPerformanceMonitor.startDraw();
            mGLRenderer.onDrawFrame();
            mPerformanceMonitor.stopDraw(mGLRenderer);
            mGLRenderer.onFinishFrame();
        }
    }
}
