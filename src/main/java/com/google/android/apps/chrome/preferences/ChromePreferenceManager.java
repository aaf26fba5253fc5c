package com.google.android.apps.chrome.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the application's own values in the default shared preferences.
 */
public class ChromePreferenceManager {

    private static final String PREF_OMAHA_FORCE_UPDATED = "omaha_force_updated";

    private final SharedPreferences mSharedPreferences;

    private ChromePreferenceManager(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                context.getApplicationContext());
    }

    public static ChromePreferenceManager getInstance(Context context) {
        return new ChromePreferenceManager(context);
    }

    /**
     * @return Whether the update check is due; it is until a check cleared it.
     */
    public boolean getPrefOmahaForceUpdated() {
        return mSharedPreferences.getBoolean(PREF_OMAHA_FORCE_UPDATED, true);
    }

    public void setPrefOmahaForceUpdated(boolean forceUpdated) {
        mSharedPreferences.edit().putBoolean(PREF_OMAHA_FORCE_UPDATED, forceUpdated).apply();
    }
}
