package com.google.android.apps.chrome.preferences;

import android.content.Context;
import android.preference.PreferenceActivity;

/**
 * Base of the settings screens.
 */
public class ChromeBasePreferenceActivity extends PreferenceActivity {
    /** @return Whether settings show headers and fragments side by side (large screens). */
    public static boolean isTabletPreferencesUi(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
