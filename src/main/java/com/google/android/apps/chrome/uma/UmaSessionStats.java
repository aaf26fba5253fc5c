package com.google.android.apps.chrome.uma;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.chrome.crash.ReportingPermissionManagerImpl;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * One usage session of the main activity, from resume to pause, recorded while the user allows
 * usage statistics and crash reports.
 */
public class UmaSessionStats {
    private static final String TAG = "UmaSessionStats";
    private long mSessionStart;
    private TabModelSelector mTabModelSelector;
    private boolean mMetricsEnabled;

    /** Reads again whether the user allows reports (first run, opt-in info bar, settings). */
    public void updateMetricsServiceState(Context context) {
        mMetricsEnabled = new ReportingPermissionManagerImpl(context).isReportingEnabled();
    }

    public void startNewSession(Context context, TabModelSelector tabModelSelector) {
        mTabModelSelector = tabModelSelector;
        mSessionStart = SystemClock.elapsedRealtime();
    }

    public void logAndEndSession() {
        if (!mMetricsEnabled) return;
        Log.i(TAG, "session of " + (SystemClock.elapsedRealtime() - mSessionStart) + " ms, "
                + mTabModelSelector.getTotalTabCount() + " tabs");
    }
}
