package com.google.android.apps.chrome.glui;

import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a GLRenderer's frames from a View's onDraw, in the GL context the view's hardware
 * canvas draws with. The renderer's programs are built on the first draw after attach, and the
 * renderer is told the size on the first draw after each size change.
 */
public class GLUIFunctorRenderer {
    /**
     * Told of what the renderer draws.
     */
    public interface Listener {
    }

    private final GLRenderer mRenderer;
    private boolean mAttached;
    private boolean mSurfaceCreated;
    private boolean mSizeChanged;
    private boolean mInvalidated = true;
    private int mWidth;
    private int mHeight;

    public GLUIFunctorRenderer(GLRenderer renderer) {
        mRenderer = renderer;
    }

    public void setListener(Listener listener) {
    }

    /** The view was attached: a GL context can be had from its next draws on. */
    public void attach() {
        mAttached = true;
        mSurfaceCreated = false;
    }

    /** The view was detached: the GL context and everything in it is gone. */
    public void detach() {
        mAttached = false;
        mSurfaceCreated = false;
    }

    public void sizeChanged(int width, int height) {
        if (width == mWidth && height == mHeight) return;
        mWidth = width;
        mHeight = height;
        mSizeChanged = true;
    }

    /** Asks for a frame even when the renderer's layout has not asked for one. */
    public void invalidate() {
        mInvalidated = true;
    }

    public void onViewHidden() {
        mRenderer.onViewHidden();
    }

    public void onDraw(View view, Canvas canvas) {
        if (!mAttached || mWidth == 0 || mHeight == 0) return;
        if (!mSurfaceCreated) {
            mRenderer.onSurfaceCreated();
            mSurfaceCreated = true;
            mSizeChanged = true;
        }
        if (mSizeChanged) {
            mRenderer.onSurfaceChanged(mWidth, mHeight);
            mSizeChanged = false;
        }
        mInvalidated = false;
        mRenderer.onStartFrame();
        mRenderer.onDrawFrame();
        mRenderer.onFinishFrame();
    }
}
