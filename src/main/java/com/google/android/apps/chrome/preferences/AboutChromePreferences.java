package com.google.android.apps.chrome.preferences;

/**
 * The About screen: the app's version and the paths it uses.
 */
public class AboutChromePreferences extends ChromeBasePreferenceFragment {
}
