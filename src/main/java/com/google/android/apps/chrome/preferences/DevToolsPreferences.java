package com.google.android.apps.chrome.preferences;

/**
 * The developer tools settings screen.
 */
public class DevToolsPreferences extends ChromeBasePreferenceFragment {
}
