/*
 * Receives the result of the first-run check and decides how this launch goes on. It records
 * whether sign-in is a forced edu sign-in, and if first run is required it either posts a start of
 * the first-run activity given by freIntent or shows a welcome page in place. Nothing happens once
 * Main is destroyed.
 */
package com.google.android.apps.chrome;

import android.content.Intent;

import com.google.android.apps.chrome.firstrun.FirstRunManager;
import com.google.android.apps.chrome.firstrun.FirstRunUtil;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.utilities.ChromeBuildInfo;

import org.chromium.chrome.browser.signin.SigninManager;
import org.chromium.content.browser.TraceEvent;

class FirstRunParametersDelegate implements FirstRunManager.ParametersDelegate {
    final Main main;
    private final Main activity;
    FirstRunParametersDelegate(Main main, Main activity) {
        this.main = main;
        this.activity = activity;
    }
    @Override
    public void onFirstRunParametersReady(boolean firstRunRequired, boolean isForcedEduSignin,
            Intent freIntent) {
        if (main.mDestroyed) return;

        // Closes the trace span for the first-run parameter check.
        TraceEvent.end("FirstRunManager.checkFirstRunParameters");
        SigninManager.get(activity).onFirstRunCheckDone();
        main.mIsForcedEduSignin = isForcedEduSignin;
        if (isForcedEduSignin) {
            main.handleAccountSelection(true, null);
        }
        if (firstRunRequired) {
            // Crash uploads default to on for non-stable builds and to off for stable ones.
            boolean crashDumpEnabled = !ChromeBuildInfo.isStableBuild();
            FirstRunUtil.setCrashUploadPreference(activity, crashDumpEnabled);
            if (freIntent != null) {
                // mFirstRunIsRunning marks the flow as in progress as soon as the start is posted,
                // not when the activity actually opens.
                main.mHandler.post(new StartFirstRunActivityRunnable(this, freIntent));
                main.mFirstRunIsRunning = true;
            } else {
                Tab tab = main.launchWelcomePage();
                boolean welcomePageVisible = (tab != null);
                // A forced edu sign-in already ran account selection above, so it is not run again
                // with the welcome tab.
                if (!main.mIsForcedEduSignin) {
                    main.handleAccountSelection(false, tab);
                }
                // The flow is marked complete only if a welcome tab opened or the sign-in was
                // forced; otherwise it stays incomplete.
                if (main.mIsForcedEduSignin || welcomePageVisible) {
                    if (ChromeBuildInfo.isStableBuild()) {
                        FirstRunUtil.beginUMAStatsInfoBarCountdown(activity);
                    }
                    ChromePreferenceManager.getInstance(activity).setFirstRunFlowComplete(true);
                }
            }
        }
    }
}
