package com.google.android.apps.chrome.utilities;

import org.chromium.content.browser.ChromeView;

/**
 * This class has static methods for interfacing utility methods regarding process lifecycle to
 * native code.
 */
public class ProcessUtils {
    /**
     * Holds only static methods and is never instantiated.
     */
    private ProcessUtils() {}

    /**
     * Toggle whether or not WebKit's shared timers should be running or not.
     * @param pause Whether to pause the timers or not.
     */
    public static void toggleWebKitSharedTimers(final boolean pause) {
        // True pauses the timers and false resumes them. The flag goes to native code unchanged.
        nativeToggleWebKitSharedTimers(pause);
    }

    /**
     * Closes any idle TCP connections.
     * @param view A view whose profile's idle connections should be closed.
     */
    public static void closeIdleConnections(ChromeView view) {
        nativeCloseIdleConnections(view);
    }

    /**
     * Implemented in native code, so the names and signatures must stay matched to the native
     * side.
     */
    private static native void nativeCloseIdleConnections(ChromeView p);

    private static native void nativeToggleWebKitSharedTimers(boolean pause);
}
