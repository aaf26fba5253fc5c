package com.google.android.apps.chrome.preferences;

/**
 * The page translation settings screen.
 */
public class TranslatePreferences extends ChromeBasePreferenceFragment {
}
