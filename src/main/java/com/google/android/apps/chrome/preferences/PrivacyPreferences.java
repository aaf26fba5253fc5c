package com.google.android.apps.chrome.preferences;

/**
 * The privacy settings screen.
 */
public class PrivacyPreferences extends ChromeBasePreferenceFragment {
}
