package com.google.android.apps.chrome.sync;

import android.accounts.Account;

import java.util.Set;

/**
 * Runs the sync setup of an account with the sync engine: signs in with the account's token, asks
 * the listener to configure what syncs (and for the passphrase when the synced data needs one),
 * and tells it when the setup is done or has failed.
 */
class SyncSetupFlowAdapter {
    /**
     * Told of the steps of the setup.
     */
    interface Listener {
        void setupDone();

        void showConfigure(boolean syncEverything, Set<ModelType> types, boolean encryptAllData,
                boolean previousPassphraseInvalid, boolean needPassphrase,
                boolean passphraseIsGaia, boolean passphraseRequiredForExternalType);

        void syncSetupError(GoogleServiceAuthError error);
    }

    private final NativeSyncService mNativeSyncService = NativeSyncService.get();
    private Listener mListener;

    SyncSetupFlowAdapter(Listener listener) {
        mListener = listener;
    }

    void destroy() {
        mListener = null;
    }

    /**
     * Signs the account in to the sync engine with its token.
     */
    void startSetup(Account account, String token) {
        mNativeSyncService.logIn(account.name);
        GoogleServiceAuthError.State authError = mNativeSyncService.getAuthError();
        if (authError != GoogleServiceAuthError.State.NONE) {
            mListener.syncSetupError(new GoogleServiceAuthError(authError));
            return;
        }
        showConfigure(false);
    }

    /**
     * Decrypts the synced data with the passphrase when it needs one, then sets what syncs. A
     * wrong or missing passphrase asks for it again.
     */
    void configureSync(boolean syncEverything, Set<ModelType> types, boolean encryptAll,
            String decryptionPassphrase, String updatedPassphrase,
            boolean updatedPassphraseIsGaia) {
        if (mNativeSyncService.isPassphraseRequired()
                && !mNativeSyncService.decrypt(decryptionPassphrase)) {
            showConfigure(decryptionPassphrase != null);
            return;
        }
        if (updatedPassphrase != null) {
            mNativeSyncService.setEncryption(updatedPassphraseIsGaia
                    ? SyncDecryptionPassphraseType.GOOGLE_ACCOUNT_PASSWORD
                    : SyncDecryptionPassphraseType.CUSTOM_PASSPHRASE, updatedPassphrase);
            mNativeSyncService.decrypt(updatedPassphrase);
        }
        mNativeSyncService.configure(syncEverything, types, encryptAll);
        mListener.setupDone();
    }

    private void showConfigure(boolean previousPassphraseInvalid) {
        mListener.showConfigure(mNativeSyncService.isSyncEverything(),
                mNativeSyncService.getSyncTypes(), mNativeSyncService.isEncryptAllData(),
                previousPassphraseInvalid, mNativeSyncService.isPassphraseRequired(),
                mNativeSyncService.getEncryption()
                        == SyncDecryptionPassphraseType.GOOGLE_ACCOUNT_PASSWORD,
                false);
    }
}
