/*
 * Runs an IntentService handler while holding a wake lock named after the target component's
 * class. startServiceWithWakeLock flags the intent, acquires the lock and starts the service;
 * onHandleIntent then calls the subclass handler and releases the lock afterwards. Intents must
 * name an explicit component, since its class name is the lock key on both sides.
 */
package com.google.android.apps.chrome.snapshot;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.ipc.invalidation.ticl.android.c2dm.WakeLockManager;

/**
 * Implementation of IntentService that can hold a WakeLock while handling an intent.
 * Handlers should override {@link #onHandleIntentWithWakeLock(Intent)} and not
 * {@link #onHandleIntent(Intent)}. Services started with
 * {@link #startServiceWithWakeLock(Context, Intent)} will get the wake lock acquired
 * and released for them.
 */
public abstract class IntentServiceWithWakeLock extends IntentService {
    private static final String TAG = "IntentServiceWithWakeLock";
    /**
     * Extra that marks intents whose wake lock this class acquired and must release.
     */
    static final String EXTRA_HANDLE_WAKELOCK = "wakelock";

    public IntentServiceWithWakeLock(String name) {
        super(name);
    }

    /** IntentService's handleMessage, with the wakelock. */
    @Override
    protected final void onHandleIntent(Intent intent) {
        // The release sits in finally so the lock is freed even if the subclass handler throws.
        if (intent != null) {
            try {
                onHandleIntentWithWakeLock(intent);
            } finally {
                releaseWakeLock(intent);
            }
        } else {
            Log.e(TAG, "Received null intent.  Ignoring intent.");
        }
    }

    protected abstract void onHandleIntentWithWakeLock(Intent intent);

    private void releaseWakeLock(Intent intent) {
        // Intents started without startServiceWithWakeLock lack the flag and release nothing, and
        // the isHeld check avoids releasing a lock that is no longer held.
        if (intent.getBooleanExtra(EXTRA_HANDLE_WAKELOCK, false)) {
            WakeLockManager wakelockManager = WakeLockManager.getInstance(getApplicationContext());
            if (wakelockManager.isHeld(intent.getComponent().getClassName())) {
                wakelockManager.release(intent.getComponent().getClassName());
            }
        }
    }

    /**
     * Starts the given intent's service with a wake lock, which is released once the
     * intent has been handled.
     */
    public static void startServiceWithWakeLock(Context context, Intent intent) {
        // The flag is set before startService so the service side knows to release the lock, and
        // the lock is acquired first so it is held before the service starts.
        intent.putExtra(EXTRA_HANDLE_WAKELOCK, true);
        WakeLockManager wakelockManager = WakeLockManager.getInstance(context);
        wakelockManager.acquire(intent.getComponent().getClassName());

        context.startService(intent);
    }
}
