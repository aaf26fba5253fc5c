/*
 * Reads the homepage switch from the default shared preferences under the key "homepage"; it is
 * false until set.
 */
package com.google.android.apps.chrome.partnercustomizations;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The homepage setting.
 */
public class HomepageManager {
    static final String PREF_HOMEPAGE_ENABLED = "homepage";

    public static boolean isHomepageEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_HOMEPAGE_ENABLED, false);
    }
}
