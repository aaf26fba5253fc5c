package com.google.android.apps.chrome.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.R;

import java.util.List;

/**
 * Asks which of the device's Google accounts to sign in with, and hands the choice to the host
 * activity, which is its Listener.
 */
public class SyncChooseAccountFragment extends DialogFragment
        implements DialogInterface.OnClickListener {
    /**
     * Told which account the user chose.
     */
    public interface Listener {
        void onAccountSelected(Activity activity, String accountName);
    }

    private List<String> mAccountNames;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mAccountNames = AccountManagerHelper.get(getActivity()).getGoogleAccountNames();
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.sync_choose_account_title)
                .setItems(mAccountNames.toArray(new String[0]), this)
                .setNegativeButton(R.string.sync_choose_account_cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Listener) getActivity()).onAccountSelected(getActivity(), mAccountNames.get(which));
    }
}
