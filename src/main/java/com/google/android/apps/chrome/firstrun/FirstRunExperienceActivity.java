package com.google.android.apps.chrome.firstrun;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.chrome.R;

/**
 * The first run activity: shows one screen (fragment) per state, each pushed on the back stack
 * under its state's name, and returns its result to the activity that started it.
 */
public class FirstRunExperienceActivity extends Activity implements FirstRunFlowListener {
    /** Result extra: the user signed in to an account during the flow. */
    public static final String SIGNED_IN = "Signed in to account";
    /** Result extra: the user left the flow, so the app closes. */
    public static final String CLOSE_APP = "Close App";

    /**
     * The screens of the flow. States on the main flow are counted by the progress bar, the
     * others show an icon (or none, for 0).
     */
    protected enum State {
        TOS_AND_UMA(0, 0),
        CHOOSE_ACCOUNT(1, 0),
        SIGNING(-1, R.drawable.fre_signing),
        SIGNED(-1, R.drawable.fre_signed);

        private final int mMainFlowProgress;
        private final int mResourceId;

        State(int mainFlowProgress, int resourceId) {
            mMainFlowProgress = mainFlowProgress;
            mResourceId = resourceId;
        }

        boolean isOnMainFlow() {
            return mMainFlowProgress >= 0;
        }

        int getMainFlowProgress() {
            return mMainFlowProgress;
        }

        int getResourceId() {
            return mResourceId;
        }

        static int getNumberOfMainStates() {
            int count = 0;
            for (State state : values()) {
                if (state.isOnMainFlow()) count++;
            }
            return count;
        }
    }

    protected State mCurrentState = State.TOS_AND_UMA;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fre_main);
    }

    /**
     * Shows the screen of mCurrentState, handing it extras as its arguments.
     */
    protected void loadCurrentFragment(Bundle extras) {
        Fragment fragment;
        switch (mCurrentState) {
            case TOS_AND_UMA:
                fragment = new ToSAndUmaFirstRunFragment();
                break;
            case CHOOSE_ACCOUNT:
                fragment = new ChooseAccountFirstRunFragment();
                break;
            case SIGNING:
                fragment = new SigningFirstRunFragment();
                break;
            default:
                fragment = new SignedFirstRunFragment();
                break;
        }
        fragment.setArguments(extras);
        getFragmentManager().beginTransaction()
                .replace(R.id.fre_container, fragment)
                .addToBackStack(mCurrentState.name())
                .commit();
    }

    @Override
    public void onProgressFirstRunExperience(Bundle extras) {
        switch (mCurrentState) {
            case TOS_AND_UMA:
                mCurrentState = State.CHOOSE_ACCOUNT;
                break;
            case CHOOSE_ACCOUNT:
                // Without a chosen account the user skipped signing in.
                if (extras == null || !extras.containsKey(FirstRunFragment.ACCOUNT_NAME)) {
                    finishFirstRun(Activity.RESULT_OK, false);
                    return;
                }
                mCurrentState = State.SIGNING;
                break;
            case SIGNING:
                mCurrentState = State.SIGNED;
                break;
            default:
                finishFirstRun(Activity.RESULT_OK, true);
                return;
        }
        loadCurrentFragment(extras);
    }

    @Override
    public void onBackPressed() {
        // Back from the first screen leaves the flow, and with it the app.
        if (getFragmentManager().getBackStackEntryCount() <= 1) {
            finishFirstRun(Activity.RESULT_CANCELED, false);
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    private void finishFirstRun(int resultCode, boolean signedIn) {
        Intent data = new Intent();
        data.putExtra(SIGNED_IN, signedIn);
        data.putExtra(CLOSE_APP, resultCode != Activity.RESULT_OK);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public Bundle getBundle() {
        return mBundle;
    }

    @Override
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public void startLoadingAnim() {
        findViewById(R.id.fre_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoadingAnim() {
        findViewById(R.id.fre_loading).setVisibility(View.GONE);
    }
}
