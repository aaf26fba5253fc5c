package com.google.android.apps.chrome.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.chrome.R;

/**
 * Offers to add a Google account when the device has none to sign in with.
 */
public class AddGoogleAccountDialogFragment extends DialogFragment
        implements DialogInterface.OnClickListener {
    /**
     * Told that the user wants to add an account.
     */
    public interface Listener {
        void onAddAccount(Activity activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.sync_add_account_title)
                .setMessage(R.string.sync_add_account_message)
                .setPositiveButton(R.string.sync_add_account_ok, this)
                .setNegativeButton(R.string.sync_choose_account_cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SyncSignInAccountListener.get().onAddAccount(getActivity());
    }
}
