package com.google.android.apps.chrome.crash;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * A service that reads and saves logcat information.
 */
public class LogcatExtractionService extends RetryIntentService {

    protected static final String PID_KEY = "pid";

    private static final String TAG =
            LogcatExtractionService.class.getCanonicalName();

    /**
     * Get an intent that, when started, will start a task that will extract
     * logcat relevant to a crash.
     * @param context A valid {@code Context} instance.
     * @param pid The pid of the process that crashed.
     * @return An {@code Intent} that can be started as a service.
     */
    public static Intent createLogcatExtractionTask(Context context, int pid) {
        Intent intent = new Intent(context, LogcatExtractionService.class);
        intent.putExtra(PID_KEY, pid);
        return intent;
    }

    /**
     * Constructor
     */
    public LogcatExtractionService() {
        // IntentService uses this name for its worker thread, so the canonical class name
        // identifies this service.
        super(TAG);
    }

    /* (non-Javadoc)
     * @see
     * com.google.android.apps.chrome.crash.RetryIntentService#createTask(
     * android.content.Context, android.content.Intent)
     */
    @Override
    protected Callable<Boolean> createTask(Context context, Intent intent) {
        // A missing pid extra becomes -1, and that value is passed to the callable unchanged.
        int pid = intent.getIntExtra(PID_KEY, -1);
        return new LogcatExtractionCallable(pid, context);
    }
}
