package org.chromium.chrome.browser.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.google.android.apps.chrome.sync.NativeSyncService;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

/**
 * Signs the browser's profile in and out of the user's account.
 */
public class SigninManager {
    private static SigninManager sSigninManager;

    private final Context mContext;

    /**
     * Told when a sign-in started with startSignIn ends.
     */
    public interface Observer {
        void onSigninComplete();

        void onSigninCancelled();
    }

    private SigninManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static SigninManager get(Context context) {
        if (sSigninManager == null) sSigninManager = new SigninManager(context);
        return sSigninManager;
    }

    /**
     * Logs the profile in again as the user who signed in before, so that sync can run; nothing
     * happens when nobody is signed in.
     */
    public void logInSignedInUser() {
        Account account = SyncStatusHelper.get(mContext).getSignedInUser();
        if (account != null) NativeSyncService.get().logIn(account.name);
    }

    /**
     * Told that the app has decided whether the first run shows; no sign-in here waits for it.
     */
    public void onFirstRunCheckDone() {
    }

    /**
     * Signs the profile in to the account and tells the observer when it is done.
     */
    public void startSignIn(Activity activity, Account account, Observer observer) {
        if (account == null) {
            observer.onSigninCancelled();
            return;
        }
        SyncStatusHelper.get(mContext).setSignedInAccountName(account.name);
        NativeSyncService.get().signIn(account.name);
        observer.onSigninComplete();
    }
}
