package com.google.android.apps.chrome.glui.view;

/**
 * Runs tasks on the GL thread.
 */
public interface GLExecutor {
    void executeOnGLThread(Runnable runnable);
}
