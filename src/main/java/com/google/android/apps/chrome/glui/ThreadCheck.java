/*
 * Reports whether the caller runs on the UI thread or the GL thread, returning booleans for use in
 * assert statements. The GL check goes through one NonThreadSafe instance shared in an atomic
 * reference and set up by glReset. The Log variants also log an error with a stack trace on
 * failure, and owner picks one variant by a flag.
 */
package com.google.android.apps.chrome.glui;

import android.util.Log;

import com.google.android.apps.chrome.utilities.NonThreadSafe;

import java.util.concurrent.atomic.AtomicReference;

import org.chromium.content.browser.ThreadUtils;

public class ThreadCheck {
    private static AtomicReference<NonThreadSafe> sGLCheck = new AtomicReference<NonThreadSafe>();

    public static boolean uiLog() {
        if (!ui()) {
            Log.e("ThreadCheck", "UI thread expected", new Exception());
            return false;
        }
        return true;
    }

    public static boolean glLog() {
        if (!gl()) {
            Log.e("ThreadCheck", "GL thread expected", new Exception());
            return false;
        }
        return true;
    }

    public static boolean ui() {
        return ThreadUtils.runningOnUiThread();
    }

    public static boolean gl() {
        NonThreadSafe glCheck = sGLCheck.get();
        // Until glReset has stored a checker, every thread passes the GL check.
        if (glCheck != null) return glCheck.calledOnValidThread();
        return true;
    }

    public static void glReset() {
        if (sGLCheck.get() == null) {
            NonThreadSafe glCheck = new NonThreadSafe();
            glCheck.detachFromThread();
            glCheck.calledOnValidThread();
            // compareAndSet keeps just one instance if two threads race here, so the stored
            // checker is re-read below.
            sGLCheck.compareAndSet(null, glCheck);
        }
        NonThreadSafe glCheck = sGLCheck.get();
        if (glCheck != null) {
            // Runs on whichever instance was stored, so detach-then-check is applied from the
            // calling thread even when another thread created it.
            glCheck.detachFromThread();
            glCheck.calledOnValidThread();
        }
    }

    public static boolean owner(boolean uiOwner) {
        return uiOwner ? uiLog() : glLog();
    }
}
