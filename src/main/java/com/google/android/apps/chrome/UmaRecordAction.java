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

    public static void freSignInSuccessful() {
        recordAction("MobileFreSignInSuccessful");
    }

    public static void recordContextualSearchTap(int action, int boundary) {
        recordEnumerated("ContextualSearch.Tap", action, boundary);
    }

    public static void recordContextualSearchTapUndecided(int action, int boundary) {
        recordEnumerated("ContextualSearch.TapUndecided", action, boundary);
    }

    public static void recordContextualSearchPeekCard(int action, int boundary) {
        recordEnumerated("ContextualSearch.PeekCard", action, boundary);
    }

    public static void recordContextualSearchOptPeekCard(int action, int boundary) {
        recordEnumerated("ContextualSearch.OptPeekCard", action, boundary);
    }

    public static void recordContextualSearchOptCard(int action, int boundary) {
        recordEnumerated("ContextualSearch.OptCard", action, boundary);
    }

    public static void recordContextualSearchTimeToSearch(long time) {
        Log.i(TAG, "ContextualSearch.TimeToSearch " + time);
    }

    private static void recordEnumerated(String name, int sample, int boundary) {
        Log.i(TAG, name + " " + sample + "/" + boundary);
    }

    private static void recordAction(String action) {
        Log.i(TAG, action);
    }
}
