package com.google.android.apps.chrome.sync;

import com.google.android.apps.chrome.preferences.ChromeBasePreferenceFragment;

/**
 * The screen for choosing what sync keeps for the account its arguments name ("account"),
 * opened from the sync preferences.
 */
public class SyncCustomizationPreferences extends ChromeBasePreferenceFragment {
}
