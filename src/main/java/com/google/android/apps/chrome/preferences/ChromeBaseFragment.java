package com.google.android.apps.chrome.preferences;

import android.app.Fragment;

/**
 * Base class of the settings screens that are plain fragments (editors).
 */
public class ChromeBaseFragment extends Fragment {
    /**
     * Leaves the editor: on the two-pane settings the fragment is popped off the back stack, on
     * phones the activity that shows it finishes.
     */
    protected void closeEditor() {
        if (ChromeBasePreferenceActivity.isTabletPreferencesUi(getActivity())) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }
}
