package com.google.android.apps.chrome.preferences;

/**
 * The top-level advanced settings screen of the two-pane layout.
 */
public class UnderTheHoodPreferences extends ChromeBasePreferenceFragment {
}
