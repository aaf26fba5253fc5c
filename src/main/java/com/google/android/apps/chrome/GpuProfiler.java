/*
 * Listens for two broadcasts from this app, one to start and one to stop, records which came last
 * in a flag, and logs each change. The owner registers it with registerReceiver and must later
 * call unregisterReceiver with the same context.
 */
package com.google.android.apps.chrome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Starts and stops GPU profiling on the debug broadcasts GPU_PROFILER_START and STOP while the
 * main activity is resumed.
 */
public class GpuProfiler extends BroadcastReceiver {
    private static final String TAG = "GpuProfiler";
    private static final String ACTION_START = "com.android.chrome.GPU_PROFILER_START";
    private static final String ACTION_STOP = "com.android.chrome.GPU_PROFILER_STOP";

    private boolean mProfiling;

    public GpuProfiler(Context context) {
    }

    public void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter(ACTION_START);
        filter.addAction(ACTION_STOP);
        // RECEIVER_NOT_EXPORTED means other apps that send these actions do not reach this
        // receiver.
        context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public void unregisterReceiver(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the start action clears the flag; with this filter, that is only
        // the stop action.
        mProfiling = ACTION_START.equals(intent.getAction());
        Log.i(TAG, mProfiling ? "GPU profiling started" : "GPU profiling stopped");
    }
}
