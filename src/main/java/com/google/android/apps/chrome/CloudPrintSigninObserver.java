/*
 * Sign-in observer that, once sign-in completes, sets up cloud printing for the given account on
 * the given activity and hands the print callback on. It does nothing if Main was destroyed in the
 * meantime, or if sign-in is cancelled.
 */
package com.google.android.apps.chrome;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.apps.chrome.firstrun.FirstRunUtil;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import org.chromium.chrome.browser.signin.SigninManager;

class CloudPrintSigninObserver implements SigninManager.Observer {
    private final Main main;
    private final Activity activity;
    private final Account account;
    private final Runnable printCallback;
    CloudPrintSigninObserver(Main main, Activity activity, Account account, Runnable printCallback) {
        this.main = main;
        this.activity = activity;
        this.account = account;
        this.printCallback = printCallback;
    }
    @Override
    public void onSigninComplete() {
        // Sign-in can finish after Main is torn down, so the setup is skipped then.
        if (main.mDestroyed) {
            return;
        }
        // A forced edu sign-in is recorded as an auto-signed-in school account before print setup
        // starts.
        if (main.mIsForcedEduSignin) {
            ChromePreferenceManager prefs = ChromePreferenceManager.getInstance(main);
            prefs.setAutoSignedInSchoolAccount();
        }
        FirstRunUtil.setupCloudPrint(activity, account, printCallback);
    }

    @Override
    public void onSigninCancelled() {
        //nothing to do
    }
}
