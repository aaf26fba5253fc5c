package org.chromium.base;

import android.os.Looper;

/** The app's threads. */
public class ThreadUtils {
    /** The UI thread's looper. */
    public static Looper c() {
        return Looper.getMainLooper();
    }
}
