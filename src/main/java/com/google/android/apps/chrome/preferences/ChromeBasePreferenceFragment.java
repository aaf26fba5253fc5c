package com.google.android.apps.chrome.preferences;

import android.app.Activity;
import android.app.FragmentManager;
import android.preference.PreferenceFragment;
import android.view.View;

import com.google.android.apps.chrome.AndroidUtils;

/**
 * Base class of the settings screens built from preference XML.
 */
public class ChromeBasePreferenceFragment extends PreferenceFragment {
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
     * Leaves the screen: the keyboard is hidden, then on the two-pane settings the screen is
     * popped off the back stack, and on phones the activity that shows it finishes.
     */
    protected void closeEditor(Activity activity, View view, FragmentManager fragmentManager) {
        if (view != null) AndroidUtils.hideKeyboard(view);
        if (ChromeBasePreferenceActivity.isTabletPreferencesUi(activity)) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
