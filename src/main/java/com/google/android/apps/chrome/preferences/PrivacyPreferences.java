package com.google.android.apps.chrome.preferences;

import android.os.Bundle;

import com.google.android.apps.chrome.R;

/**
 * The privacy settings screen: when crash reports are uploaded.
 */
public class PrivacyPreferences extends ChromeBasePreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.privacy_preferences);
    }
}
