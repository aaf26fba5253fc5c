/*
 * Builds a preference list with one entry per popup exception returned by ChromeNativePreferences,
 * and each entry opens ManagePopupExceptions with the exception's pattern and setting passed as
 * extras. The list is rebuilt in both onCreate and onResume, so returning from the editor shows
 * any exception that was added, changed or removed.
 */
package com.google.android.apps.chrome.preferences.website;

import android.os.Bundle;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.ChromeBasePreferenceFragment;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences.PopupException;

import java.util.ArrayList;

/**
 * This fragment lists the popup exceptions individually in the exceptions
 * category. Each entry opens {@link ManagePopupExceptions} to edit it.
 */
public class PopupExceptionsPreferences extends ChromeBasePreferenceFragment {
    /**
     * These extras keys are shared with ManagePopupExceptions, which reads them from its
     * arguments; a non-null value for either one puts that fragment in edit mode.
     */
    public static final String EXCEPTION_DISPLAY_PATTERN = "displayPattern";
    public static final String EXCEPTION_SETTING = "setting";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.popup_exceptions_preferences);
        rebuildExceptionList();
    }

    private void rebuildExceptionList() {
        PreferenceGroup group = (PreferenceGroup) findPreference("popup_exceptions");
        // Clearing first keeps a rebuild from duplicating entries when it runs again on resume.
        group.removeAll();
        ArrayList<PopupException> exceptions =
            ChromeNativePreferences.getInstance().getPopupExceptions();
        for (PopupException e : exceptions) {
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
            screen.setTitle(e.getPattern());
            screen.setFragment(ManagePopupExceptions.class.getName());
            Bundle bundle = screen.getExtras();
            bundle.putString(EXCEPTION_DISPLAY_PATTERN, e.getPattern());
            bundle.putString(EXCEPTION_SETTING, e.getSetting());
            group.addPreference(screen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        rebuildExceptionList();
    }
}
