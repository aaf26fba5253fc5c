package com.google.android.apps.chrome.crash;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * A {@code IntentService} that prepares the minidump of a crashed process,
 * together with its logcat information when available.
 */
public class MinidumpPreparationService extends RetryIntentService {

    protected static final String PID_KEY = "pid";
    protected static final String LOGCAT_FILE_KEY = "logcat";
    private static final String TAG =
            MinidumpPreparationService.class.getCanonicalName();

    /**
     * Get an intent that, when started, will start a task that will prepare
     * the minidump of a crashed process along with its logcat information.
     * @param context A valid {@code Context} instance.
     * @param pid The pid of the process that crashed.
     * @param logcatFile A reference to an existing file with logcat information.
     * @return An {@code Intent} that can be started as a service.
     */
    public static Intent createMinidumpPreparationIntent(Context context, int pid,
            File logcatFile) {
        Intent intent = new Intent(context, MinidumpPreparationService.class);
        intent.putExtra(PID_KEY, pid);
        if (logcatFile != null) {
            // A null logcatFile leaves the extra out entirely, so createTask reads a null path.
            intent.putExtra(LOGCAT_FILE_KEY, logcatFile.getAbsolutePath());
        }
        return intent;
    }

    /**
     * Constructor
     */
    public MinidumpPreparationService() {
        super(TAG);
    }

    /* (non-Javadoc)
     * @see
     * com.google.android.apps.chrome.crash.RetryIntentService#createTask(
     * android.content.Context, android.content.Intent)
     */
    @Override
    protected Callable<Boolean> createTask(Context context, Intent intent) {
        // A missing pid extra becomes -1.
        int pid = intent.getIntExtra(PID_KEY, -1);

        String logcatPath = intent.getStringExtra(LOGCAT_FILE_KEY);
        File logcatFile = null;
        // An absent or empty path, or one that is not an existing regular file, all give a null
        // logcatFile, so the callable never receives a missing file.
        if (logcatPath != null && !logcatPath.isEmpty()) {
            File nullableLogcatFile = new File(logcatPath);
            if (nullableLogcatFile.isFile()) {
                logcatFile = nullableLogcatFile;
            }
        }

        // This is the same application context that RetryIntentService passes in as the context
        // parameter.
        return new MinidumpPreparationCallable(pid, getApplicationContext(),
                logcatFile);
    }

}
