package com.google.android.apps.chrome.preferences;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.apps.chrome.R;

/**
 * The About screen: the app's version and the paths it uses.
 */
public class AboutChromePreferences extends ChromeBasePreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.about_chrome_preferences);
        try {
            findPreference("application_version").setSummary(getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
        }
    }
}
