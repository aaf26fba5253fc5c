/*
 * Power-broadcast service runnable whose extra step resumes delayed syncs with the application
 * context, not the context passed to the base class.
 */
package com.google.android.apps.chrome;

import android.content.Context;

import org.chromium.chrome.browser.sync.DelayedSyncController;

class ResumeDelayedSyncRunnable extends PowerBroadcastReceiver.ServiceRunnable {
    private final Main main;
    private final Context appContext;
    ResumeDelayedSyncRunnable(Main main, Context context, Context appContext) {
        super(context);
        this.main = main;
        this.appContext = appContext;
    }
    @Override
    protected void runAdditionalActions() {
        DelayedSyncController.getInstance().resumeDelayedSyncs(appContext);
    }
}
