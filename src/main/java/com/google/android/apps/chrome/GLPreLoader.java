/*
 * Warms up OpenGL: the constructor creates an EGL display, config, window surface on a
 * SurfaceTexture and an ES 2 context, makes them current, then clears, links a minimal program,
 * draws one triangle and swaps buffers. Every failing step logs and returns, leaving the later
 * fields null. destroy() unbinds and releases the context, surface and texture, and drops all
 * handles, so the object cannot be used again afterwards.
 */
package com.google.android.apps.chrome;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.google.android.apps.chrome.glui.GLErrorChecker;

import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Warms up OpenGL during startup by creating an EGL context and issuing a trivial draw.
 */
class GLPreLoader {
    private static final String TAG = "GLPreLoader";

    private EGL10 mEgl;
    private EGLDisplay mEglDisplay;
    private EGLSurface mEglSurface;
    private EGLContext mEglContext;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Used as the attribute key, paired with the value 2 in contextAttrs, to request an ES 2
     * context.
     */
    private int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    GLPreLoader() {
        mEgl = (EGL10)EGLContext.getEGL();
        // The assert only fires when assertions are enabled, so the null check still guards
        // release builds.
        assert mEgl != null;
        if (mEgl == null) {
            return;
        }
        mEglDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (mEglDisplay == null || mEglDisplay == EGL10.EGL_NO_DISPLAY) {
            Log.w(TAG, "eglInitialize failed " + GLUtils.getEGLErrorString(mEgl.eglGetError()));
            // Nulled so that later steps and destroy() see no usable display.
            mEglDisplay = null;
            return;
        }
        // Receives the EGL major and minor version; nothing reads it afterwards.
        int version[] = new int[2];
        if (!mEgl.eglInitialize(mEglDisplay, version)) {
            Log.w(TAG, "eglInitialize failed " + GLUtils.getEGLErrorString(mEgl.eglGetError()));
            return;
        }

        int configsCount[] = new int[1];
        EGLConfig configs[] = new EGLConfig[1];
        // Key/value pairs closed by EGL_NONE: ES 2 renderable, 8-bit red, green and blue, and no
        // alpha, depth or stencil.
        int configSpec[] = {
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE
        };

        // Only one config is requested; a count of zero means nothing matched the spec.
        if (!mEgl.eglChooseConfig(mEglDisplay, configSpec, configs, 1, configsCount)
                || configsCount[0] <= 0) {
            Log.w(TAG, "eglChooseConfig failed " + GLUtils.getEGLErrorString(mEgl.eglGetError()));
            return;
        }

        // The SurfaceTexture with texture name 1 gives the window surface a target that needs no
        // view.
        mSurfaceTexture = new SurfaceTexture(1);
        mEglSurface = mEgl.eglCreateWindowSurface(mEglDisplay, configs[0], mSurfaceTexture, null);
        Log.w(TAG, "eglCreateWindowSurface " + GLUtils.getEGLErrorString(mEgl.eglGetError()));

        int contextAttrs[] = new int[] {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        mEglContext = mEgl.eglCreateContext(
                mEglDisplay, configs[0], EGL10.EGL_NO_CONTEXT, contextAttrs);

        if (mEglContext == null || mEglContext == EGL10.EGL_NO_CONTEXT) {
            Log.w(TAG, "eglCreateContext " + GLUtils.getEGLErrorString(mEgl.eglGetError()));
            // Nulled so destroy() skips eglDestroyContext for a context that was never created.
            mEglContext = null;
            return;
        }

        if (!mEgl.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)) {
            Log.w(TAG, "eglMakeCurrent " + GLUtils.getEGLErrorString(mEgl.eglGetError()));
            return;
        }

        // The output is never used; the calls only force the driver to set up shader, link and
        // draw paths. The three indices 0, 1, 2 are read from client memory.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        int program = GLES20.glCreateProgram();
        int vshader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        int fshader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(vshader, "void main()");
        GLES20.glShaderSource(fshader, "void main()");
        GLES20.glAttachShader(program, vshader);
        GLES20.glAttachShader(program, fshader);
        GLES20.glLinkProgram(program);
        GLES20.glUseProgram(program);
        ShortBuffer indicesBuffer = ShortBuffer.wrap(new short[] {0, 1, 2});
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 3, GLES20.GL_UNSIGNED_SHORT, indicesBuffer);
        mEgl.eglSwapBuffers(mEglDisplay, mEglSurface);
        // Clears any GL error raised by this throwaway work so that later error checks do not
        // report it.
        GLErrorChecker.clearGlError();
    }

    void destroy() {
        // Unbinds when the context or either surface is current on this thread, because EGL defers
        // destroying objects that are still current.
        if (mEgl.eglGetCurrentContext().equals(mEglContext)
                || mEgl.eglGetCurrentSurface(EGL10.EGL_READ).equals(mEglSurface)
                || mEgl.eglGetCurrentSurface(EGL10.EGL_DRAW).equals(mEglSurface)) {
            mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT);
        }

        if (mEglContext != null) {
            assert mEglDisplay != null;
            mEgl.eglDestroyContext(mEglDisplay, mEglContext);
            mEglContext = null;
        }

        if (mEglSurface != null) {
            assert mEglDisplay != null;
            mEgl.eglDestroySurface(mEglDisplay, mEglSurface);
            mEglSurface = null;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        mEglDisplay = null;
        mEgl = null;
    }
}
