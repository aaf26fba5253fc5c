package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

/**
 * Logs the account in to its web pages: asks the account manager for the web login token that
 * pages offer auto-login with, when the user allows auto-login.
 */
public class GoogleAutoLogin {
    private static final String WEB_LOGIN_TOKEN_TYPE = "weblogin:";

    private final Activity mActivity;
    private final Account mAccount;

    public GoogleAutoLogin(Activity activity, Account account) {
        mActivity = activity;
        mAccount = account;
    }

    public void start() {
        if (mAccount == null || !SyncSetupManager.isAutoLoginEnabled(mActivity)) return;
        AccountManager.get(mActivity).getAuthToken(
                mAccount, WEB_LOGIN_TOKEN_TYPE, null, mActivity, null, null);
    }
}
