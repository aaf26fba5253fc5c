package com.google.android.apps.chrome.preferences;

import android.app.Fragment;

/**
 * Base class of the settings screens that are plain fragments (editors).
 */
public class ChromeBaseFragment extends Fragment {
    /** Leaves the settings' list of attached fragments as it goes; the menu follows. */
    @Override
    public void onDetach() {
        if (getActivity() instanceof PreferenceHeaders) {
            ((PreferenceHeaders) getActivity()).popFragmentList(this);
            getActivity().invalidateOptionsMenu();
        }
        super.onDetach();
    }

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
