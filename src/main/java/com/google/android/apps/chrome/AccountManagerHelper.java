package com.google.android.apps.chrome;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Looks up the Google accounts on the device.
 */
public class AccountManagerHelper {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private final AccountManager mAccountManager;

    private AccountManagerHelper(Context context) {
        mAccountManager = AccountManager.get(context);
    }

    public static AccountManagerHelper get(Context context) {
        return new AccountManagerHelper(context);
    }

    public Account[] getGoogleAccounts() {
        return mAccountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    }

    /**
     * @return The Google account of that name, or null when the device has none.
     */
    public Account getAccountFromName(String accountName) {
        for (Account account : getGoogleAccounts()) {
            if (account.name.equals(accountName)) return account;
        }
        return null;
    }
}
