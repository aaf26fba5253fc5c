/*
 * Hands the Android sync framework the binder of one process-wide sync adapter, which is created
 * lazily the first time the service is bound. Creation runs under a static lock, so concurrent
 * binds of several service instances still share a single adapter.
 */
package com.google.android.apps.chrome.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service used to handle callbacks from the Android sync adapter framework.
 *
 * @see android.content.AbstractThreadedSyncAdapter
 */
public class ChromeBrowserSyncAdapterService extends Service {
    /**
     * Static so the adapter outlives any one service instance; it is written only while
     * sSyncAdapterLock is held.
     */
    private static ChromeBrowserSyncAdapter sSyncAdapter = null;
    private static final Object sSyncAdapterLock = new Object();

    /**
     * Returns the shared sync adapter, creating it on first use.
     * @param context the application context.
     */
    private ChromeBrowserSyncAdapter getOrMakeSyncAdapter(Context context) {
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                // Receives both the context passed in, which is the application context from
                // onBind, and the Application itself.
                sSyncAdapter = new ChromeBrowserSyncAdapter(context, getApplication());
            }
        }
        return sSyncAdapter;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns the binder of the same shared adapter.
        return getOrMakeSyncAdapter(getApplicationContext()).getSyncAdapterBinder();
    }
}
