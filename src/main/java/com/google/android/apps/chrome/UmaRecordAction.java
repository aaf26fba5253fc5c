package com.google.android.apps.chrome;

import android.util.Log;

/**
 * Records the user actions and events that the usage statistics count.
 */
public class UmaRecordAction {

    private static final String TAG = "UmaRecordAction";

    public static void crashUploadAttempt() {
        recordAction("MobileCrashUploadAttempt");
    }

    private static void recordAction(String action) {
        Log.i(TAG, action);
    }
}
