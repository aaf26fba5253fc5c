// Stand-in for the engine's thread helpers: the UI thread is the main looper's thread.
package org.chromium.content.browser;

import android.os.Looper;

public class ThreadUtils {
    /** The UI thread's looper. */
    public static Looper c() {
        return Looper.getMainLooper();
    }

    public static boolean runningOnUiThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void assertOnUiThread() {
        assert runningOnUiThread();
    }
}
