package org.chromium.chrome.browser.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Keeps a sync that was asked for while the browser was in the background, and asks the sync
 * framework for it again once the browser is back.
 */
public class DelayedSyncController {
    private static final String DELAYED_ACCOUNT_NAME = "delayed_account";
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private static final DelayedSyncController sInstance = new DelayedSyncController();

    private DelayedSyncController() {}

    public static DelayedSyncController getInstance() {
        return sInstance;
    }

    /**
     * Requests the delayed sync, if there is one, and forgets it.
     * @return Whether a sync was requested.
     */
    public boolean resumeDelayedSyncs(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String accountName = prefs.getString(DELAYED_ACCOUNT_NAME, null);
        if (accountName == null) return false;
        prefs.edit().remove(DELAYED_ACCOUNT_NAME).apply();
        Account account = new Account(accountName, GOOGLE_ACCOUNT_TYPE);
        ContentResolver.requestSync(account, context.getPackageName(), new Bundle());
        return true;
    }

    /**
     * Remembers that the account's sync must run when the browser comes back.
     */
    public void setDelayedSync(Context context, String accountName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(DELAYED_ACCOUNT_NAME, accountName).apply();
    }
}
