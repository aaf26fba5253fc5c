package com.google.android.apps.chrome.uma;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * One usage session of the main activity, from resume to pause. The stats part adds the
 * reporting.
 */
public class UmaSessionStats {
    private static final String TAG = "UmaSessionStats";
    private long mSessionStart;
    private TabModelSelector mTabModelSelector;

    public void updateMetricsServiceState(Context context) {
    }

    public void startNewSession(Context context, TabModelSelector tabModelSelector) {
        mTabModelSelector = tabModelSelector;
        mSessionStart = SystemClock.elapsedRealtime();
    }

    public void logAndEndSession() {
        Log.i(TAG, "session of " + (SystemClock.elapsedRealtime() - mSessionStart) + " ms, "
                + mTabModelSelector.getTotalTabCount() + " tabs");
    }
}
