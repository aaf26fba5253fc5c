/*
 * Creates EGL contexts for a GLSurfaceView that share objects such as textures with a base context
 * given at construction. supportSharedContext checks whether sharing actually works across
 * threads. It creates a shared context on a worker thread and waits for the result on a semaphore.
 * It must be called on a thread that has a current EGL context, because that context becomes the
 * share base.
 */
package com.google.android.apps.chrome.glui.view;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.util.concurrent.Semaphore;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Factory for EGL context which makes the new context share the contents of base context.
 */
class SharedContextFactory implements GLSurfaceView.EGLContextFactory {
    /**
     * Attribute key placed before the value 2 in both context attribute lists below.
     */
    private int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    private EGLContext mBaseContext;

    public SharedContextFactory(EGLContext baseContext) {
        mBaseContext = baseContext;
    }

    /**
     * Whether a context created on another thread can share resources with the current context.
     */
    public boolean supportSharedContext(final EGL10 egl) {
        boolean resourcesAreShared = false;
        // The worker releases 2 permits on success and 1 on failure, and the caller acquires 1.
        // This leaves 1 permit on success (result true) or 0 on failure (result false).
        final Semaphore done = new Semaphore(0);
        // Read on the calling thread because the current context is per-thread; the worker thread
        // has none.
        final EGLContext baseContext = egl.eglGetCurrentContext();
        (new Thread() {
            @Override
            public void run() {
                final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                EGLSurface surface = null;
                EGLContext context = null;

                try {
                    int[] num_config = new int[1];
                    int[] attribs = new int[] {
                            EGL10.EGL_RED_SIZE, 8,
                            EGL10.EGL_GREEN_SIZE, 8,
                            EGL10.EGL_BLUE_SIZE, 8,
                            EGL10.EGL_ALPHA_SIZE, 8,
                            EGL10.EGL_DEPTH_SIZE, 16,
                            EGL10.EGL_STENCIL_SIZE, 0,
                            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                            EGL10.EGL_NONE
                    };

                    // A first call with a null array only counts matching configs into num_config,
                    // which sizes the array filled by the second call.
                    if (!egl.eglChooseConfig(display, attribs, null, 0, num_config)) {
                        throw new IllegalArgumentException("eglChooseConfig failed");
                    }

                    int numConfigs = num_config[0];

                    if (numConfigs <= 0) {
                        throw new IllegalArgumentException("No configs match configSpec");
                    }

                    EGLConfig[] configs = new EGLConfig[numConfigs];
                    if (!egl.eglChooseConfig(display, attribs, configs, numConfigs, num_config)) {
                        throw new IllegalArgumentException("eglChooseConfig#2 failed");
                    }

                    // Create a small pbuffer to facilitate the sharing
                    int[] surfaceAttribs = new int[] {
                            EGL10.EGL_WIDTH, 1,
                            EGL10.EGL_HEIGHT, 1,
                            EGL10.EGL_NONE
                    };
                    // A 1x1 pbuffer gives the test context a surface it can be made current on.
                    surface = egl.eglCreatePbufferSurface(display, configs[0], surfaceAttribs);

                    int[] contextAttribs = new int[] {
                            EGL_CONTEXT_CLIENT_VERSION, 2,
                            EGL10.EGL_NONE
                    };
                    context = egl.eglCreateContext(display, configs[0], baseContext, contextAttribs
                            );
                    if (context != null) {
                        // Sharing counts as working only if the new context can be made current.
                        // It is then unbound so the finally block can destroy it.
                        if (egl.eglMakeCurrent(display, surface, surface, context)) {
                            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE
                                    , EGL10.EGL_NO_CONTEXT);
                            // The finally block still runs after this return, releasing the
                            // surface and context.
                            done.release(2);
                            return;
                        }
                    }
                    done.release(1);
                } catch (IllegalArgumentException e) {
                    done.release(1);
                } finally {
                    if (surface != null) egl.eglDestroySurface(display, surface);
                    if (context != null) egl.eglDestroyContext(display, context);
                }
            }
        }).start();

        try {
            done.acquire();
        } catch (InterruptedException e) {
            Log.e("SharedContextFactory", "Detecting openGL shared context support failed");
        }

        if (done.availablePermits() > 0) {
            resourcesAreShared = true;
        }

        return resourcesAreShared;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        int[] attrib_list = { EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE };
        // Passing mBaseContext as the share context gives every created context access to the base
        // context's objects.
        return egl.eglCreateContext(display, eglConfig, mBaseContext, attrib_list);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // A failed destroy is only logged, not reported to the caller.
        if (!egl.eglDestroyContext(display, context)) {
            Log.e("SharedContextFactory", "display:" + display + " context: " + context);
        }
    }
};
