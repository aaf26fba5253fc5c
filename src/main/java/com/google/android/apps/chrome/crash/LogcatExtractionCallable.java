/*
 * Copies the newest LOGCAT_LINES lines of logcat into "<pid>.logcat" in the crash dump folder.
 * Only if logcat exited with status 0 does it start MinidumpPreparationService with the pid and
 * that file. It returns true once the service is started and false when logcat failed, and it
 * throws when starting the process or writing the file fails.
 */
package com.google.android.apps.chrome.crash;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.concurrent.Callable;

/**
 * Saves the most recent logcat lines into the crash dump folder and hands them, with the pid of
 * the crashed process, to {@link MinidumpPreparationService}.
 */
public class LogcatExtractionCallable implements Callable<Boolean> {

    private static final String TAG = LogcatExtractionCallable.class.getCanonicalName();

    static final int LOGCAT_LINES = 256;

    static final String LOGCAT_EXTENSION = ".logcat";

    private final int mPid;
    private final Context mContext;

    public LogcatExtractionCallable(int pid, Context context) {
        mPid = pid;
        mContext = context;
    }

    @Override
    public Boolean call() throws IOException, InterruptedException {
        File crashDir = new CrashFileManager(mContext.getCacheDir()).getCrashDirectory();
        // Creates the folder so the writer can open the file even before any minidump exists
        // there; the result is not checked.
        crashDir.mkdirs();
        File logcatFile = new File(crashDir, mPid + LOGCAT_EXTENSION);

        // "-d" dumps and exits, so the read loop reaches end of stream; "-t" keeps only the newest
        // lines; stderr is merged so error text lands in the file too.
        Process logcat = new ProcessBuilder("logcat", "-d", "-t", String.valueOf(LOGCAT_LINES))
                .redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()));
        Writer writer = new FileWriter(logcatFile);
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
                writer.write('\n');
            }
        } finally {
            writer.close();
            reader.close();
        }
        // Checked only after the output is read to the end; on a nonzero exit the file is deleted
        // so no partial log gets attached.
        if (logcat.waitFor() != 0) {
            Log.w(TAG, "logcat failed for pid " + mPid);
            logcatFile.delete();
            return false;
        }

        Intent intent = MinidumpPreparationService.createMinidumpPreparationIntent(
                mContext, mPid, logcatFile);
        mContext.startService(intent);
        return true;
    }
}
