package com.google.android.apps.chrome.preferences;

/**
 * The data-saving settings screen.
 */
public class BandwidthReductionPreferences extends ChromeBasePreferenceFragment {
}
