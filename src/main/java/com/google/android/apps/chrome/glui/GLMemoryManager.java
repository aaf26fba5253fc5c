package com.google.android.apps.chrome.glui;

import android.opengl.GLES20;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Class responsible for deleting textures only when there's an active EGLContext.
 * <p/>
 * If there is no active EGLContext while a texture deletion is requested, it will be saved, and
 * its deletion will be postponed to next time an EGLContext is found.
 */
public class GLMemoryManager {
    /**
     * Texture names waiting for deletion because no EGL context was current. Every method that
     * touches this list asserts the GL thread, so it has no locking. Duplicates are kept as given.
     */
    private static ArrayList<Integer> sTexturesToDestroy = new ArrayList<Integer>();

    /**
     * Equivalent of {glGenTextures()} but makes sure that we operate only if there's a valid
     * EGLContext. If there is no valid context, we mimic what happened if there were not enough
     * textures, with one exception: it just fails silently.
     *
     * @param n        number of textures
     * @param textures array that will receive the texture names
     * @param offset   offset in the textures array
     * @return true if the context is valid, otherwise false.
     * @see #glDeleteTextures(int, int[], int)
     */
    public static boolean glGenTextures(int n, int[] textures, int offset) {
        assert ThreadCheck.gl() : "GL thread expected";

        boolean result = false;
        if (isEglContextValid()) {
            // Delete the textures whose deletion was postponed first.
            flushPendingTextures();

            GLES20.glGenTextures(n, textures, offset);
            result = true;
        } else {
            // Clamped to the array length, so an n running past the end fills only what fits. For
            // example, offset 2, n 5 and length 4 zero only slots 2 and 3. Zero is never a name GL
            // generates, so callers can treat it as failure.
            for (int i = offset; i < n + offset && i < textures.length; ++i) {
                // Mimic what OpenGL texture generation failure looks like.
                textures[i] = 0;
            }
        }
        return result;
    }

    /**
     * Deletes a set of textures if there's an EGLContext active, otherwise saves
     * the names of textures for future deletion.
     *
     * @param n        number of texture names to be deleted
     * @param textures array containing the names of the textures to be deleted
     * @param offset   offset in the textures array
     */
    public static void glDeleteTextures(int n, int[] textures, int offset) {
        assert ThreadCheck.gl() : "GL thread expected";

        if (isEglContextValid()) {
            // When there's a valid EGL context, go ahead and delete the scheduled textures.
            flushPendingTextures();

            GLES20.glDeleteTextures(n, textures, offset);
        } else {
            // Without a valid context, save delete requests for later.
            for (int i = offset; i < n + offset && i < textures.length; ++i) {
                // Names are copied by value, so the caller may reuse its array afterwards.
                sTexturesToDestroy.add(textures[i]);
            }
        }
    }

    /**
     * Equivalent of {@link #glDeleteTextures(int, int[], int)}.
     * Deletes all the textures pending GL deletion.
     */
    public static void flushPendingTextures() {
        assert ThreadCheck.gl() : "GL thread expected";

        // With no current context this does nothing, and queued names wait for a later call.
        if (isEglContextValid() && !sTexturesToDestroy.isEmpty()) {
            int nTexturesToDestroy = sTexturesToDestroy.size();
            int[] deprecatedTextures = new int[nTexturesToDestroy];
            for (int i = 0; i < nTexturesToDestroy; ++i) {
                deprecatedTextures[i] = sTexturesToDestroy.get(i);
            }

            GLES20.glDeleteTextures(nTexturesToDestroy, deprecatedTextures, 0);
            // Cleared only after the delete call, so no queued name is dropped without being
            // passed to GL.
            sTexturesToDestroy.clear();
        }
    }

    /**
     * @return true if there's currently an active EGLContext.
     */
    private static boolean isEglContextValid() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        // Only the context current on the calling thread counts.
        return egl.eglGetCurrentContext() != EGL10.EGL_NO_CONTEXT;
    }
}
