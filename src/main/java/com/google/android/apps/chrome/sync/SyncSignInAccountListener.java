package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.preference.PreferenceActivity;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.preferences.BasicsPreferences;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;

/**
 * Listener class that handles setting up the sign in prefs when a user selects
 * an account on the device to use or adds a new account.
 */
public class SyncSignInAccountListener implements AddGoogleAccountDialogFragment.Listener,
        SyncChooseAccountFragment.Listener {
    /**
     * Created lazily on the first get() call and then shared by every caller for the life of the
     * process.
     */
    private static SyncSignInAccountListener sSyncSignInListener;

    private SyncStatusHelper mSyncStatusHelper;
    private SyncSetupManager mSyncSetupManager;
    /**
     * Static so tests can swap it through overrideAccountAdderForTests before an account is added.
     */
    private static AccountAdder sAccountAdder = new AccountAdder();
    /**
     * Replaced on every onAccountSelected and onAddAccount call, so later token callbacks work on
     * the most recently passed activity.
     */
    private PreferenceActivity mActivity;

    /**
     * @return singleton object of this class.
     */
    public static SyncSignInAccountListener get() {
        if (sSyncSignInListener == null) {
            sSyncSignInListener = new SyncSignInAccountListener();
        }
        return sSyncSignInListener;
    }

    private SyncSetupManager getSyncSetupManager() {
        return ((ChromeMobileApplication) mActivity.getApplication()).getSyncSetupManager();
    }

    @Override
    public void onAccountSelected(Activity activity, String accountName) {
        // The activity must be a PreferenceActivity here, and also a PreferenceHeaders for the
        // posted header refresh in doFinishSignIn, or a ClassCastException follows.
        mActivity = (PreferenceActivity) activity;
        mSyncStatusHelper = SyncStatusHelper.get(mActivity.getApplicationContext());
        mSyncSetupManager = getSyncSetupManager();
        // The account name is stored right away, before any token has arrived.
        mSyncStatusHelper.setSignedInAccountName(accountName);

        final Account account = AccountManagerHelper.createAccountFromName(accountName);
        getAuthTokensAndSetupSyncAndSendToDevice(mActivity, account);
        ChromeSyncInvalidationListener.setRegisteredTypes(
                activity, account, true, null);
        // Auto login is marked on at once, while the sync and send-to-device states are set only
        // after both tokens arrive.
        mSyncSetupManager.setStates(
                SyncStates.create().autoLogin(true).build(),
                account);
    }

    /**
     * Get the auth token for Sync, then retrieve the Cloud print auth token
     * and finish signing in to sync and Send to Chrome Device.
     */
    private void getAuthTokensAndSetupSyncAndSendToDevice(PreferenceActivity activity,
            final Account account) {
        AccountManagerHelper accManagerHelper = AccountManagerHelper.get(activity);
        // The sync token is requested first; the cloud print request starts only from its
        // callback. The token value itself is not used, and if tokenAvailable never fires, sign-in
        // never finishes.
        accManagerHelper.getAuthTokenFromForeground(activity, account,
                "chromiumsync",
                new AccountManagerHelper.GetAuthTokenCallback() {

                    @Override
                    public void tokenAvailable(String token) {
                        getCloudPrintAuthTokenAndSetupSyncAndSendToDevice(account);
                    }
                });
    }

    /**
     * Retrieve the Cloud print auth token and set the states for Sync and Send
     * to Chrome Device.
     */
    private void getCloudPrintAuthTokenAndSetupSyncAndSendToDevice(final Account account) {
        AccountManagerHelper accManagerHelper = AccountManagerHelper.get(mActivity);
        accManagerHelper.getAuthTokenFromForeground(mActivity, account,
                "cloudprint",
                new AccountManagerHelper.GetAuthTokenCallback() {

                    @Override
                    public void tokenAvailable(String token) {
                        doFinishSignIn(account);
                    }
                });
    }

    /**
     * Finishes sign in for sync, Send to Chrome Device and auto login.
     */
    private void doFinishSignIn(final Account account) {
        // Each setStates call carries only one field of SyncStates, so sync and send-to-device are
        // recorded as separate updates.
        doFinishSignInForSync(account);
        doFinishSignInForSendToDevice(account);
        // Invalidate and rebuild the preference headers and refresh the
        // current fragment if it shows the basic preferences.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mActivity.invalidateHeaders();
                PreferenceHeaders prefActivity = (PreferenceHeaders) mActivity;
                prefActivity.updatePreferencesHeadersAndMenu();

                Fragment currentFragment = prefActivity.getCurrentFragment();
                // Exact class match, so subclasses of BasicsPreferences do not get the account
                // header.
                if (currentFragment != null &&
                        currentFragment.getClass().equals(BasicsPreferences.class)) {
                    BasicsPreferences basicsPrefFragment = (BasicsPreferences) currentFragment;
                    basicsPrefFragment.addAccountHeader();
                }
            }
        });

        GoogleAutoLogin autoLogin = new GoogleAutoLogin(mActivity, account);
        autoLogin.start();
    }

    /**
     * Finish the work to be done for sync.
     */
    private void doFinishSignInForSync(Account account) {
        mSyncSetupManager.setStates(
                SyncStates.create().sync(true).build(), account);

        ChromeSyncInvalidationListener.setRegisteredTypes(
                mActivity.getApplicationContext(), account, true, null);

        // Sign into sync if sync is enabled for the account and setup hasn't completed yet.
        if (account != null && mSyncStatusHelper.isSyncEnabled(account)
                && !mSyncSetupManager.syncSetupCompleted()) {
            mSyncSetupManager.syncSignIn(account.name);
        }
    }

    /**
     * Finish the work to be done for Send to Chrome Device.
     */
    private void doFinishSignInForSendToDevice(Account account) {
        mSyncSetupManager.setStates(
                SyncStates.create().sendToDevice(true).build(), account);
    }

    public static void overrideAccountAdderForTests(
            AccountAdder accountAdder) {
        sAccountAdder = accountAdder;
    }

    @Override
    public void onAddAccount(Activity activity) {
        mActivity = (PreferenceActivity) activity;
        // Request code 1 is passed through to the account adder.
        sAccountAdder.addAccount(mActivity, 1);
    }
}
