/*
 * Shows a do-not-track switch loaded from preference XML. The switch mirrors the flag held by the
 * ChromeNativePreferences singleton: it is set from the flag on creation and writes every change
 * back to it.
 */
package com.google.android.apps.chrome.preferences;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.SwitchPreference;

import com.google.android.apps.chrome.R;

/**
 * The screen of the do-not-track setting.
 */
public class DoNotTrackPreference extends ChromeBasePreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.do_not_track_preferences);
        SwitchPreference doNotTrack = (SwitchPreference) findPreference("do_not_track");
        // The starting state comes from the singleton, not from any value the switch stored.
        doNotTrack.setChecked(ChromeNativePreferences.getInstance().isDoNotTrackEnabled());
        doNotTrack.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ChromeNativePreferences.getInstance().setDoNotTrackEnabled((Boolean) newValue);
                // Returning true lets the switch take and show the new value.
                return true;
            }
        });
    }
}
