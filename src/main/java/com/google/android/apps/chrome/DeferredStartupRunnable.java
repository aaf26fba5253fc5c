/*
 * Queues Main's deferred startup for the current looper's next idle moment, unless Main is
 * destroyed.
 */
package com.google.android.apps.chrome;

import android.os.Looper;

class DeferredStartupRunnable implements Runnable {
    final MainNotificationHandler handler;
    DeferredStartupRunnable(MainNotificationHandler handler) {
        this.handler = handler;
    }
    @Override
    public void run() {
        if (!handler.main.mDeferredStartupNotified && !handler.main.mDestroyed) {
            // The flag is set before queueing, so another posted runnable finds it set and adds no
            // second idle handler.
            handler.main.mDeferredStartupNotified = true;
            Looper.myQueue().addIdleHandler(new DeferredStartupIdleHandler(this));
        }
    }
}
