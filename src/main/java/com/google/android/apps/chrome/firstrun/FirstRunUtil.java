package com.google.android.apps.chrome.firstrun;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.sync.SyncStates;

import org.chromium.chrome.browser.signin.SigninManager;

/**
 * Steps of the first run that other parts of the app take over.
 */
public class FirstRunUtil {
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
                .putInt("Pages towards showing uma info bar", 0).apply();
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
}
