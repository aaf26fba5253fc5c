package com.google.android.apps.chrome.firstrun;

import android.accounts.Account;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.UmaStatsOptInListener;
import com.google.android.apps.chrome.sync.SyncStates;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import org.chromium.chrome.browser.signin.SigninManager;

/**
 * Steps of the first run that other parts of the app take over.
 */
public class FirstRunUtil {
    private static final String SYNC_NOTIFICATION_CHANNEL = "sync";
    private static final int SYNC_NOTIFICATION_ID = 1;

    /**
     * Sets whether crash reports are uploaded (over Wi-Fi) or never.
     */
    public static void setCrashUploadPreference(Context context, boolean allowCrashUpload) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("crash_dump_upload", context.getString(allowCrashUpload
                        ? R.string.crash_dump_only_with_wifi_value
                        : R.string.crash_dump_never_upload_value))
                .apply();
    }

    /**
     * Starts counting page loads toward the usage statistics opt-in info bar (the count
     * UmaStatsOptInListener keeps).
     */
    public static void beginUMAStatsInfoBarCountdown(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(UmaStatsOptInListener.PAGE_LOADS_UMA_OPT_IN, 0).apply();
    }

    /**
     * Hands the chosen account to sign-in; callback runs once it is signed in.
     */
    public static void signInToSelectedAccount(Activity activity, Account account,
            final Runnable callback) {
        SigninManager.get(activity).startSignIn(activity, account, new SigninManager.Observer() {
            @Override
            public void onSigninComplete() {
                callback.run();
            }

            @Override
            public void onSigninCancelled() {
            }
        });
    }

    /**
     * Sets up printing to the account's cloud printers (send to device) for the signed-in account;
     * callback runs when that is done.
     */
    public static void setupCloudPrint(Activity activity, Account account, Runnable callback) {
        ((ChromeMobileApplication) activity.getApplication()).getSyncSetupManager().setStates(
                SyncStates.create().sendToDevice(true).build(), account);
        callback.run();
    }

    /**
     * Tells the user in a notification which account the browser syncs with; nothing is shown
     * when nobody is signed in.
     */
    public static void showSyncSignInNotification(Activity activity) {
        Account account = SyncStatusHelper.get(activity).getSignedInUser();
        if (account == null) return;
        NotificationManager manager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(SYNC_NOTIFICATION_CHANNEL,
                activity.getString(R.string.sign_in_sync), NotificationManager.IMPORTANCE_LOW));
        manager.notify(SYNC_NOTIFICATION_ID,
                new Notification.Builder(activity, SYNC_NOTIFICATION_CHANNEL)
                        .setSmallIcon(android.R.drawable.stat_notify_sync)
                        .setContentTitle(activity.getString(R.string.sync_signed_in_notification))
                        .setContentText(account.name)
                        .build());
    }
}
