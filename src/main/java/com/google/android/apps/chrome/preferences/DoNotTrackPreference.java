package com.google.android.apps.chrome.preferences;

/**
 * The screen of the do-not-track setting.
 */
public class DoNotTrackPreference extends ChromeBasePreferenceFragment {
}
