package com.google.android.apps.chrome.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;

import org.chromium.chrome.browser.search_engines.TemplateUrlService;

/**
 * Reads and writes the application's own values in the default shared preferences.
 */
public class ChromePreferenceManager {

    private static final String PREF_OMAHA_FORCE_UPDATED = "omaha_force_updated";
    private static final String AUTO_SIGNED_IN_SCHOOL_ACCOUNT = "auto_signed_in_school_account";
    private static final String FIRST_RUN_FLOW_COMPLETE = "first_run_flow";
    private static final String SEARCH_ENGINE = "search_engine";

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

    public boolean getFirstRunFlowComplete() {
        return mSharedPreferences.getBoolean(FIRST_RUN_FLOW_COMPLETE, false);
    }

    /** Records that the device signed in to its school account without asking. */
    public void setAutoSignedInSchoolAccount() {
        mSharedPreferences.edit().putBoolean(AUTO_SIGNED_IN_SCHOOL_ACCOUNT, true).apply();
    }

    public void setFirstRunFlowComplete(boolean complete) {
        mSharedPreferences.edit().putBoolean(FIRST_RUN_FLOW_COMPLETE, complete).apply();
    }

    /** Copies the engine's settings into the settings screens' preferences. */
    public void setSharedPreferenceValueFromNative() {
        setSharedPreferenceValueFromNativeForSearchEngine();
    }

    /** @return The index of the chosen search engine. */
    public int getPrefSearchEnginePreference() {
        return mSharedPreferences.getInt(SEARCH_ENGINE, 0);
    }

    /**
     * Gives a settings row with a switch the height of the platform's list rows, so that the
     * switch does not make it taller than the others.
     */
    public static void changeViewStyle(View view, Context context) {
        TypedValue height = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, height, true);
        view.setMinimumHeight((int) height.getDimension(
                context.getResources().getDisplayMetrics()));
    }

    /** Copies the search engine chosen in the engine into the settings. */
    public void setSharedPreferenceValueFromNativeForSearchEngine() {
        mSharedPreferences.edit().putInt(SEARCH_ENGINE,
                TemplateUrlService.getInstance().getDefaultSearchEngineIndex()).apply();
    }
}
