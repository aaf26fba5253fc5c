package com.google.android.apps.chrome.nfc;

import android.app.Activity;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.Tab;

/**
 * Shares the current tab's URL by Android Beam. A page that can't be shared gives an error,
 * shown once the window has focus again.
 */
public class BeamController implements NfcAdapter.CreateNdefMessageCallback {
    private final Activity mActivity;
    private volatile boolean mErrorPending;

    public BeamController(Activity activity, Handler handler) {
        mActivity = activity;
    }

    /** @return The NDEF message with the current tab's http(s) URL, else null. */
    @Override
    public NdefMessage createNdefMessage(NfcEvent event) {
        Tab tab = ((ChromeActivity) mActivity).getModel().getCurrentTab();
        if (tab == null || tab.isIncognito() || !tab.getUrl().startsWith("http")) {
            mErrorPending = true;
            return null;
        }
        return new NdefMessage(NdefRecord.createUri(tab.getUrl()));
    }

    public void resetDelayedError() {
        mErrorPending = false;
    }

    public void showErrorIfNecessary() {
        if (!mErrorPending) return;
        mErrorPending = false;
        Toast.makeText(mActivity, R.string.nfc_beam_error, Toast.LENGTH_SHORT).show();
    }
}
