package com.google.android.apps.chrome.sync;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.apps.chrome.AccountManagerHelper;

/**
 * Starts the system's flow for adding a Google account.
 */
public class AccountAdder {
    /**
     * The result comes back to the activity's onActivityResult under requestCode.
     */
    public void addAccount(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT);
        intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES,
                new String[] {AccountManagerHelper.GOOGLE_ACCOUNT_TYPE});
        activity.startActivityForResult(intent, requestCode);
    }
}
