package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncStatusObserver;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.snapshot.IntentServiceWithWakeLock;
import com.google.android.apps.chrome.snapshot.SnapshotArchiveManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the sync engine, the Android sync settings of the signed-in account and the app's own
 * sync preferences in step, and tells its listeners when the sync state changes.
 */
public class SyncSetupManager {
    /**
     * Told whenever the sync state may have changed.
     */
    public interface SyncStateChangedListener {
        public void syncStateChanged();
    }

    private static final String ACCOUNTS_CHANGED_PREFS_KEY = "prefs_sync_accounts_changed";
    private static final String MASTER_SYNC_PREFS_KEY = "prefs_sync_master_sync";
    private static final String WANTED_SYNC_PREFS_KEY = "prefs_sync_wanted_sync";
    /** The key the auto-login checkbox of the sync screen stores its value under. */
    private static final String AUTO_LOGIN_PREFS_KEY = SyncLayoutFragment.PREF_AUTO_LOGIN;

    private final Context mContext;
    private final SyncStatusHelper mSyncStatusHelper;
    private final NativeSyncService mNativeSyncService;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<SyncStateChangedListener> mListeners =
            new ArrayList<SyncStateChangedListener>();

    public SyncSetupManager(Context context) {
        mContext = context.getApplicationContext();
        mSyncStatusHelper = SyncStatusHelper.get(mContext);
        mNativeSyncService = NativeSyncService.get();
        addSyncStateChangedListener(new SyncDisabler(this, mSyncStatusHelper));
        mSyncStatusHelper.registerSyncSettingsObserver(new SyncStatusObserver() {
            @Override
            public void onStatusChanged(int which) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        syncSettingsChanged();
                    }
                });
            }
        });
    }

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Records that the accounts on the device changed, for the next validateSyncSettings.
     */
    public static void markAccountsChangedPref(Context context) {
        getPrefs(context).edit().putBoolean(ACCOUNTS_CHANGED_PREFS_KEY, true).apply();
    }

    public static boolean isAutoLoginEnabled(Context context) {
        return getPrefs(context).getBoolean(AUTO_LOGIN_PREFS_KEY, false);
    }

    /**
     * Called when the main activity resumes: checks the settings, and the accounts when they
     * changed while the app was in the background.
     */
    public void onMainActivityResume() {
        validateSyncSettings(getPrefs(mContext).getBoolean(ACCOUNTS_CHANGED_PREFS_KEY, false));
    }

    /**
     * Signs out when the accounts changed and the signed-in account is gone, then brings the sync
     * state in line with the Android sync settings.
     */
    public void validateSyncSettings(boolean accountsChanged) {
        if (accountsChanged) {
            getPrefs(mContext).edit().putBoolean(ACCOUNTS_CHANGED_PREFS_KEY, false).apply();
            Account signedInUser = mSyncStatusHelper.getSignedInUser();
            if (signedInUser != null && AccountManagerHelper.get(mContext)
                    .getAccountFromName(signedInUser.name) == null) {
                signOut();
            }
        }
        syncSettingsChanged();
    }

    /**
     * Follows a change of the Android sync settings: when master sync is turned off the app's
     * sync goes off and is remembered as wanted, and it comes back when master sync is turned on.
     */
    private void syncSettingsChanged() {
        Account account = mSyncStatusHelper.getSignedInUser();
        if (account != null) {
            SharedPreferences prefs = getPrefs(mContext);
            boolean masterSync = mSyncStatusHelper.isMasterSyncAutomaticallyEnabled();
            boolean sync = mSyncStatusHelper.isSyncEnabledForChrome(account);
            SyncStates states = SyncStateCalculator.calculateNewSyncStates(account, sync,
                    masterSync, prefs.getBoolean(MASTER_SYNC_PREFS_KEY, masterSync),
                    prefs.getBoolean(WANTED_SYNC_PREFS_KEY, false));
            if (states.isSyncEnabled() == sync) {
                states = SyncStates.create()
                        .masterSyncState(states.isMasterSyncStateEnabled())
                        .wantedSyncState(states.isWantedSyncStateEnabled())
                        .build();
            }
            setStates(states, account);
        } else {
            notifySyncStateChanged();
        }
    }

    /**
     * Applies the states that are set in syncStates to the account and tells the listeners.
     */
    public void setStates(SyncStates syncStates, Account account) {
        SharedPreferences.Editor prefs = getPrefs(mContext).edit();
        if (syncStates.hasSync() && account != null) {
            mSyncStatusHelper.setSyncEnabledForChrome(account, syncStates.isSyncEnabled());
            if (syncStates.isSyncEnabled()) {
                mNativeSyncService.enableSync();
            } else {
                mNativeSyncService.disableSync();
            }
        }
        if (syncStates.hasMasterSyncState()) {
            prefs.putBoolean(MASTER_SYNC_PREFS_KEY, syncStates.isMasterSyncStateEnabled());
        }
        if (syncStates.hasWantedSyncState()) {
            prefs.putBoolean(WANTED_SYNC_PREFS_KEY, syncStates.isWantedSyncStateEnabled());
        }
        if (syncStates.hasAutoLoginSet()) {
            prefs.putBoolean(AUTO_LOGIN_PREFS_KEY, syncStates.isAutoLoginEnabled());
        }
        prefs.apply();
        if (syncStates.hasSendToDevice()) {
            SnapshotSettings.setEnabled(mContext, syncStates.isSendToDeviceEnabled());
            updateSnapshotRegistrations();
        }
        notifySyncStateChanged();
    }

    /**
     * Signs in to the sync server as the account and sets up sync.
     */
    public void syncSignIn(String accountName) {
        mNativeSyncService.signIn(accountName);
        notifySyncStateChanged();
    }

    /**
     * Signs the signed-in user out of sync and of the app, and turns sync off for the account.
     */
    public void signOut() {
        Account account = mSyncStatusHelper.getSignedInUser();
        mNativeSyncService.signOut();
        mSyncStatusHelper.setSignedInAccountName(null);
        if (account != null) mSyncStatusHelper.setSyncEnabledForChrome(account, false);
        updateSnapshotRegistrations();
        notifySyncStateChanged();
    }

    /**
     * Registers this device for send-to-device, or unregisters it, as the settings now say.
     */
    private void updateSnapshotRegistrations() {
        IntentServiceWithWakeLock.startServiceWithWakeLock(mContext,
                SnapshotArchiveManager.createUpdateRegistrationsIntent(mContext));
    }

    public boolean syncSetupCompleted() {
        return mNativeSyncService.isSetupCompleted();
    }

    public GoogleServiceAuthError.State getAuthError() {
        return mNativeSyncService.getAuthError();
    }

    /**
     * @return The passphrase the user must give to decrypt the synced data; NONE when none is
     *         needed.
     */
    public SyncDecryptionPassphraseType getSyncDecryptionPassphraseType() {
        return mNativeSyncService.isPassphraseRequired()
                ? mNativeSyncService.getEncryption() : SyncDecryptionPassphraseType.NONE;
    }

    /**
     * Asks the sync engine to sync now.
     */
    public void requestSync() {
        mNativeSyncService.requestSync();
    }

    public void addSyncStateChangedListener(SyncStateChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeSyncStateChangedListener(SyncStateChangedListener listener) {
        mListeners.remove(listener);
    }

    private void notifySyncStateChanged() {
        for (SyncStateChangedListener listener :
                new ArrayList<SyncStateChangedListener>(mListeners)) {
            listener.syncStateChanged();
        }
    }
}
