/*
 * Stand-in for the native sync engine and the sync server behind it, which can't be had here. It
 * keeps what the Java side tells it (the signed-in user, whether sync runs or may start, the
 * syncs requested) and holds the account's state on the server (an auth error, data encrypted
 * with a passphrase) as it is set; it syncs no data.
 */
package com.google.android.apps.chrome.sync;

import java.util.HashSet;
import java.util.Set;

public class NativeSyncService {
    private static NativeSyncService sInstance;

    private String mSignedInUser;
    private boolean mSetupCompleted;
    private boolean mSyncRunning;
    private boolean mSyncSuppressStart;
    private int mSyncRequests;
    private GoogleServiceAuthError.State mAuthError = GoogleServiceAuthError.State.NONE;
    private SyncDecryptionPassphraseType mEncryption = SyncDecryptionPassphraseType.NONE;
    private String mPassphrase;
    private boolean mDecrypted;
    private boolean mEncryptAllData;
    private boolean mSyncEverything = true;
    private Set<ModelType> mSyncTypes = new HashSet<ModelType>();

    public static synchronized NativeSyncService get() {
        if (sInstance == null) sInstance = new NativeSyncService();
        return sInstance;
    }

    /** Signs the user in to the sync server and completes the setup with its defaults. */
    public void signIn(String username) {
        mSignedInUser = username;
        mSetupCompleted = true;
        enableSync();
    }

    /** Logs the profile in again as the user already signed in; sync runs unless suppressed. */
    public void logIn(String username) {
        mSignedInUser = username;
        mSyncRunning = !mSyncSuppressStart;
    }

    public void signOut() {
        mSignedInUser = null;
        mSetupCompleted = false;
        mSyncRunning = false;
    }

    public void enableSync() {
        mSyncSuppressStart = false;
        mSyncRunning = mSignedInUser != null;
    }

    /** Stops sync and keeps it from starting again until it is enabled. */
    public void disableSync() {
        mSyncSuppressStart = true;
        mSyncRunning = false;
    }

    public void requestSync() {
        mSyncRequests++;
    }

    public String getSignedInUser() {
        return mSignedInUser;
    }

    public boolean isSetupCompleted() {
        return mSetupCompleted;
    }

    public boolean isSyncRunning() {
        return mSyncRunning;
    }

    public boolean isSyncSuppressStart() {
        return mSyncSuppressStart;
    }

    public int getSyncRequestCount() {
        return mSyncRequests;
    }

    public GoogleServiceAuthError.State getAuthError() {
        return mAuthError;
    }

    /** The server's answer to the account's credentials. */
    public void setAuthError(GoogleServiceAuthError.State authError) {
        mAuthError = authError;
    }

    /** The passphrase the account's data on the server is encrypted with. */
    public SyncDecryptionPassphraseType getEncryption() {
        return mEncryption;
    }

    /** Encrypts the account's data on the server with the passphrase. */
    public void setEncryption(SyncDecryptionPassphraseType encryption, String passphrase) {
        mEncryption = encryption;
        mPassphrase = passphrase;
        mDecrypted = false;
    }

    /** Whether the synced data waits for its passphrase. */
    public boolean isPassphraseRequired() {
        return mEncryption != SyncDecryptionPassphraseType.NONE && !mDecrypted;
    }

    /** @return Whether the passphrase is the one the data is encrypted with. */
    public boolean decrypt(String passphrase) {
        if (passphrase != null && passphrase.equals(mPassphrase)) mDecrypted = true;
        return mDecrypted;
    }

    /** Sets which data syncs, and completes the setup. */
    public void configure(boolean syncEverything, Set<ModelType> types, boolean encryptAllData) {
        mSyncEverything = syncEverything;
        mSyncTypes = types == null ? new HashSet<ModelType>() : new HashSet<ModelType>(types);
        mEncryptAllData = encryptAllData;
        mSetupCompleted = true;
    }

    public boolean isSyncEverything() {
        return mSyncEverything;
    }

    public Set<ModelType> getSyncTypes() {
        return mSyncTypes;
    }

    public boolean isEncryptAllData() {
        return mEncryptAllData;
    }
}
