package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.app.Application;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.chrome.ChromeBaseActivity;
import com.google.android.apps.chrome.ChromeMobileApplication;

import org.chromium.chrome.browser.sync.DelayedSyncController;

/**
 * The sync adapter the Android sync framework runs for the signed-in account: it hands a
 * requested sync to the sync setup, or keeps it for later while the browser is in the background.
 */
public class ChromeBrowserSyncAdapter extends AbstractThreadedSyncAdapter {
    private final Application mApplication;

    public ChromeBrowserSyncAdapter(Context context, Application application) {
        super(context, false);
        mApplication = application;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {
        Context context = getContext();
        if (!account.equals(SyncStatusHelper.get(context).getSignedInUser())) return;
        if (!ChromeBaseActivity.isChromeInForeground(context)) {
            DelayedSyncController.getInstance().setDelayedSync(context, account.name);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((ChromeMobileApplication) mApplication).getSyncSetupManager().requestSync();
            }
        });
    }
}
