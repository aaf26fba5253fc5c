/*
 * Static helpers that end the first-run activity, either with RESULT_OK or with a close-app
 * signal, or start adding an account.
 */
package com.google.android.apps.chrome.firstrunv2;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.chrome.sync.AccountAdder;

/**
 * Actions shared by the first run pages.
 */
class FirstRunPageDelegate {
    /**
     * Request code passed to AccountAdder.
     */
    private static final int ADD_ACCOUNT_REQUEST = 200;
    public static final String CLOSE_APP = "Close App";

    static void proceedWithoutSignIn(Activity activity) {
        finishFirstRunActivity(activity, true);
    }

    static void addAccount(Activity activity) {
        new AccountAdder().addAccount(activity, ADD_ACCOUNT_REQUEST);
    }

    /**
     * When true, sets RESULT_OK with no data; when false, sets RESULT_CANCELED with CLOSE_APP set
     * to true. Both finish the activity.
     */
    static void finishFirstRunActivity(Activity activity, boolean displayNtp) {
        if (displayNtp) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Intent data = new Intent();
            data.putExtra(CLOSE_APP, true);
            activity.setResult(Activity.RESULT_CANCELED, data);
            activity.finish();
        }
    }
}
