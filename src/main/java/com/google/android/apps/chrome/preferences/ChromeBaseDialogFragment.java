package com.google.android.apps.chrome.preferences;

import android.app.DialogFragment;

/**
 * Base class of the app's dialog fragments.
 */
public class ChromeBaseDialogFragment extends DialogFragment {
}
