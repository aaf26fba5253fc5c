/*
 * Common base for the first-run fragments, giving each one the host activity as its
 * FirstRunFlowListener. It also records whether onDestroy has run, which callbacks can check
 * before touching the flow.
 */
package com.google.android.apps.chrome.firstrun;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

/**
 * Base class for the first run experience fragments.
 */
class FirstRunFragment extends Fragment {

    protected FirstRunFlowListener mFirstRunFlowListener;
    protected Context mContext;

    /**
     * Bundle key for the chosen account name, passed in fragment arguments and saved instance
     * state.
     */
    protected static final String ACCOUNT_NAME = "AccountName";
    protected static final String SIGN_IN_ATTEMPTED = "Attempted Sign In";

    private boolean mIsDestroyed;

    protected boolean isDestroyed() {
        return mIsDestroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast means the host activity must implement FirstRunFlowListener, or creating the
        // fragment throws ClassCastException.
        mFirstRunFlowListener = (FirstRunFlowListener) getActivity();
    }
}
