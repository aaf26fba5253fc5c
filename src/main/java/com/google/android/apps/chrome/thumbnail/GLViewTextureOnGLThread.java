package com.google.android.apps.chrome.thumbnail;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import com.google.android.apps.chrome.TabThumbnailProvider;
import com.google.android.apps.chrome.glui.GLErrorChecker;
import com.google.android.apps.chrome.glui.GLMemoryManager;
import com.google.android.apps.chrome.glui.ThreadCheck;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.content.browser.ChromeView;
import org.chromium.content.browser.SurfaceTextureSwapConsumer;

/**
 * Texture whose SurfaceTexture is attached to the GL thread's context. The UI thread only posts
 * attach or detach requests through mSurfaceTextureGLState, and the GL thread carries them out the
 * next time isAvailable() runs.
 */
public class GLViewTextureOnGLThread extends GLViewTexture
        implements ChromeView.ExternalSurfaceTextureOwner {
    private SurfaceTexture mSurfaceTexture;
    private int[] mTextures = new int[1];

    // Related with SurfaceTexture Attach/Detach State machine, see each surfaceTexture*() for more
    // info.
    private final AtomicReference<SurfaceTexture> mSurfaceTextureToBeAttachedOnGL =
            new AtomicReference<SurfaceTexture>(null);
    /**
     * UI side sets ATTACH_PENDING or DETACH_PENDING, and the GL side moves these to ATTACHED or
     * DETACHED. Transitions use compareAndSet so that a request the other thread posted in between
     * is not overwritten.
     */
    private final AtomicInteger mSurfaceTextureGLState = new AtomicInteger(DETACHED);
    private static final int DETACHED = 0;
    private static final int ATTACH_PENDING = 1;
    private static final int ATTACHED = 2;
    private static final int DETACH_PENDING = 3;
    /**
     * Only updated for a non-null SurfaceTexture. isAvailable() reports false until it is true.
     */
    private final AtomicBoolean mSurfaceTextureIsReady = new AtomicBoolean(false);

    protected GLViewTextureOnGLThread(final TabThumbnailProvider tabThumbnailProvider) {
        super(tabThumbnailProvider);
    }

    /**
     * @return Whether the implementation is supported.
     */
    public static boolean isSupported() {
        return SurfaceTextureSwapConsumer.isSupported();
    }

    @Override
    protected SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    /**
     * Bind ourselves to the texture to enable GL operations on it.
     *
     * @return true on success.
     */
    @Override
    public synchronized boolean bind() {
        boolean result = false;
        if (!isAvailable()) {
            Log.w(TAG, "bind skipped because is not available");
        } else {
            try {
                // Latches the newest frame into the external texture. It throws RuntimeException
                // if the SurfaceTexture is not attached to this context, and bind then returns
                // false.
                mSurfaceTexture.updateTexImage();
                mTabThumbnailProvider.onSurfaceTextureUpdated();
                GLErrorChecker.checkGlError("updateTexImage");
                GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER,
                        GLES20.GL_LINEAR);
                result = true;
            } catch (RuntimeException ex) {
                Log.w(TAG, "bind failed because updateTexImage failed");
            }
        }
        return result;
    }

    /**
     * Verify all resources and their states that are needed for GLEs operation.
     *
     * @return True when all resources are available.
     */
    @Override
    public synchronized boolean isAvailable() {
        assert ThreadCheck.gl() : "GL thread expected";
        // Pending requests are applied here, attach first, then detach. The detach passes true,
        // so it deletes the GL texture and detaches mSurfaceTexture from the context.
        attachSurfaceTexture();
        detachSurfaceTexture(true);
        return mSurfaceTexture != null && mTextures[0] != 0 && mSurfaceTextureIsReady.get();
    }

    @Override
    public boolean isAvailableOnUIThread() {
        // The UI thread may use the texture only after the GL side has fully released it.
        return super.isAvailableOnUIThread() && mSurfaceTextureGLState.get() == DETACHED;
    }

    // Processes a pending attach request on the GL thread: attaches the pending SurfaceTexture
    // to a (possibly newly generated) GL texture and moves ATTACH_PENDING to ATTACHED.
    private void attachSurfaceTexture() {
        if (mSurfaceTextureGLState.get() == ATTACH_PENDING) {
            SurfaceTexture newSurfaceTexture = mSurfaceTextureToBeAttachedOnGL.getAndSet(null);

            if (newSurfaceTexture == null) {
                // Nothing to attach.
                mSurfaceTextureGLState.compareAndSet(ATTACH_PENDING, DETACHED);
                return;
            }

            // Same SurfaceTexture with a live texture: there is nothing to redo.
            if (mSurfaceTexture == newSurfaceTexture && mTextures[0] != 0) {
                // Already attached to this SurfaceTexture.
                mSurfaceTextureGLState.compareAndSet(ATTACH_PENDING, ATTACHED);
                return;
            }

            // Deletes the old texture and detaches the old SurfaceTexture from the context, then
            // the check below sees mTextures[0] == 0, so a fresh id is generated.
            if (mSurfaceTexture != null) {
                detachSurfaceTextureInternal(true);
            }

            if (newSurfaceTexture != null) {
                if (mTextures[0] == 0) {
                    GLMemoryManager.glGenTextures(1, mTextures, 0);
                    GLErrorChecker.checkGlError("glGenTextures");
                }
                if (mTextures[0] != 0) {
                    try {
                        SurfaceTextureSwapConsumer.attachToGLContext(newSurfaceTexture, mTextures[0]);
                        mSurfaceTexture = newSurfaceTexture;
                    } catch (RuntimeException ex) {
                        Log.w(TAG, "GLViewTextureOnGLThread: attachToGLContext failed");
                    }
                }
            }

            if (mSurfaceTexture != null && mTextures[0] != 0) {
                // mSurfaceTexture may be different from newSurfaceTexture
                mSurfaceTextureGLState.compareAndSet(ATTACH_PENDING, ATTACHED);
            } else {
                detachSurfaceTextureInternal(false);
                // Put the SurfaceTexture back so the attach is retried, unless a newer one
                // has been set in the meantime.
                mSurfaceTextureToBeAttachedOnGL.compareAndSet(null, newSurfaceTexture);
            }
        }
    }

    /**
     * Always deletes the GL texture. Only when detachFromContext is true is mSurfaceTexture
     * detached and dropped, and it is cleared even if the detach throws.
     */
    private void detachSurfaceTextureInternal(boolean detachFromContext) {
        assert ThreadCheck.gl() : "GL thread expected";
        if (mTextures[0] != 0) {
            GLMemoryManager.glDeleteTextures(1, mTextures, 0);
            GLErrorChecker.checkGlError("glDeleteTextures");
            mTextures[0] = 0;
        }
        // Detach may throw
        if (mSurfaceTexture != null && detachFromContext) {
            try {
                SurfaceTextureSwapConsumer.detachFromGLContext(mSurfaceTexture);
            } catch (RuntimeException ex) {
                Log.i(TAG, "detachSurfaceTexture detachFromGLContext -> ignore error");
            }
            mSurfaceTexture = null;
        }
    }

    // Processes a pending detach request on the GL thread.
    private boolean detachSurfaceTexture(boolean detachFromContext) {
        assert ThreadCheck.gl() : "GL thread expected";
        if (mSurfaceTextureGLState.get() == DETACH_PENDING) {
            detachSurfaceTextureInternal(detachFromContext);

            // Another thread may have changed the state in between; only reset it if it is
            // still DETACH_PENDING.
            mSurfaceTextureGLState.compareAndSet(DETACH_PENDING, DETACHED);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean detachSurfaceTextureFromGL() {
        assert ThreadCheck.gl() : "GL thread expected";
        // A pending attach is simply cancelled; an attached SurfaceTexture gets detached.
        if (!mSurfaceTextureGLState.compareAndSet(ATTACH_PENDING, DETACHED)) {
            mSurfaceTextureGLState.compareAndSet(ATTACHED, DETACH_PENDING);
            return detachSurfaceTexture(true);
        }
        return true;
    }

    @Override
    public synchronized void attachSurfaceTextureToUI() {
        assert ThreadCheck.ui() : "UI thread expected";
        mSurfaceTextureGLState.compareAndSet(ATTACH_PENDING, DETACHED);
        if (mSurfaceTextureGLState.get() == DETACHED) {
            mTabThumbnailProvider.setSurfaceTextureOwner(null);
        }
    }

    @Override
    public synchronized void detachSurfaceTextureFromUI() {
        assert ThreadCheck.ui() : "UI thread expected";
        // Registers this object so the provider routes new SurfaceTextures to
        // onNewSurfaceTexture().
        mTabThumbnailProvider.setSurfaceTextureOwner(this);
    }

    @Override
    public synchronized void onNewSurfaceTexture(SurfaceTexture newSurfaceTexture,
                                                 boolean isReady) {
        assert ThreadCheck.ui() : "UI thread expected";
        // Running on UI. Can't assume mSurfaceTextureGLState.get() == DETACHED.
        mSurfaceTextureToBeAttachedOnGL.set(newSurfaceTexture);
        // A null SurfaceTexture acts as a detach request and leaves the ready flag untouched.
        if (newSurfaceTexture != null) {
            mSurfaceTextureIsReady.set(isReady);
            mSurfaceTextureGLState.set(ATTACH_PENDING);
        } else {
            mSurfaceTextureGLState.compareAndSet(ATTACHED, DETACH_PENDING);
        }
    }

    @Override
    public synchronized void onSurfaceTextureIsReady() {
        mSurfaceTextureIsReady.set(true);
    }
}
