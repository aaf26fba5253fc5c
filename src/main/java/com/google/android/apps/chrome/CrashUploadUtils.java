package com.google.android.apps.chrome;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.chrome.crash.CrashFileManager;
import com.google.android.apps.chrome.crash.MinidumpUploadService;

import java.io.File;

/**
 * Contains everything needed for uploading crash dumps.
 */
public final class CrashUploadUtils {

    private static final String TAG = "CrashUploadUtils";

    public static final String UPLOADED_MINIDUMP_SUFFIX = ".up";

    private CrashUploadUtils() {}

    /**
     * Gets an array of the files with names that end in the extension of successfully uploaded
     * minidumps.
     * @return The successfully uploaded minidump files.
     */
    public static File[] getUploadedMinidumps(Context context) {
        // A new manager over the cache directory is built on each call, so nothing is kept between
        // calls.
        CrashFileManager crashFileManager = new CrashFileManager(context.getCacheDir());
        return crashFileManager.getAllUploadedFiles();
    }

    /**
     * Tries to fire off uploading crash dumps.
     */
    public static void tryUploadAllCrashDumps(Context context) {
        CrashFileManager crashFileManager = new CrashFileManager(context.getCacheDir());
        File[] minidumps = crashFileManager.getAllMinidumpFiles();
        Log.i(TAG, "Attempting to upload accumulated crash dumps.");
        // Starts one upload service per minidump, with one attempt metric each, so the metric
        // counts files sent, not uploads that succeeded. An empty directory starts nothing and
        // records nothing.
        for (File minidump : minidumps) {
            Intent intent = MinidumpUploadService.createUploadIntent(context, minidump);
            context.startService(intent);
            UmaRecordAction.crashUploadAttempt();
        }
    }

    /**
     * Cleans out all non-fresh minidump files.
     */
    public static void cleanOutCrashDir(Context context) {
        CrashFileManager crashFileManager = new CrashFileManager(context.getCacheDir());
        crashFileManager.cleanOutAllNonFreshMinidumpFiles();
    }
}
