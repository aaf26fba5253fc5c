package com.google.android.apps.chrome.utilities;

/**
 * Checks that an object is used on one thread only: the first thread that checks after creation
 * or after detachFromThread() becomes the valid thread.
 */
public class NonThreadSafe {
    private Thread mThread;

    public NonThreadSafe() {
        mThread = Thread.currentThread();
    }

    /**
     * The next calledOnValidThread() binds this checker to its calling thread.
     */
    public synchronized void detachFromThread() {
        mThread = null;
    }

    public synchronized boolean calledOnValidThread() {
        if (mThread == null) mThread = Thread.currentThread();
        return mThread == Thread.currentThread();
    }
}
