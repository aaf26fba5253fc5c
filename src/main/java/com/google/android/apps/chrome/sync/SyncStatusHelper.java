package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.chrome.AccountManagerHelper;

/**
 * Knows which account the user signed in with; the account name is kept in the default shared
 * preferences.
 */
public class SyncStatusHelper {
    private static final String SIGNED_IN_ACCOUNT_KEY = "google.services.username";

    private final Context mApplicationContext;

    private SyncStatusHelper(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public static SyncStatusHelper get(Context context) {
        return new SyncStatusHelper(context);
    }

    /**
     * @return The signed-in account, or null when nobody is signed in.
     */
    public Account getSignedInUser() {
        String accountName = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getString(SIGNED_IN_ACCOUNT_KEY, null);
        return accountName == null ? null : AccountManagerHelper.createAccountFromName(accountName);
    }

    /**
     * Records the signed-in account; null signs out.
     */
    public void setSignedInAccountName(String accountName) {
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext).edit()
                .putString(SIGNED_IN_ACCOUNT_KEY, accountName).apply();
    }
}
