package com.google.android.apps.chrome.sync;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system screen that adds an account.
 */
public class AccountAdder {
    public void addAccount(Activity activity, int requestCode) {
        Intent intent = AccountManager.newChooseAccountIntent(null, null, null, null, null, null,
                null);
        activity.startActivityForResult(intent, requestCode);
    }
}
