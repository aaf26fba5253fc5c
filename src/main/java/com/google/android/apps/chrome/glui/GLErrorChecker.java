/*
 * Reads GL errors through a replaceable source, which by default calls GLES20.glGetError, so tests
 * can substitute their own codes. Each checkGlError variant reads one error, logs it, drains and
 * logs any others still queued, then throws a RuntimeException. checkGlOutOfMemoryError fails only
 * on out-of-memory. throwExceptionOnGLError drains the whole queue and reports through checked
 * exceptions instead. clearGlError discards pending errors and reports whether any were found.
 */
package com.google.android.apps.chrome.glui;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.Log;

/**
 * Provides GL error information.
 */
public class GLErrorChecker {
    private static final String TAG = "GLErrorChecker";

    /**
     * This details a reference to a static function glGetError. In this way,
     * calls to glGetError from this module can be routed to another provider.
     * Useful for testing purposes.
     */
    protected interface GLErrorSource {
        /**
         * Returns a pending error code, or GLES20.GL_NO_ERROR once none remain; every loop here
         * stops on that value.
         */
        public int getGlError();
    }

    public static class GLOutOfMemoryException extends Exception {}
    public static class GLException extends Exception {}

    public static void checkGlOutOfMemoryError(String glOperation) {
        int error;
        // Each error is logged and consumed in turn, so errors other than out-of-memory never stop
        // the loop. The first out-of-memory error drains the rest and throws.
        while ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            if (error == GLES20.GL_OUT_OF_MEMORY) {
                // Only an out of memory error is fatal; other errors are just logged.
                clearGlError(true, glOperation);
                throw new RuntimeException(msg);
            }
        }
    }

    public static void checkGlError(String glOperation) {
        int error;
        // Only one error is read here; if none is pending the method returns without building any
        // message.
        if ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            // Draining before the throw keeps leftover flags from this operation from making a
            // later, unrelated check fail.
            clearGlError(true, glOperation);
            throw new RuntimeException(msg);
        }
    }

    public static void checkGlError(String glOperation, int arg1) {
        int error;
        if ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            // The operation string is a format pattern, applied only on failure:
            // checkGlError("bind %d", 7) yields "bind 7 : glError <code>".
            glOperation = String.format(glOperation, arg1);
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            clearGlError(true, glOperation);
            throw new RuntimeException(msg);
        }
    }

    public static void checkGlError(String glOperation, int arg1, int arg2) {
        int error;
        if ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            glOperation = String.format(glOperation, arg1, arg2);
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            clearGlError(true, glOperation);
            throw new RuntimeException(msg);
        }
    }

    public static void checkGlError(String glOperation, int arg1, int arg2, int arg3) {
        int error;
        if ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            glOperation = String.format(glOperation, arg1, arg2, arg3);
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            clearGlError(true, glOperation);
            throw new RuntimeException(msg);
        }
    }

    public static void checkGlError(String glOperation, String arg1, String arg2) {
        int error;
        if ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            glOperation = String.format(glOperation, arg1, arg2);
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            clearGlError(true, glOperation);
            throw new RuntimeException(msg);
        }
    }

    public static void checkGlError(String glOperation, String arg1, int arg2) {
        int error;
        if ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            glOperation = String.format(glOperation, arg1, arg2);
            String msg = glOperation + " : glError " + error;
            Log.e(TAG, msg);
            clearGlError(true, glOperation);
            throw new RuntimeException(msg);
        }
    }

    /**
     * Silently discards all pending errors; returns true if at least one was queued.
     */
    public static boolean clearGlError() {
        return clearGlError(false, null);
    }

    public static boolean clearGlError(boolean log, String glOperation) {
        boolean clearedGlError = false;
        int error;
        while ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            clearedGlError = true;
            if (log) {
                // Builds "op : glError <code>", or " glError <code>" when no operation name is
                // given.
                String msg = "";
                if (glOperation != null) {
                    msg += glOperation + " :";
                }
                msg += " glError " + error;
                Log.e(TAG, msg);
            }
        }
        return clearedGlError;
    }

    public static void throwExceptionOnGLError(String glOperation)
            throws GLOutOfMemoryException, GLException {
        boolean shouldThrowGLOutOfMemoryException = false;
        boolean shouldThrowGLException = false;
        int error;
        // The loop reads until the queue is empty, so no error is left behind whichever exception
        // is thrown.
        while ((error = glGetError()) != GLES20.GL_NO_ERROR) {
            switch (error) {
                case GLES20.GL_OUT_OF_MEMORY:
                    shouldThrowGLOutOfMemoryException = true;
                    break;
                default:
                    // Only errors other than out-of-memory are logged here, at warning level, with
                    // their readable description.
                    Log.w(TAG, glOperation + " : glError '" + GLU.gluErrorString(error) + "'");
                    shouldThrowGLException = true;
            }
        }

        // Out-of-memory wins: a queue holding an invalid-enum error followed by out-of-memory sets
        // both flags but throws only GLOutOfMemoryException.
        if (shouldThrowGLOutOfMemoryException) {
            throw new GLOutOfMemoryException();
        } else if (shouldThrowGLException) {
            throw new GLException();
        }
    }

    protected static void setErrorSource(GLErrorSource source) {
        assert source != null;
        // With assertions disabled, a null source is ignored and the previous source stays in use.
        if (source != null) sErrorSource = source;
    }

    private static int glGetError() {
        assert sErrorSource != null;
        return sErrorSource.getGlError();
    }

    /**
     * Default source, used until setErrorSource replaces it.
     */
    private static GLErrorSource sErrorSource = new GLErrorSource() {
        @Override
        public int getGlError() {
            return GLES20.glGetError();
        }
    };
}
