package com.google.android.apps.chrome.sync;

import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.chrome.ChromeBaseActivity;
import com.google.android.apps.chrome.ChromeMobileApplication;

/**
 * A BroadcastReceiver that is notified from the framework when the system Accounts have been
 * modified.
 *
 */
public class AccountsChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // All other broadcast actions are ignored.
        if (AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION.equals(action)) {
            final SyncSetupManager syncManager = getSyncSetupManager(context);
            // If either check fails, the change is only recorded, so it is not lost when no
            // SyncSetupManager exists.
            if (ChromeBaseActivity.isChromeInForeground(context) && syncManager != null) {
                // When Chrome is in the foreground, kick off validation of Sync settings
                // immediately.
                syncManager.validateSyncSettings(true);
            } else {
                // When Chrome is not in the foreground, only record that the accounts
                // have changed.
                SyncSetupManager.markAccountsChangedPref(context);
            }
        }
    }

    private SyncSetupManager getSyncSetupManager(Context context) {
        // This cast assumes the application context is a ChromeMobileApplication and throws
        // ClassCastException otherwise.
        return ((ChromeMobileApplication) context.getApplicationContext())
                .getSyncSetupManager();
    }
}
