/*
 * Logs in the already signed-in user through SigninManager and, when Main's launch intent had an
 * effect, also shows the sync sign-in notification.
 */
package com.google.android.apps.chrome;

import android.app.Activity;

import com.google.android.apps.chrome.firstrun.FirstRunUtil;

import org.chromium.chrome.browser.signin.SigninManager;

class LogInSignedInUserRunnable implements Runnable {
    private final Main main;
    private final Activity activity;
    LogInSignedInUserRunnable(Main main, Activity activity) {
        this.main = main;
        this.activity = activity;
    }
    @Override
    public void run() {
        // The whole step is skipped once Main is destroyed, because the runnable may run after
        // teardown.
        if (main.mDestroyed) {
            return;
        }
        SigninManager.get(activity).logInSignedInUser();

        if (main.mIntentWithEffect) {
            FirstRunUtil.showSyncSignInNotification(activity);
        }
    }
}
