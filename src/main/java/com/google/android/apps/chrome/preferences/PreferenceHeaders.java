package com.google.android.apps.chrome.preferences;

import android.preference.PreferenceActivity;

/**
 * The settings screen. The settings part gives it its headers.
 */
public class PreferenceHeaders extends PreferenceActivity {
}
