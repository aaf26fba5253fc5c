package com.google.android.apps.chrome.sync;

import com.google.android.apps.chrome.R;

/**
 * An error the sync service met while authenticating the signed-in account.
 */
public class GoogleServiceAuthError {
    /**
     * The kinds of error, each with the message shown for it.
     */
    public enum State {
        NONE(R.string.sync_error_none),
        INVALID_GAIA_CREDENTIALS(R.string.sync_error_invalid_credentials);

        private final int mMessage;

        State(int message) {
            mMessage = message;
        }

        /**
         * @return The resource id of the message to show.
         */
        public int getMessage() {
            return mMessage;
        }
    }

    private final State mState;

    public GoogleServiceAuthError(State state) {
        mState = state;
    }

    public State getState() {
        return mState;
    }
}
