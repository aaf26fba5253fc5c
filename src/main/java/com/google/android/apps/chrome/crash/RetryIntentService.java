package com.google.android.apps.chrome.crash;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * An abstract version of {@code IntentService}. Implementers create a
 * {@code Callable} task that will be run on the working thread of the
 * {@code IntentService}. If execution of the task throws an exception or
 * returns {@code false}, it will be retried a preset number of times.
 * <p>
 *
 * All implementations should provide a public static method that returns
 * an {@code Intent} which can then be started as a service. This is usually
 * the best way to ensure that the implemented service is used correctly: by
 * clearly defining all the keys in the intent's extras and the expected values
 * associated with those keys.
 */
public abstract class RetryIntentService extends IntentService {

    private static final String TAG =
            RetryIntentService.class.getCanonicalName();

    protected static final int DEFAULT_NUM_RETRIES_ALLOWED = 3;

    /**
     * Constructor
     */
    public RetryIntentService(String name) {
        super(name);
        // If the process dies before onHandleIntent returns, the intent is delivered again and all
        // attempts start over, so tasks may run more than once.
        setIntentRedelivery(true);
    }

    /* (non-Javadoc)
     * @see android.app.IntentService#onHandleIntent(android.content.Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        int numTimes = getNumberOfRetriesAllowed();
        // One Callable serves every attempt, so it must be safe to call again after a failure.
        Callable<Boolean> runnable = createTask(getApplicationContext(), intent);
        if (runnable != null) {
            // Pre-decrement gives exactly getNumberOfRetriesAllowed() calls: with 3, numTimes goes
            // 2, 1, 0. A value of zero or less makes no attempt. When every attempt fails, the
            // method returns without reporting it.
            while (--numTimes >= 0) {
                try {
                    boolean succeeded = runnable.call();
                    if (succeeded) {
                        return;
                    }
                } catch (Exception e) {
                    // A thrown exception counts as a failed attempt, and the next one starts
                    // immediately.
                    Log.w(TAG, e);
                }
            }
        } else {
            Log.w(TAG, "task was not created.");
        }
    }

    /**
     * @return The maximum number of times this service will try to successfully
     * execute the task returned by {@code createTask}. Default is
     * {@code DEFAULT_NUM_RETRIES_ALLOWED}.
     */
    protected int getNumberOfRetriesAllowed() {
        // This is the total number of attempts, not the number of retries after the first.
        return DEFAULT_NUM_RETRIES_ALLOWED;
    }

    /**
     * Create a {@code Callable} that will execute on the {@code IntentService's}
     * worker thread.
     * @param context A valid {@code Context} instance.
     * @param intent The {@code Intent} sent to this service.
     * @return A valid {@code Callable} instance if successful, or {@code null}
     * otherwise.
     */
    protected abstract Callable<Boolean> createTask(Context context, Intent intent);
}
