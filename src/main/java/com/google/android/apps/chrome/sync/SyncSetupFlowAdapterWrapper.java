/*
 * Holds one application-wide wrapper around SyncSetupFlowAdapter, reached through
 * ChromeMobileApplication by the get methods. startSetup fetches a sync auth token for the account
 * in the foreground, then starts the adapter's setup. The adapter's showConfigure, syncSetupError
 * and setupDone callbacks go to the single attached listener. The configure result and any error
 * are cached, so a screen that attaches later and calls startSetup gets them replayed instead of
 * starting a new request. configureSync and setDecryptionPassphrase send the user's choices back
 * to the adapter, and each method of the class asserts it is on the UI thread.
 */
package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.ChromeMobileApplication;

import java.util.Set;

import org.chromium.content.browser.ThreadUtils;

/**
 * This intermediary class is used to create a single entry point for accessing the {@link
 * SyncSetupFlowAdapter}, and is also used to provide caching and widget lifetime safety for the
 * results of an existing sync setup.
 */
public class SyncSetupFlowAdapterWrapper implements SyncSetupFlowAdapter.Listener {

    private static final String TAG = SyncSetupFlowAdapterWrapper.class.getName();

    private static final String AUTH_TOKEN_TYPE_SYNC = "chromiumsync";

    private final Context mContext;
    private final SyncSetupManager mSyncSetupManager;

    /**
     * Identity of the outstanding token request; tokenAvailable compares against it to ignore
     * replies after destroy or a newer request.
     */
    private AccountManagerHelper.GetAuthTokenCallback mPendingCallback;
    /**
     * Account of the last token request; configureSync registers invalidation types for it.
     */
    private Account mAccount;
    /**
     * Only one listener at a time; attachListener replaces any previous one.
     */
    private SyncSetupFlowAdapter.Listener mListener;
    private SyncSetupFlowAdapter mSyncSetupFlowAdapter;

    // Setup state kept so that a listener attached later can be told about it.
    private boolean mHasShowConfigureBeenCalled;
    /**
     * Set by syncSetupError and cleared only in destroy; while it is non-null and no configure
     * result is cached, startSetup replays it.
     */
    private GoogleServiceAuthError mError;
    private boolean mSyncEverything;
    private Set<ModelType> mSyncTypes;
    private boolean mPreviousPassphraseInvalid;
    private boolean mIsPassphraseNeeded;
    private boolean mIsPassphraseGaia;
    private boolean mIsPassphraseRequiredForExternalType;
    private boolean mIsAllDataEncrypted;

    public SyncSetupFlowAdapterWrapper(Context context, SyncSetupManager syncSetupManager) {
        mSyncSetupManager = syncSetupManager;
        ThreadUtils.assertOnUiThread();
        mContext = context;
    }

    /**
     * Tears down the object it was called on.
     */
    public void destroy() {
        ThreadUtils.assertOnUiThread();
        // The adapter is destroyed and dropped, so the next startSetup creates a fresh one.
        // Clearing mPendingCallback makes any token reply still in flight fail its identity check.
        if (mSyncSetupFlowAdapter != null) {
            mSyncSetupFlowAdapter.destroy();
            mSyncSetupFlowAdapter = null;
        }
        mListener = null;
        mHasShowConfigureBeenCalled = false;
        mPendingCallback = null;
        mError = null;
    }

    /**
     * Retrieves the SyncSetupFlowAdapterWrapper stored in the application, via the fragment's
     * activity.
     */
    static SyncSetupFlowAdapterWrapper get(Fragment fragment) {
        ThreadUtils.assertOnUiThread();
        return get(fragment.getActivity());
    }

    /**
     * Retrieves the SyncSetupFlowAdapterWrapper stored in the application.
     */
    static SyncSetupFlowAdapterWrapper get(Activity activity) {
        ThreadUtils.assertOnUiThread();
        return ((ChromeMobileApplication) activity.getApplication())
                .getSyncSetupFlowAdapterWrapper();
    }

    /**
     * Starts the sync setup flow. Must be called on the UI thread.
     */
    void startSetup(final Activity activity, final Account account) {
        ThreadUtils.assertOnUiThread();
        // A listener must be attached first, because the replay branches call it directly.
        assert mListener != null;

        // Created lazily and then reused across calls until destroy.
        if (mSyncSetupFlowAdapter == null) {
            mSyncSetupFlowAdapter = new SyncSetupFlowAdapter(this);
        }
        // A new token request starts only when none is outstanding and the setup has no result
        // yet; once it has one, a later call (a new screen) gets the cached result replayed.
        if (mPendingCallback == null && !mHasShowConfigureBeenCalled && mError == null) {
            mAccount = account;
            mPendingCallback = new AccountManagerHelper.GetAuthTokenCallback() {

                @Override
                public void tokenAvailable(String token) {
                    // Drops the reply if this callback is no longer the current request.
                    if (mPendingCallback != this) return;
                    mPendingCallback = null;
                    // A null token cancels and finishes the activity captured when the request
                    // started.
                    if (token == null) {
                        Log.e(TAG, "Could not create auth token");
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                    } else {
                        Log.v(TAG, "Received auth token - starting sync setup");
                        mSyncSetupFlowAdapter.startSetup(account, token);
                    }
                }

            };
            AccountManagerHelper.get(mContext).getAuthTokenFromForeground(
                    activity,
                    account,
                    AUTH_TOKEN_TYPE_SYNC,
                    mPendingCallback);
        } else if (mHasShowConfigureBeenCalled) {
            // A cached configure result takes precedence over a cached error when both exist.
            mListener.showConfigure(mSyncEverything,
                    mSyncTypes,
                    mIsAllDataEncrypted,
                    mPreviousPassphraseInvalid,
                    mIsPassphraseNeeded,
                    mIsPassphraseGaia,
                    mIsPassphraseRequiredForExternalType);
        } else if (mError != null) {
            mListener.syncSetupError(mError);
        } else {
            // Reached while a token request is still outstanding, so no second request is issued.
            Log.v(TAG, "Exiting startSetup with nothing to do.");
        }
    }

    @Override
    public void setupDone() {
        ThreadUtils.assertOnUiThread();
        // Unlike configure results and errors, setupDone is not cached and is lost when no
        // listener is attached.
        if (mListener != null) mListener.setupDone();
        else Log.d(TAG, "No listener, dropping setupDone on the floor");
    }

    @Override
    public void showConfigure(final boolean syncEverything,
            final Set<ModelType> types,
            final boolean encryptAllData,
            final boolean previousPassphraseInvalid,
            final boolean needPassphrase,
            final boolean passphraseIsGaia,
            final boolean passphraseRequiredForExternalType) {
        ThreadUtils.assertOnUiThread();
        // Cached before forwarding so that startSetup can replay it to a later listener.
        mHasShowConfigureBeenCalled = true;
        mSyncEverything = syncEverything;
        mSyncTypes = types;
        mPreviousPassphraseInvalid = previousPassphraseInvalid;
        mIsPassphraseNeeded = needPassphrase;
        mIsPassphraseGaia = passphraseIsGaia;
        mIsAllDataEncrypted = encryptAllData;
        mIsPassphraseRequiredForExternalType = passphraseRequiredForExternalType;
        Log.d(TAG, "showConfigure(...)");
        Log.d(TAG, " syncEverything = " + syncEverything);
        Log.d(TAG, " syncTypes = " + types);
        Log.d(TAG, " encryptAllData = " + encryptAllData);
        Log.d(TAG, " previousPassphraseInvalid = " + previousPassphraseInvalid);
        Log.d(TAG, " needPassphrase = " + needPassphrase);
        Log.d(TAG, " passphraseIsGaia = " + passphraseIsGaia);
        Log.d(TAG, " passphraseRequiredForExternalType = " + passphraseRequiredForExternalType);
        if (mListener != null) {
            mListener.showConfigure(syncEverything, types, encryptAllData,
                    previousPassphraseInvalid, needPassphrase, passphraseIsGaia,
                    passphraseRequiredForExternalType);
        } else {
            // The state is stored above, so the next listener will get it through startSetup.
            Log.d(TAG, "No listener so ignoring for now. The next listener will pick this up.");
        }
    }

    public void setDecryptionPassphrase(String passphrase) {
        ThreadUtils.assertOnUiThread();
        if (!mHasShowConfigureBeenCalled) {
            throw new IllegalStateException("showConfigure() has not been called");
        }
        // Reuses the cached selection of everything, types and encryption.
        configureSync(mSyncEverything, mSyncTypes, mIsAllDataEncrypted, passphrase, null, false);
    }

    public void configureSync(boolean syncEverything,
            Set<ModelType> types,
            boolean encryptAll,
            String decryptionPassphrase,
            String updatedPassphrase,
            boolean updatedPassphraseIsGaia) {
        ThreadUtils.assertOnUiThread();

        Log.d(TAG, "configureSync(...)");
        Log.d(TAG, " syncEverything = " + syncEverything);
        Log.d(TAG, " types = " + types);
        Log.d(TAG, " encryptAll = " + encryptAll);
        // Passphrases are logged only as present or absent, never as text.
        Log.d(TAG, " decryptionPassphrase = " + (decryptionPassphrase != null ? "xxx" : "null"));
        Log.d(TAG, " updatedPassphrase = " + (updatedPassphrase != null ? "xxx" : "null"));
        Log.d(TAG, " updatedPassphraseIsGaia = " + updatedPassphraseIsGaia);
        // Without syncEverything, types must be non-null. An empty set, such as syncEverything
        // false with {}, turns sync off through setStates instead of configuring the adapter.
        if (!syncEverything && types.isEmpty()) { // Disable sync if no types are set
            mSyncSetupManager.setStates(SyncStates.create().sync(false).build(),
                    SyncStatusHelper.get(mContext).getSignedInUser());
        } else {
            // Requires the adapter created by an earlier startSetup on this wrapper.
            mSyncSetupFlowAdapter.configureSync(syncEverything, types, encryptAll,
                    decryptionPassphrase,
                    updatedPassphrase, updatedPassphraseIsGaia);
            // Keeps the registered invalidation types in step with what was configured for
            // mAccount.
            ChromeSyncInvalidationListener.setRegisteredTypes(mContext, mAccount, syncEverything,
                    types);
        }

    }

    @Override
    public void syncSetupError(GoogleServiceAuthError error) {
        ThreadUtils.assertOnUiThread();
        // Kept until destroy; a later startSetup replays it unless a configure result is also
        // cached.
        mError = error;
        if (mListener != null) mListener.syncSetupError(error);
        else Log.d(TAG, "No listener, enqueuing error for next listener");
    }

    boolean hasShowConfigureBeenCalled() {
        ThreadUtils.assertOnUiThread();
        return mHasShowConfigureBeenCalled;
    }

    boolean isPassphraseGaia() {
        ThreadUtils.assertOnUiThread();
        // These getters throw until showConfigure has been cached, and again after destroy resets
        // the flag.
        if (!mHasShowConfigureBeenCalled) {
            throw new IllegalStateException("showConfigure() has not been called");
        }
        return mIsPassphraseGaia;
    }

    boolean isPassphraseNeeded() {
        ThreadUtils.assertOnUiThread();
        if (!mHasShowConfigureBeenCalled) {
            throw new IllegalStateException("showConfigure() has not been called");
        }
        return mIsPassphraseNeeded;
    }

    boolean isPassphraseRequiredForExternalType() {
        ThreadUtils.assertOnUiThread();
        if (!mHasShowConfigureBeenCalled) {
            throw new IllegalStateException("showConfigure() has not been called");
        }
        return mIsPassphraseRequiredForExternalType;
    }

    boolean isAllDataEncrypted() {
        ThreadUtils.assertOnUiThread();
        if (!mHasShowConfigureBeenCalled) {
            throw new IllegalStateException("showConfigure() has not been called");
        }
        return mIsAllDataEncrypted;
    }

    public void attachListener(SyncSetupFlowAdapter.Listener listener) {
        ThreadUtils.assertOnUiThread();
        // Replaces any previous listener without notifying it.
        mListener = listener;
    }

    public void detachListener(SyncSetupFlowAdapter.Listener listener) {
        ThreadUtils.assertOnUiThread();
        // Clears only when the same listener detaches, so a screen detaching late cannot remove a
        // newer screen's listener.
        if (mListener == listener) {
            mListener = null;
        }
    }
}
