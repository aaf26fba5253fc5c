/*
 * Shows an info bar with the fre_send_report_check message and an allow_exception_button primary
 * button, and passes the user's choices to the UmaStatsOptInListener given at construction.
 */
package com.google.android.apps.chrome.infobar;

import android.content.Context;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.UmaStatsOptInListener;

import org.chromium.chrome.browser.infobar.TwoButtonInfoBar;

/**
 * Info bar asking the user to opt in to UMA.
 */
public class UmaStatsOptInInfoBar extends TwoButtonInfoBar {
    private UmaStatsOptInListener mListener;

    public UmaStatsOptInInfoBar(UmaStatsOptInListener listener) {
        super(null, 0, R.drawable.infobar_update_uma);

        mListener = listener;
    }

    @Override
    public CharSequence getMessageText(Context context) {
        return context.getString(R.string.fre_send_report_check);
    }

    @Override
    public String getPrimaryButtonText(Context context) {
        return context.getString(R.string.allow_exception_button);
    }

    @Override
    public void onButtonClicked(boolean primary) {
        // Both buttons send the same click to the listener, since the primary flag is not read,
        // and the listener receives a null view.
        mListener.onClick(null);
    }

    @Override
    public void onCloseButtonClicked() {
        // The bar is dismissed before the listener hears that the user responded.
        super.dismissJavaOnlyInfoBar();

        mListener.onUserResponse();
    }
}
