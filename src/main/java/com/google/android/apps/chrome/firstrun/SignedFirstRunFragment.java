package com.google.android.apps.chrome.firstrun;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.UmaRecordAction;

/**
 * Logic behind the fragment displayed once the sign in has succeeded.
 */
public class SignedFirstRunFragment extends FirstRunFragment {

    // Handler for use with mProgressRunnable
    private Handler mHandler = new Handler();
    /**
     * Runs once the delay set in onResume has passed: records the successful sign-in metric and
     * asks the listener to move the flow on with null extras.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            UmaRecordAction.freSignInSuccessful();
            mFirstRunFlowListener.onProgressFirstRunExperience(null);
        }
    };

    private TextView mSignedText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fre_signed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSignedText = (TextView) view.findViewById(R.id.fre_signed_text);
        // The text is the signed-in message and the sync promo, separated by a blank line.
        String signedText = getResources().getString(R.string.fre_signed_text_part1) +
                "\n\n" + getResources().getString(R.string.fre_sync_promo_after_fre_part2_alt2);
        mSignedText.setText(signedText);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume posts the step again, so returning to the fragment restarts the full
        // fre_long_duration_ms wait.
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.postDelayed(mProgressRunnable,
                getResources().getInteger(R.integer.fre_long_duration_ms));
    }

    @Override
    public void onStop() {
        super.onStop();

        // Taking the step off the queue at stop and destroy stops a fragment that is no longer
        // visible from advancing the flow.
        mHandler.removeCallbacks(mProgressRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacks(mProgressRunnable);
    }
}
