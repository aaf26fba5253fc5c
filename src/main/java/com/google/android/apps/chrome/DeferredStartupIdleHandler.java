/*
 * Runs Main's deferred startup work the next time the looper's message queue goes idle.
 */
package com.google.android.apps.chrome;

import android.os.MessageQueue;

class DeferredStartupIdleHandler implements MessageQueue.IdleHandler {
    private final DeferredStartupRunnable runnable;
    DeferredStartupIdleHandler(DeferredStartupRunnable runnable) {
        this.runnable = runnable;
    }
    @Override
    public boolean queueIdle() {
        runnable.handler.main.onDeferredStartup();
        // Returning false removes this idle handler, so startup runs only once per registration.
        return false;
    }
}
