package com.google.android.apps.chrome.sync;

/**
 * Enum that holds the different types of passphrase the user's data can be encrypted with for
 * syncing.
 */
public enum SyncDecryptionPassphraseType {
    /** For unencrypted */
    NONE,

    /** The standard Google Account password */
    GOOGLE_ACCOUNT_PASSWORD,

    /** A user-provided passphrase */
    CUSTOM_PASSPHRASE
}
