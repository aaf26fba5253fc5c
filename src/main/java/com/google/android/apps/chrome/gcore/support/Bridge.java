package com.google.android.apps.chrome.gcore.support;

/**
 * Provides a static field to store an instance of Bridge, and a lock to prevent
 * multi-threaded access.
 */
public class Bridge {
    private static Bridge sInstance = null;
    private static final Object sLock = new Object();

    /**
     * Replaces the shared instance while holding sLock; passing null clears it.
     */
    public static void resetInstance(Bridge instance) {
        synchronized (sLock) {
            sInstance = instance;
        }
    }

}
