package com.google.android.apps.chrome.preferences;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceActivity;

/**
 * Base class of the settings activity.
 */
public class ChromeBasePreferenceActivity extends PreferenceActivity {
    /**
     * @return Whether the settings show headers and the open screen side by side, which they do on
     *         large screens.
     */
    public static boolean isTabletPreferencesUi(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return fragmentName.startsWith(getPackageName());
    }
}
