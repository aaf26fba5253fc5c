/*
 * Listens for sync state changes and turns sync off for the signed-in account whenever the native
 * preferences say sync start is suppressed but sync is still on. On each change it refreshes the
 * native preferences, reads the account and its sync state, and writes a state with sync disabled
 * through SyncSetupManager.
 */
package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.util.Log;

import com.google.android.apps.chrome.preferences.ChromeNativePreferences;

/**
 * Class for disabling sync for the signed-in account when the native preferences suppress the
 * start of sync but sync is still enabled.
 */
public class SyncDisabler implements SyncSetupManager.SyncStateChangedListener {
    private static final String TAG = "SyncDisabler";
    private final SyncSetupManager mSyncSetupManager;
    private final SyncStatusHelper mSyncStatusHelper;

    SyncDisabler(SyncSetupManager syncSetupManager, SyncStatusHelper syncStatusHelper) {
        mSyncSetupManager = syncSetupManager;
        mSyncStatusHelper = syncStatusHelper;
    }

    /**
     * Prevent sync from being enabled in case the user enabled it from the Android settings UI.
     * @see SyncSetupManager.SyncStateChangedListener#syncStateChanged()
     */
    @Override
    public void syncStateChanged() {
        // The value written to the master sync switch; it is always false.
        boolean syncMasterEnabled = false;
        Account signedInAccount = mSyncStatusHelper.getSignedInUser();
        // Runs before the check below, so the preferences are refreshed on every state change,
        // even when no account is signed in.
        boolean syncSuppressed = isSyncSuppressStart();
        boolean syncEnabled = mSyncStatusHelper.isSyncEnabled(signedInAccount);

        // All three conditions are required; with no signed-in account, or sync already off,
        // nothing is written.
        if (signedInAccount != null && syncSuppressed && syncEnabled) {
            Log.i(TAG, "Disabling sync because it was disabled externally");
            SyncStates syncStates =
                    SyncStates.create().sync(syncMasterEnabled).build();
            mSyncSetupManager.setStates(syncStates, signedInAccount);
        }
    }

    private boolean isSyncSuppressStart() {
        ChromeNativePreferences preferences = ChromeNativePreferences.getInstance();
        // update() is called before reading, so the decision uses the current native value and not
        // a cached one.
        preferences.update();
        return preferences.syncSuppressStart();
    }
}
