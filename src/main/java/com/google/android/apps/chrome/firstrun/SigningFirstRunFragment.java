/*
 * Signs in to the chosen account, then sets up cloud print, then starts auto login, showing a
 * loading animation on the way. Each step starts the next from its callback. The cloud print
 * callback sets mSignInFinished and schedules mProgressRunnable to advance the flow after
 * SCREEN_DELAY_MS. Lifecycle methods take that pending step off the queue on pause and destroy,
 * and post it again on resume once sign-in has finished. mStateSaved stops the step from advancing
 * the flow between onSaveInstanceState and the next onResume.
 */
package com.google.android.apps.chrome.firstrun;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.sync.GoogleAutoLogin;
import com.google.android.apps.chrome.sync.SyncSetupManager;

import org.chromium.content.browser.CommandLine;

/**
 * Fragment to control the signing in to the selected account, cloud print setup and auto login.
 */
public class SigningFirstRunFragment extends FirstRunFragment {

    private final static int SCREEN_DELAY_MS = 750;

    private Account mAccount;
    private String mAccountName;

    private TextView mSigningText;

    // Handler and runnable that delay the progression out of the signing screen.
    // Should only be called from the UI thread.
    private Handler mHandler = new Handler();
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            mFirstRunFlowListener.stopLoadingAnim();
            // The animation stops either way, but the flow only advances when the instance state
            // has not been saved since the last resume.
            if (!mStateSaved) mFirstRunFlowListener.onProgressFirstRunExperience(null);
        }
    };

    /**
     * Set only by the cloud print callback, and read by onResume to decide whether to schedule the
     * step again.
     */
    private boolean mSignInFinished = false;
    private boolean mStateSaved = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First try to get the account name from arguments.
        Bundle extras = getArguments();

        // Fall back to the bundle passed from the activity or the saved instance state for the
        // case that the fragment was recreated, e.g. on rotation.
        if (extras == null) {
            // Arguments come first. Without them, a fresh creation uses the listener's bundle,
            // while a re-creation uses the saved state, which holds ACCOUNT_NAME from
            // onSaveInstanceState.
            if (savedInstanceState == null) {
                extras = mFirstRunFlowListener.getBundle();
            } else {
                extras = savedInstanceState;
            }
        }
        // The chosen bundle, which may be null, is handed back to the listener.
        mFirstRunFlowListener.setBundle(extras);

        // Without an account name, the flow goes back, and mAccountName and mAccount stay null.
        if (extras == null || !extras.containsKey(ACCOUNT_NAME)) {
            mFirstRunFlowListener.goBack();
        } else {
            mAccountName = extras.getString(ACCOUNT_NAME);
            AccountManagerHelper accountHelper =
                    AccountManagerHelper.get(getActivity().getApplicationContext());
            mAccount = accountHelper.getAccountFromName(mAccountName);
        }

        return inflater.inflate(R.layout.fre_signing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSigningText = (TextView) view.findViewById(R.id.fre_signing_text);
        String signingText = getResources().getString(R.string.fre_signing_text_part1) +
                "\n\n" + getResources().getString(R.string.fre_sync_promo_after_fre_part2_alt2);
        mSigningText.setText(signingText);

        mFirstRunFlowListener.startLoadingAnim();

        // Do this signout here, so that future account operations, like SYNC etc
        // work smoothly from the rest of fre code.
        signOutIfNeeded();

        // Last link in the chain. It bails out if the fragment was destroyed while cloud print
        // setup was running. Removing before posting keeps only one progress step pending.
        Runnable printCallback = new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;

                mSignInFinished = true;
                mHandler.removeCallbacks(mProgressRunnable);
                mHandler.postDelayed(mProgressRunnable, SCREEN_DELAY_MS);

                new GoogleAutoLogin(getActivity(), mAccount).start();
            }
        };
        // A final copy so the anonymous signInCallback below can capture it.
        final Runnable loginCallback = printCallback;
        Runnable signInCallback = new Runnable() {
            @Override
            public void run() {
                // If the fragment was destroyed during sign-in, the chain stops here and cloud
                // print setup is not started.
                if (isDestroyed()) return;

                FirstRunUtil.setupCloudPrint(getActivity(), mAccount, loginCallback);
            }
        };

        FirstRunUtil.signInToSelectedAccount(getActivity(), mAccount, signInCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resuming clears the saved-state flag, so a pending step may advance the flow again.
        // Sign-in that finished while paused is picked up here, because onPause removed the step
        // that was posted then.
        mStateSaved = false;
        mFirstRunFlowListener.startLoadingAnim();

        if (mSignInFinished) {
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.postDelayed(mProgressRunnable, SCREEN_DELAY_MS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The account name is saved so that a re-created fragment can find the account through
        // savedInstanceState in onCreateView.
        mStateSaved = true;
        outState.putString(ACCOUNT_NAME, mAccountName);
    }

    @Override
    public void onPause() {
        super.onPause();

        mHandler.removeCallbacks(mProgressRunnable);
        mFirstRunFlowListener.stopLoadingAnim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacks(mProgressRunnable);
        mFirstRunFlowListener.stopLoadingAnim();
    }

    private void signOutIfNeeded() {
        // Signing out happens only when the force-fre command-line switch is present, and only if
        // the application has a SyncSetupManager.
        if (!CommandLine.getInstance().hasSwitch("force-fre")) return;
        if (getSyncSetupManager() != null) getSyncSetupManager().signOut();
    }

    private SyncSetupManager getSyncSetupManager() {
        // The application object must be a ChromeMobileApplication for this cast to succeed.
        ChromeMobileApplication app = (ChromeMobileApplication) getActivity().getApplication();
        return app.getSyncSetupManager();
    }
}
