package com.google.android.apps.chrome.preferences;

import android.preference.PreferenceFragment;

/**
 * Base class of the settings screens built from preference XML.
 */
public class ChromeBasePreferenceFragment extends PreferenceFragment {
}
