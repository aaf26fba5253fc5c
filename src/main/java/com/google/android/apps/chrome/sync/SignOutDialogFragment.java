/*
 * Shows a sign-out confirmation dialog whose buttons both report to this fragment's onClick; only
 * the sign-out button reaches the target fragment, which must implement Listener.
 */
package com.google.android.apps.chrome.sync;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.ChromeBaseDialogFragment;

/**
 * Displays a dialog asking the user to sign out or cancel.
 */
public class SignOutDialogFragment extends ChromeBaseDialogFragment
        implements DialogInterface.OnClickListener {
    public interface Listener {
        public void onSignedOut();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.signout_title)
                .setPositiveButton(R.string.signout_signout, this)
                .setNegativeButton(R.string.signout_cancel, this)
                .setMessage(R.string.signout_message)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cancel button needs no handling here, since an AlertDialog button click already
        // dismisses the dialog.
        if (which == Dialog.BUTTON_POSITIVE) {
            // The cast is unchecked, so a target fragment implementing Listener must be set before
            // the dialog is shown.
            Listener signoutListener = (Listener) getTargetFragment();
            signoutListener.onSignedOut();
        }
    }
}
