package org.chromium.base.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import unnamed.AccessibilityFlag;

/**
 * Posts tasks by traits: 6 and above are UI traits and run on the UI thread, lower ones on one
 * shared background thread.
 */
public class PostTask {
    private static HandlerThread sBackgroundThread;

    private static synchronized Looper looperFor(int traits) {
        if (traits >= 6) {
            return Looper.getMainLooper();
        }
        if (sBackgroundThread == null) {
            sBackgroundThread = new HandlerThread("PostTask");
            sBackgroundThread.start();
        }
        return sBackgroundThread.getLooper();
    }

    /** A task runner for the traits. */
    public static AccessibilityFlag a(int traits) {
        Handler handler = new Handler(looperFor(traits));
        return (task, delayMillis) -> handler.postDelayed(task, delayMillis);
    }

    public static void b(int traits, Runnable task, long delayMillis) {
        new Handler(looperFor(traits)).postDelayed(task, delayMillis);
    }

    public static void c(int traits, Runnable task) {
        b(traits, task, 0);
    }
}
