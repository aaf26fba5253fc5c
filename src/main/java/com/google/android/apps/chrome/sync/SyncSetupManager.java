package com.google.android.apps.chrome.sync;

import android.content.Context;

/**
 * Sets up sync for the signed-in account. The sync part adds what its callers use.
 */
public class SyncSetupManager {
    private final Context mContext;

    public SyncSetupManager(Context context) {
        mContext = context;
    }

    /**
     * Called on each resume of the main activity.
     */
    public void onMainActivityResume() {
    }
}
