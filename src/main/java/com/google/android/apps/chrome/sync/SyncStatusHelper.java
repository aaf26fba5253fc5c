/*
 * Holds one process-wide instance that stores the signed-in account's name in the default shared
 * preferences and reads or writes sync settings through a SyncContentResolverWrapper, using the
 * app's package name as the sync authority. get creates the instance on its first call with a
 * wrapper that passes each call to the platform's static ContentResolver methods. Whether an
 * account syncs combines the device-wide master switch with that account's automatic-sync flag for
 * the authority, and turning sync on also marks the account syncable.
 */
package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncStatusObserver;
import android.preference.PreferenceManager;

import com.google.android.apps.chrome.AccountManagerHelper;

/**
 * Keeps the signed-in account and reads and writes its sync settings in the Android sync
 * framework, for the authority this app syncs.
 */
public class SyncStatusHelper {
    /**
     * The shared-preferences key of the signed-in account's name; when it is absent, nobody is
     * signed in.
     */
    private static final String SIGNED_IN_ACCOUNT_KEY = "google.services.username";

    private static SyncStatusHelper sSyncStatusHelper;

    /**
     * The application context, so the static instance holds no activity.
     */
    private final Context mApplicationContext;
    private final SyncContentResolverWrapper mSyncContentResolverWrapper;
    private final String mContractAuthority;

    private SyncStatusHelper(Context context, SyncContentResolverWrapper wrapper) {
        mApplicationContext = context.getApplicationContext();
        mSyncContentResolverWrapper = wrapper;
        // Every read and write of sync settings uses this package name as the authority.
        mContractAuthority = mApplicationContext.getPackageName();
    }

    public static SyncStatusHelper get(Context context) {
        // The lock makes concurrent first calls create a single instance; only the first caller's
        // context is kept, and later contexts are ignored.
        synchronized (SyncStatusHelper.class) {
            if (sSyncStatusHelper == null) {
                sSyncStatusHelper = new SyncStatusHelper(context,
                        new SystemSyncContentResolverWrapper());
            }
        }
        return sSyncStatusHelper;
    }

    /**
     * @return The signed-in account, or null when nobody is signed in.
     */
    public Account getSignedInUser() {
        // Read on every call, so a name stored by setSignedInAccountName is seen on the next call.
        String name = PreferenceManager.getDefaultSharedPreferences(mApplicationContext)
                .getString(SIGNED_IN_ACCOUNT_KEY, null);
        return name == null ? null : AccountManagerHelper.createAccountFromName(name);
    }

    /**
     * Stores the signed-in account's name; null signs out.
     */
    public void setSignedInAccountName(String accountName) {
        // putString with null removes the key, so getSignedInUser then returns null.
        PreferenceManager.getDefaultSharedPreferences(mApplicationContext).edit()
                .putString(SIGNED_IN_ACCOUNT_KEY, accountName).apply();
    }

    public boolean isSignedIn() {
        return getSignedInUser() != null;
    }

    /**
     * @return Whether the account syncs: master sync is on and sync is on for this app.
     */
    public boolean isSyncEnabled(Account account) {
        // Both switches must be on: with master sync off and this app's sync on, the result is
        // false.
        return account != null && isMasterSyncAutomaticallyEnabled()
                && isSyncEnabledForChrome(account);
    }

    /**
     * @return Whether sync is on for this app in the account's settings, whatever master sync is.
     */
    boolean isSyncEnabledForChrome(Account account) {
        return mSyncContentResolverWrapper.getSyncAutomatically(account, mContractAuthority);
    }

    public boolean isMasterSyncAutomaticallyEnabled() {
        return mSyncContentResolverWrapper.getMasterSyncAutomatically();
    }

    void setSyncEnabledForChrome(Account account, boolean enabled) {
        // Only enabling marks the account syncable (1); disabling leaves that state as it is and
        // turns off automatic sync only.
        if (enabled) mSyncContentResolverWrapper.setIsSyncable(account, mContractAuthority, 1);
        mSyncContentResolverWrapper.setSyncAutomatically(account, mContractAuthority, enabled);
    }

    Object registerSyncSettingsObserver(SyncStatusObserver observer) {
        // The SETTINGS mask limits callbacks to sync-settings changes; the returned handle is what
        // removeStatusChangeListener takes.
        return mSyncContentResolverWrapper.addStatusChangeListener(
                ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, observer);
    }

    /**
     * Hands the calls on to the platform's ContentResolver.
     */
    private static class SystemSyncContentResolverWrapper implements SyncContentResolverWrapper {
        @Override
        public int getIsSyncable(Account account, String contentProviderAuthority) {
            return ContentResolver.getIsSyncable(account, contentProviderAuthority);
        }

        @Override
        public boolean getSyncAutomatically(Account account, String contentProviderAuthority) {
            return ContentResolver.getSyncAutomatically(account, contentProviderAuthority);
        }

        @Override
        public void setIsSyncable(Account account, String contentProviderAuthority,
                int syncable) {
            ContentResolver.setIsSyncable(account, contentProviderAuthority, syncable);
        }

        @Override
        public void setSyncAutomatically(Account account, String contentProviderAuthority,
                boolean sync) {
            ContentResolver.setSyncAutomatically(account, contentProviderAuthority, sync);
        }

        @Override
        public boolean getMasterSyncAutomatically() {
            return ContentResolver.getMasterSyncAutomatically();
        }

        @Override
        public void setMasterSyncAutomatically(boolean sync) {
            ContentResolver.setMasterSyncAutomatically(sync);
        }

        @Override
        public Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
            return ContentResolver.addStatusChangeListener(mask, callback);
        }

        @Override
        public void removeStatusChangeListener(Object handle) {
            ContentResolver.removeStatusChangeListener(handle);
        }
    }
}
