package com.google.android.apps.chrome.firstrun;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.chrome.ChromeActivity;

/**
 * Works out how the first run goes on this device and hands that to a delegate.
 */
public class FirstRunManager {
    /**
     * Told how the first run goes.
     */
    public interface ParametersDelegate {
        /**
         * @param firstRunRequired Whether the first run shows.
         * @param isForcedEduSignin Whether the device signs in to its account without asking.
         * @param freIntent The first run activity to start, or null when the welcome page is shown
         *                  in its place.
         */
        void onFirstRunParametersReady(boolean firstRunRequired, boolean isForcedEduSignin,
                Intent freIntent);
    }

    /**
     * Phones show the first run activity; tablets, which have none, show the welcome page. No
     * device policy forces sign-in in this program.
     */
    public static void checkFirstRunParameters(Activity activity, boolean firstRunRequired,
            ParametersDelegate delegate) {
        Intent freIntent = null;
        if (!ChromeActivity.isTabletUi(activity)) {
            freIntent = new Intent(activity, FirstRunExperienceActivityPhone.class);
            freIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        delegate.onFirstRunParametersReady(firstRunRequired, false, freIntent);
    }
}
